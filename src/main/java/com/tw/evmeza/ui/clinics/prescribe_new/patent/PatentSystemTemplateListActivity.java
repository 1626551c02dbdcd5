/*
 * Lists system medicine templates page by page from the server, optionally filtered by one doctor
 * department. requestListData builds each page request from the base pager, MedicineDataHelper's
 * drug store and user number, and mLicensedScopeID, and hands the result or a null on failure to
 * loadDataPager. The department button fetches the department tags once, caches them, and shows a
 * popup whose choice rewrites mLicensedScopeID and reloads from the first page. Tapping a template
 * opens the detail screen, the title icon opens the search screen, and EventBus events posted from
 * the detail screen close this one.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.patent;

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
import com.brabelor.library.model.clinics.medicine.AddMedicineEvent;
import com.brabelor.library.model.clinics.template.MedicineTemplateInfo;
import com.brabelor.library.model.clinics.template.MedicineTemplateReq;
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

public class PatentSystemTemplateListActivity extends BaseRecyclerViewActivity<MedicineTemplateInfo> {
    /**
     * The department filter sent with each request: null until a choice is made, "" after choosing
     * the entry with column ID 0, otherwise the column ID as text (for example, ID 12 becomes
     * "12").
     */
    protected String mLicensedScopeID;

    protected LinearLayout mLayoutDepartment;
    protected ImageView mLayoutImgDepartment;
    protected TextView mLayoutTvDepartment;

    /**
     * The last chosen department, handed back to each new popup so it can show the current choice.
     */
    private ColumnChildInfo mCheckColumnInfo;
    /**
     * Department tags cached after the first successful fetch; null until then, so every tap
     * before that triggers a new request.
     */
    private List<ColumnChildInfo> mChildInfoDataList;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_patent_system_template_list;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mLayoutRecyclerView.setBackgroundResource(R.color.color_bg_thin_gray);
        setShowNoMoreData(true);
        initRecyclerView(true, true);
        // The 10 units are scaled to the screen width by AutoUtils and applied as left and right
        // padding only.
        int _10DP = AutoUtils.getPercentWidthSize(10);
        mLayoutRecyclerView.setPadding(_10DP, 0, _10DP, 0);
        // Registration is needed for the two @Subscribe handlers at the end of the class to
        // receive events.
        registerEventBus();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mNormalTitleView.setRightImage(R.mipmap.general_search_magnifier, "搜索", view ->
                launchActivity(PatentSystemTemplateSearchActivity.class));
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
        mLayoutNullDataView.setEmptyTooltip("暂无成药模板");
        mAdapter = new BaseQuickAdapter<MedicineTemplateInfo, YssViewHolder>(R.layout.item_medicine_templete_new, mDatas) {
            @Override
            protected void convert(YssViewHolder holder, MedicineTemplateInfo item) {
                holder.setText(R.id.item_tv_title, item.getName());
                // The count is the size of the template's medicine list, or 0 when the list is
                // null, so three medicines show "共3种药品".
                holder.setText(R.id.item_tv_count, String.format(Locale.CHINA, "共%d种药品", item.getMedicineList() == null ? 0 : item.getMedicineList().size()));
                holder.setGone(R.id.item_img_add, true);
            }
        };
        mLayoutRecyclerView.setAdapter(mAdapter);

        // The tapped template is passed whole to the detail screen, which reads its medicine list
        // directly.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MedicineTemplateInfo info = mAdapter.getItem(position);
            PatentSystemTemplateDetailActivity.showActivity(mContext, info);
        });
    }

    @Override
    protected void requestListData() {
        MedicineTemplateReq request = new MedicineTemplateReq();
        request.setPager(getDataPager());
        request.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        request.setKeyWord("");
        request.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        request.setLoadMedicine(true);
        request.setLicensedScopeID(mLicensedScopeID);
        // A failure passes null to loadDataPager, so the same handler deals with both outcomes.
        ServiceFactory.getInstance().getRxMedicineHttp().getSystemMedicineTemplateList(request, new ProgressSubscriber<>(
                this::loadDataPager, s -> loadDataPager(null), null));
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        if (view.getId() == R.id.layout_department) {
            //点击科室标签
            getDoctorDepartmentData();
        }
    }

    /**
     * Fetches the department tags only while the cache is empty and otherwise shows the popup
     * straight away. The lambda parameter shadows the field, hence the explicit this when caching
     * it. If the fetch fails, the cache stays null and the next tap tries again.
     */
    private void getDoctorDepartmentData() {
        if (mChildInfoDataList == null) {
            CaseTagReq caseTagRequest = new CaseTagReq();
            caseTagRequest.setColumnID(0L);
            caseTagRequest.setUseType(CaseUseType.DoctorDepartment.getType());
            caseTagRequest.setAddAll(true);
            ServiceFactory.getInstance().getRxCaseHttp().getCaseTag(caseTagRequest,
                    new ProgressSubscriber<>(mChildInfoDataList -> {
                        this.mChildInfoDataList = mChildInfoDataList;
                        showDoctorDepartmentPopup();
                    }, mContext));
        } else {
            showDoctorDepartmentPopup();
        }
    }

    /**
     * Builds a new popup on every call from the cached tags and the previous choice. A choice with
     * column ID 0 clears the filter to "" and shows "全部科室", and any other choice uses its column
     * ID and name. Either way loadFirstData reloads the list from the first page. On dismiss the
     * label color and arrow icon are set back.
     */
    private void showDoctorDepartmentPopup() {
        ChoiceDepartmentPopup mChoiceDepartmentPopup = new ChoiceDepartmentPopup(mContext);
        mChoiceDepartmentPopup.addData(mChildInfoDataList, mCheckColumnInfo);
        mChoiceDepartmentPopup.setOnDepartmentCheckedListener(childInfo -> {
            mCheckColumnInfo = childInfo;
            if (mCheckColumnInfo.getColumnID() == 0) {
                mLicensedScopeID = "";
                mLayoutTvDepartment.setText("全部科室");
            } else {
                mLicensedScopeID = String.valueOf(mCheckColumnInfo.getColumnID());
                mLayoutTvDepartment.setText(mCheckColumnInfo.getColumnName());
            }
            loadFirstData();
        });
        mChoiceDepartmentPopup.setOnDismissListener(() -> {
            mLayoutTvDepartment.setTextColor(getResources().getColor(R.color.color_font_light_black));
            mLayoutImgDepartment.setImageResource(R.mipmap.general_downward_triangle);
        });

        // The popup is shown 100 ms later through mHandler, anchored below the department button.
        mHandler.postDelayed(() -> mChoiceDepartmentPopup.showAsDropDown(mLayoutDepartment), 100);
    }

    private void initView() {
        mLayoutDepartment = (LinearLayout) findViewById(R.id.layout_department);
        mLayoutTvDepartment = (TextView) findViewById(R.id.layout_tv_department);
        mLayoutImgDepartment = (ImageView) findViewById(R.id.layout_img_department);
    }

    //收到成药保存成功的消息，关闭界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineTempleteEvent.TempleteSaveEvent message) {
        // The detail screen posts this after a successful save, so this list closes together with
        // it.
        finishActivity();
    }

    //药品添加完成后关闭界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AddMedicineEvent message) {
        finishActivity();
    }
}
