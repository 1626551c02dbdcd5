/*
 * Lists the system herbal templates page by page and opens the detail screen on a tap. Each row
 * shows the template name, a count of its medicines and a summary of them. A department filter
 * above the list loads the department tags once, shows them in a drop-down popup, and reloads the
 * list from the first page with the chosen department as licensed scope. The screen listens on the
 * event bus and closes itself once the detail screen reports a saved template or added medicines.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.herbal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.CaseTagReq;
import com.brabelor.library.model.cases.CaseUseType;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.template.MedicineTemplateInfo;
import com.brabelor.library.model.clinics.template.MedicineTemplateReq;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.eventbus.MedicineTempleteEvent;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.widgets.NormalEmptyView;
import com.brabelor.library.widgets.popupwindow.ChoiceDepartmentPopup;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HerbalSystemTemplateListActivity extends BaseRecyclerViewActivity<MedicineTemplateInfo> {



    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_patent_system_template_list;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // initView finds the department views that the listener setup and the popup use.
        // registerEventBus lets the two event handlers at the end of the class close this screen.
        initView();
        mLayoutRecyclerView.setBackgroundResource(R.color.color_bg_thin_gray);
        setShowNoMoreData(true);
        initRecyclerView(true, true);
        // Ten width-scaled units become equal left and right padding, with none at the top or
        // bottom.
        int padding = AutoUtils.getPercentWidthSize(10);
        mLayoutRecyclerView.setPadding(padding, 0, padding, 0);
        registerEventBus();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        mNormalTitleView.setRightImage(R.mipmap.general_search_magnifier, "搜索", view -> {
            launchActivity(HerbalSystemTemplateSearchActivity.class);
        });

        mLayoutDepartment.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void setRecyclerLayoutManager() {
        setLinearLayoutManager();
        addItemDecoration(0, R.color.color_bg_thin_gray);
    }

    @Override
    protected void initRecyclerAdapter() {
        mLayoutNullDataView = (NormalEmptyView) findViewById(R.id.layout_null_data_view);
        mLayoutNullDataView.setImageNullIcon(R.mipmap.general_default_no_data_img);
        // The empty-list message includes the current prescription type name from the shared
        // medicine data helper.
        mLayoutNullDataView.setEmptyTooltip("暂无" + MedicineDataHelper.getInstance().getCurrentPrescriptionType() + "模板");
        mAdapter = new BaseQuickAdapter<MedicineTemplateInfo, YssViewHolder>(R.layout.item_herbal_template_new, mDatas) {
            @Override
            protected void convert(YssViewHolder helper, MedicineTemplateInfo item) {
                //标题
                helper.setText(R.id.item_tv_title, item.getName());
                StringBuilder describe = new StringBuilder();
                // A null medicine list counts as zero and adds nothing more. Each medicine appends
                // its name, a space, the whole-number dosage and the unit, with 、 between entries
                // but not after the last. For example, medicines A at 10 g and B at 5.5 g give A
                // 10g、B 5g after the count prefix.
                describe.append(String.format(Locale.CHINA, "共%d种药材：", item.getMedicineList() == null ? 0 : item.getMedicineList().size()));
                if (item.getMedicineList() != null) {
                    for (int i = 0; i < item.getMedicineList().size(); i++) {
                        MedicineData medicineData = item.getMedicineList().get(i);
                        describe.append(medicineData.getName()).append(" ");
                        describe.append((int) medicineData.getDosageNumber()).append(medicineData.getUnit());
                        if (i != item.getMedicineList().size() - 1) {
                            describe.append("、");
                        }
                    }
                }
                helper.setText(R.id.item_tv_msg, describe.toString());
                helper.setGone(R.id.item_img_add, true);
                helper.setGone(R.id.item_img_check, true);
                helper.setGone(R.id.item_img_right, false);
            }
        };
        mLayoutRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MedicineTemplateInfo templateInfo = mAdapter.getItem(position);
            // The tapped template, with the medicine list this request loaded, becomes the detail
            // screen's parameter.
            HerbalSystemTemplateDetailActivity.showActivity(mContext, templateInfo);
        });

    }

    @Override
    protected void requestListData() {
        MedicineTemplateReq req = new MedicineTemplateReq();
        req.setPager(getDataPager());
        req.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        // The keyword is always empty here. Text search is on the separate search screen opened
        // from the title bar.
        req.setKeyWord("");
        req.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        // Medicines are requested with each template because both the row summary and the detail
        // screen read the medicine list.
        req.setLoadMedicine(true);
        // Null until a department is picked, empty for all departments, and otherwise the
        // department's column ID as text.
        req.setLicensedScopeID(mLicensedScopeID);
        req.setMedicineType(1);
        req.setMedicineProducerID(MedicineDataHelper.getInstance().getCurrentMedicineProducerID());
        // Success hands the page to loadDataPager. Failure also calls loadDataPager, with null in
        // place of a page.
        ServiceFactory.getInstance().getRxMedicineHttp().getSystemMedicineTemplateList(req, new ProgressSubscriber<CommonPager<MedicineTemplateInfo>>(this::loadDataPager, s -> loadDataPager(null), null));

    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        if (view.getId() == R.id.layout_department) {
            getDoctorDepartmentData();
        }

    }

    private void getDoctorDepartmentData() {
        // Department tags are fetched only on the first tap and kept in mChildInfoDataList. Later
        // taps reuse them without a request.
        if (mChildInfoDataList == null) {
            CaseTagReq req = new CaseTagReq();
            req.setColumnID(0);
            req.setUseType(CaseUseType.DoctorDepartment.getType());
            req.setAddAll(true);
            ServiceFactory.getInstance().getRxCaseHttp().getCaseTag(req, new ProgressSubscriber<List<ColumnChildInfo>>(mChildInfoDataList -> {
                // The lambda parameter shadows the field, so this. is needed to cache the result.
                this.mChildInfoDataList = mChildInfoDataList;
                showDoctorDepartmentPopup();
            }, mContext));
        } else {
            showDoctorDepartmentPopup();
        }
    }

    private void showDoctorDepartmentPopup() {
        ChoiceDepartmentPopup popup = new ChoiceDepartmentPopup(mContext);
        // A new popup is built each time and given the previous choice, which is null before any
        // department is picked.
        popup.addData(mChildInfoDataList, mCheckColumnInfo);
        popup.setOnDepartmentCheckedListener(columnInfo -> {
            mCheckColumnInfo = columnInfo;
            // Column ID 0 stands for all departments: the scope becomes empty and the label shows
            // the all-departments text. Any other ID becomes the scope, and its column name
            // becomes the label. Either choice reloads the list from the first page.
            if (mCheckColumnInfo.getColumnID() == 0) {
                mLicensedScopeID = "";
                mLayoutTvDepartment.setText("全部科室");
            } else {
                mLicensedScopeID = String.valueOf(mCheckColumnInfo.getColumnID());
                mLayoutTvDepartment.setText(mCheckColumnInfo.getColumnName());
            }
            loadFirstData();
        });
        popup.setOnDismissListener(() -> {
            // Closing the popup resets the label colour and the downward arrow icon.
            mLayoutTvDepartment.setTextColor(getResources().getColor(R.color.color_font_light_black));
            mLayoutImgDepartment.setImageResource(R.mipmap.general_downward_triangle);
        });
        mHandler.postDelayed(() -> popup.showAsDropDown(mLayoutDepartment), 100);
    }


    protected LinearLayout mLayoutDepartment;
    protected TextView mLayoutTvDepartment;
    protected ImageView mLayoutImgDepartment;
    protected String mLicensedScopeID;
    private List<ColumnChildInfo> mChildInfoDataList;
    private ColumnChildInfo mCheckColumnInfo;

    private void initView() {
        mLayoutDepartment = (LinearLayout) findViewById(R.id.layout_department);
        mLayoutTvDepartment = (TextView) findViewById(R.id.layout_tv_department);
        mLayoutImgDepartment = (ImageView) findViewById(R.id.layout_img_department);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineTempleteEvent.HerbalTemplateAddEvent event) {
        finishActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineTempleteEvent.HerbalMedicineAddEvent event) {
        finishActivity();
    }
}
