/*
 * Lets the user pick a department from a two-level list for one mall and returns the choice to the
 * caller as an activity result. The caller starts it through showActivity with a parcelable params
 * object that holds the mall data and any earlier selection. initPageView reads those params, then
 * process fetches the first-level list over HTTP for that mall. Both adapters read the selection
 * state in mCheckFirst and mCheckSecond while binding rows. Tapping a first-level entry that has
 * children fills the right-hand list; tapping a leaf entry or any second-level entry closes the
 * screen with the chosen item.
 */
package com.brabelor.library.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinic_mall.MallData;
import com.brabelor.library.model.clinic_mall.MallIDReq;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;

public class ChoiceMallDoctorDepartmentActivity extends BaseActivity {

    TextView mLayoutTvTitle;
    ListView mLayoutListView;
    ListView mLayoutListView2;
    TextView mLayoutTvCancel;

    /**
     * The left list shows first-level entries and the right list shows the children of the checked
     * first-level entry; both use the same row layout.
     */
    QuickAdapter<ColumnChildInfo> mFirstAdapter;
    QuickAdapter<ColumnChildInfo> mSecondAdapter;

    /**
     * Selection follows one convention in both directions: a first-level item whose children list
     * holds the chosen second-level item at index 0. It is read that way in initPageView and built
     * that way in the second list's click handler.
     */
    private ColumnChildInfo mCheckFirst;
    private ColumnChildInfo mCheckSecond;
    private ChoiceDoctorDepartmentParams mDepartmentParams;

    /**
     * Puts the params under Key_Object inside a bundle passed under Key_Bundle; initPageView reads
     * them back with the Key_Object key.
     */
    public static void showActivity(Activity activity, int resultCode, ChoiceDoctorDepartmentParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", params);
        AGActivity.showActivityForResult(activity, ChoiceMallDoctorDepartmentActivity.class, resultCode, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_choice_mall_doctor_department;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mDepartmentParams = (ChoiceDoctorDepartmentParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // Without params the screen has no mall to query, so it stops at once with the localized
        // parameter-error message.
        if (mDepartmentParams == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        mCheckFirst = mDepartmentParams.mCheckColumnInfo;
        // Recovers the earlier choice. For example, a passed item with children [A, B] makes A the
        // checked second-level entry; with null or empty children, no second-level entry is
        // checked.
        if (mCheckFirst != null && mCheckFirst.getChildren() != null && !mCheckFirst.getChildren().isEmpty()) {
            mCheckSecond = mCheckFirst.getChildren().get(0);
        }
        // Views must be bound before the adapters are attached. Both adapters exist before any tap
        // can arrive, which the first list's handler relies on when it fills mSecondAdapter.
        initView();
        initFirstListView();
        initSecondListView();
    }

    private void initView() {
        mLayoutTvCancel = findViewById(R.id.layout_tv_cancel2);
        mLayoutTvTitle = findViewById(R.id.layout_tv_title);
        mLayoutListView = findViewById(R.id.layout_listView);
        mLayoutListView2 = findViewById(R.id.layout_listView2);
    }

    private void initFirstListView() {
        mFirstAdapter = new QuickAdapter<ColumnChildInfo>(mContext, R.layout.item_doctor_department2) {
            @Override
            protected void convert(BaseAdapterHelper helper, ColumnChildInfo item) {
                helper.setText(R.id.item_tv_name, item.getColumnName());
                // Rows are matched by column id, not by reference, so an item unparcelled from the
                // caller still highlights the matching row from the fetched list. The checked row
                // uses theme text on white; other rows use light black on thin gray.
                if (mCheckFirst != null && item.getColumnID() == mCheckFirst.getColumnID()) {
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_main_theme));
                    helper.setBackgroundColor(R.id.item_layout, getResources().getColor(R.color.color_white));
                } else {
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_font_light_black));
                    helper.setBackgroundColor(R.id.item_layout, getResources().getColor(R.color.color_bg_thin_gray));
                }
            }
        };
        mFirstAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListView.setAdapter(mFirstAdapter);
        mLayoutListView.setOnItemClickListener((parent, view, position, id) -> {
            ColumnChildInfo item = mFirstAdapter.getItem(position);
            // A tap on the entry that is already checked does nothing, so the right list is not
            // rebuilt.
            if (mCheckFirst != null && mCheckFirst.getColumnID() == item.getColumnID()) return;
            mCheckFirst = item;
            mFirstAdapter.notifyDataSetChanged();
            // An entry with children refills the right list. A leaf entry is itself the answer and
            // closes the screen at once.
            if (item.getChildren() != null && item.getChildren().size() > 0) {
                mSecondAdapter.clear();
                mSecondAdapter.addAll(item.getChildren());
            } else {
                returnCheckValue(mCheckFirst);
            }
        });
    }

    private void initSecondListView() {
        mSecondAdapter = new QuickAdapter<ColumnChildInfo>(mContext, R.layout.item_doctor_department2) {
            @Override
            protected void convert(BaseAdapterHelper helper, ColumnChildInfo item) {
                helper.setText(R.id.item_tv_name, item.getColumnName());
                // The checked row gets theme-colored text and the check icon. The background stays
                // white in both branches.
                if (mCheckSecond != null && item.getColumnID() == mCheckSecond.getColumnID()) {
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_main_theme));
                    helper.setBackgroundColor(R.id.item_layout, getResources().getColor(R.color.color_white));
                    helper.setVisible(R.id.item_img_ok, true);
                } else {
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_font_light_black));
                    helper.setBackgroundColor(R.id.item_layout, getResources().getColor(R.color.color_white));
                    helper.setVisible(R.id.item_img_ok, false);
                }
            }
        };
        mSecondAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListView2.setAdapter(mSecondAdapter);
        mLayoutListView2.setOnItemClickListener((parent, view, position, id) -> {
            ColumnChildInfo item = mSecondAdapter.getItem(position);
            // Re-tapping the preselected second-level entry is ignored and does not return a
            // result.
            if (mCheckSecond != null && mCheckSecond.getColumnID() == item.getColumnID()) return;
            mCheckSecond = item;
            mSecondAdapter.notifyDataSetChanged();
            // Replaces the checked item's children with a one-element list, so the result keeps
            // the convention that the chosen entry is child 0. This item is the same object that
            // the first adapter holds.
            List<ColumnChildInfo> infoList = new ArrayList<>();
            infoList.add(mCheckSecond);
            mCheckFirst.setChildren(infoList);
            returnCheckValue(mCheckFirst);
        });
    }

    /**
     * Returns the item under Key_Object with result code 118 and closes the screen; the caller
     * must read the same key and code.
     */
    private void returnCheckValue(ColumnChildInfo columnInfo) {
        Intent intent = new Intent();
        intent.putExtra("Key_Object", columnInfo);
        setResult(118, intent);
        finishActivity();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // The cancel view is wired to mDoubleClickListener; the setOnDoubleClickListener override
        // below handles its id.
        mLayoutTvCancel.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }

    /**
     * Requests the licensed scope for the mall and fills the left list. If a second-level entry
     * was preselected, it also fills the right list with the children of the first-level entry
     * whose id matches mCheckFirst. The return leaves the callback after the first match. A null
     * response leaves both lists unchanged.
     */
    private void initData() {
        MallIDReq req = new MallIDReq();
        req.setMall(mDepartmentParams.mMallData);
        ServiceFactory.getInstance().getClinicsMallHttp().getLicensedScope(req,
                new ProgressSubscriber<>(list -> {
                    if (list == null) return;
                    mFirstAdapter.clear();
                    mFirstAdapter.addAll(list);
                    if (mCheckSecond != null) {
                        mSecondAdapter.clear();
                        for (ColumnChildInfo info : list) {
                            if (info.getColumnID() == mCheckFirst.getColumnID()) {
                                mSecondAdapter.addAll(info.getChildren());
                                return;
                            }
                        }
                    }
                }, mContext));
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        if (view.getId() == R.id.layout_tv_cancel2) {//取消
            // Leaves without calling setResult, so the caller receives no chosen item.
            backActivity();
        }
    }

    @SuppressWarnings("ALL")
    public static class ChoiceDoctorDepartmentParams implements Parcelable {
        public MallData mMallData;
        public ColumnChildInfo mCheckColumnInfo;

        public static final Parcelable.Creator<ChoiceDoctorDepartmentParams> CREATOR = new Parcelable.Creator<ChoiceDoctorDepartmentParams>() {
            @Override
            public ChoiceDoctorDepartmentParams createFromParcel(Parcel source) {
                return new ChoiceDoctorDepartmentParams(source);
            }

            @Override
            public ChoiceDoctorDepartmentParams[] newArray(int size) {
                return new ChoiceDoctorDepartmentParams[size];
            }
        };

        public ChoiceDoctorDepartmentParams(MallData mallData, ColumnChildInfo checkColumnInfo) {
            mMallData = mallData;
            mCheckColumnInfo = checkColumnInfo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.mMallData, flags);
            dest.writeParcelable(this.mCheckColumnInfo, flags);
        }

        protected ChoiceDoctorDepartmentParams(Parcel in) {
            this.mMallData = in.readParcelable(MallData.class.getClassLoader());
            this.mCheckColumnInfo = in.readParcelable(ColumnChildInfo.class.getClassLoader());
        }
    }
}
