/*
 * Lets the user pick a department from a tree of up to three ColumnChildInfo levels, shown one
 * level at a time in a dialog, and reports the chosen path to OnDoctorDepartmentListener. The
 * province, city and area names stand for the first, second and third levels. Tapping an entry
 * that has children loads them into the next list and switches which list is visible; tapping a
 * leaf, or the OK button, calls returnAreaResult. The stored positions index into mDatas and its
 * children, and returnAreaResult builds the result from them as copies that hold only ID and name.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生科室
 */

public class DoctorDepartmentPopupWindow extends BaseDialog {

    private Context mContext;
    private ListView listview_province, listview_city, listview_area;

    private LinearLayout layout_content_root;

    /**
     * Created in initPageView, and null until then.
     */
    private QuickAdapter<ColumnChildInfo> areaAdapter, provinceAdapter, cityAdapter;

    /**
     * Top-level entries, copied from addData's argument; the city and area lists come straight
     * from each entry's children.
     */
    private List<ColumnChildInfo> mDatas = new ArrayList<>();

    /**
     * IDs used to mark the selected row; 0 means none, since convert only marks an ID above 0.
     */
    private long provinceId, cityId, areaId;

    /**
     * -1 means that level has not been picked; returnAreaResult uses these to decide how many
     * levels to report.
     */
    private int provincePos = -1, cityPos = -1, areaPos = -1;

    public DoctorDepartmentPopupWindow(Context context) {
        super(context, R.style.DialogBottomStyle);
        mContext = context;
    }

    /**
     * Requires initPageView to have run, because provinceAdapter is assigned only there. Replaces
     * any earlier data instead of appending to it.
     */
    public void addData(List<ColumnChildInfo> datas) {
        if (mDatas.size() > 0) {
            mDatas.clear();
            provinceAdapter.clear();
        }
        mDatas.addAll(datas);

        provinceAdapter.addAll(mDatas);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_area_list;
    }

    @Override
    protected void initPageView() {
        setDialogBottom();

        // Views are looked up before the adapters are built, because each adapter is attached to a
        // ListView found in initViews.
        initViews();
        initEvents();

        initProvinceAdapter();
        initCityAdapter();
        initAreaAdapter();
    }

    private void initViews() {
        layout_content_root = (LinearLayout) findViewById(R.id.layout_content_root);
        listview_province = (ListView) findViewById(R.id.listview_province);
        listview_city = (ListView) findViewById(R.id.listview_city);
        listview_area = (ListView) findViewById(R.id.listview_area);

        TextView layout_tv_title = (TextView) findViewById(R.id.layout_tv_title);
        View layout_tv_reset = findViewById(R.id.layout_tv_reset);
        layout_tv_reset.setVisibility(View.GONE);

        layout_tv_title.setText("选择科室");
    }

    private void initProvinceAdapter() {
        (provinceAdapter = new QuickAdapter<ColumnChildInfo>(mContext, R.layout.item_doctor_department) {
            @Override
            protected void convert(BaseAdapterHelper helper, ColumnChildInfo item) {
                helper.setText(R.id.item_tv_name, item.getColumnName());
                // Only the row whose ID equals provinceId gets the theme color and the check mark;
                // all other rows are reset, which also clears recycled views.
                if (provinceId > 0 && item.getColumnID() == provinceId) {
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_main_theme));
                    helper.setVisible(R.id.item_img_ok, true);
                } else {
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_black));
                    helper.setVisible(R.id.item_img_ok, false);
                }
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());
        listview_province.setAdapter(provinceAdapter);

        listview_province.setOnItemClickListener((parent, view, position, id) -> {
            provincePos = position;
            //对应省的数据
            ColumnChildInfo provinceInfo = mDatas.get(provincePos);
            provinceId = provinceInfo.getColumnID();
            if (provinceInfo.getChildren() != null && provinceInfo.getChildren().size() > 0) {
                //市
                cityAdapter.clear();
                // Cleared first so that children of a previously tapped entry don't remain in the
                // list.
                cityAdapter.addAll(provinceInfo.getChildren());
                // Only one level is visible at a time; the province list is hidden, not removed.
                listview_province.setVisibility(View.GONE);
                listview_city.setVisibility(View.VISIBLE);
            } else {
                // A leaf at the first level ends the selection here.
                returnAreaResult();
            }
        });
    }

    private void initCityAdapter() {
        (cityAdapter = new QuickAdapter<ColumnChildInfo>(mContext, R.layout.item_doctor_department) {
            @Override
            protected void convert(BaseAdapterHelper helper, ColumnChildInfo item) {
                helper.setText(R.id.item_tv_name, item.getColumnName());


                // Hidden first and then shown only for the entry matching cityId, so recycled rows
                // never keep an old mark.
                helper.setVisible(R.id.item_img_ok, false);
                if (cityId > 0 && item.getColumnID() == cityId) {
                    helper.setVisible(R.id.item_img_ok, true);
                }
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());
        listview_city.setAdapter(cityAdapter);

        listview_city.setOnItemClickListener((parent, view, position, id) -> {
            cityPos = position;
            //对应市的数据
            ColumnChildInfo areaInfo = mDatas.get(provincePos).getChildren().get(cityPos);
            cityId = areaInfo.getColumnID();
            if (areaInfo.getChildren() != null && areaInfo.getChildren().size() > 0) {
                areaAdapter.clear();
                areaAdapter.addAll(areaInfo.getChildren());
                listview_city.setVisibility(View.GONE);
                listview_area.setVisibility(View.VISIBLE);
            } else {
                returnAreaResult();
            }
        });
    }

    private void initAreaAdapter() {
        (areaAdapter = new QuickAdapter<ColumnChildInfo>(mContext, R.layout.item_area) {
            @Override
            protected void convert(BaseAdapterHelper helper, ColumnChildInfo item) {
                helper.setText(R.id.item_tv_name, item.getColumnName());


                helper.setVisible(R.id.item_img_ok, false);
                if (areaId > 0 && item.getColumnID() == areaId) {
                    helper.setVisible(R.id.item_img_ok, true);
                }
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());
        listview_area.setAdapter(areaAdapter);

        listview_area.setOnItemClickListener((parent, view, position, id) -> {
            // A tap at this level always ends the selection, since there is no deeper level.
            areaPos = position;
            returnAreaResult();
        });
    }

    private void initEvents() {
        findViewById(R.id.layout_img_close).setOnClickListener(view -> {
            dismiss();
        });
        // OK reports whatever levels have been picked so far, even while the visible list still
        // offers entries to pick.
        findViewById(R.id.layout_tv_ok).setOnClickListener(view -> {
            returnAreaResult();
        });
    }

    private void returnAreaResult() {
        // If nothing has been picked yet, shows a toast and keeps the dialog open.
        if (provincePos == -1) {
            BaseApplication.getInstance().toast("请选择科室");
            return;
        }

        // With no listener the method returns before dismissing, so the dialog stays open.
        if (mOnDoctorDepartmentListener == null) {
            return;
        }
        ColumnChildInfo provinceResult = new ColumnChildInfo();
        ColumnChildInfo provinceInfo = mDatas.get(provincePos);
        provinceResult.setColumnID(provinceInfo.getColumnID());
        provinceResult.setColumnName(provinceInfo.getColumnName());

        // The depth of the result follows the first unset position: no city gives (province, null,
        // null), and no area gives (province, city, null).
        if (cityPos < 0) {
            // Each branch dismisses the dialog before calling back.
            dismiss();
            mOnDoctorDepartmentListener.onResult(provinceResult, null, null);
            return;
        }
        // Here areaInfo holds the second-level entry, and cityInfo below holds the third-level
        // one.
        ColumnChildInfo areaInfo = provinceInfo.getChildren().get(cityPos);
        ColumnChildInfo cityResult = new ColumnChildInfo();
        cityResult.setColumnID(areaInfo.getColumnID());
        cityResult.setColumnName(areaInfo.getColumnName());
        if (areaPos < 0) {
            dismiss();
            mOnDoctorDepartmentListener.onResult(provinceResult, cityResult, null);
            return;
        }
        ColumnChildInfo cityInfo = areaInfo.getChildren().get(areaPos);
        ColumnChildInfo areaResult = new ColumnChildInfo();
        areaResult.setColumnID(cityInfo.getColumnID());
        areaResult.setColumnName(cityInfo.getColumnName());

        dismiss();
        mOnDoctorDepartmentListener.onResult(provinceResult, cityResult, areaResult);
    }

    private OnDoctorDepartmentListener mOnDoctorDepartmentListener;

    public void setOnDoctorDepartmentListener(OnDoctorDepartmentListener l) {
        mOnDoctorDepartmentListener = l;
    }

    public interface OnDoctorDepartmentListener {
        void onResult(ColumnChildInfo province, ColumnChildInfo city, ColumnChildInfo area);
    }
}
