/*
 * Shows a paged list of learning-special entries for one special, whose id and title arrive as a
 * Parcelable in the launch bundle. showActivity packs the params under "Key_Object" inside a
 * "Key_Bundle" bundle, and initPageView reads them back before the list is set up. requestListData
 * sends the current mPageNo together with the special id, and both the success and the failure
 * callback go through loadDataPager. Tapping a row posts a CaseDetailEvent on the default EventBus
 * instead of opening a screen itself.
 */
package com.brabelor.library.ui.found.cases.ui;

import android.app.Activity;
import android.os.Bundle;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.LearningSpecialDetailData;
import com.brabelor.library.model.cases.LearningSpecialReq;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.eventbus.CaseIndexEvent;
import com.brabelor.library.model.eventbus.LoginEvent;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalEmptyView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaseListActivity extends BaseRecyclerViewActivity<LearningSpecialDetailData> {
    AudioListActivity.LearningSpecialParams mParams;

    /**
     * Launches this screen for a result, so the caller's onActivityResult later receives
     * requestCode; the key names used here must match the ones initPageView reads.
     */
    public static void showActivity(Activity activity,int requestCode,AudioListActivity.LearningSpecialParams params){
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object",params);
        AGActivity.showActivityForResult(activity,CaseListActivity.class,requestCode,"Key_Bundle",bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_base_recyclerview_pager;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Missing params throw at once, so the list is never built or requested without a special
        // id and a title.
        mParams = (AudioListActivity.LearningSpecialParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mParams == null){
            throw  new NullPointerException(getString(R.string.str_param_error));
        }
        mNormalTitleView.showBottomLine();
        mNormalTitleView.setTitleName(mParams.mTitle);
        setShowNoMoreData(true);
        initRecyclerView(true, true);
        registerEventBus();
    }

    @Override
    protected void setRecyclerLayoutManager() {
        setLinearLayoutManager();
        // Puts 10 units of transparent spacing between rows.
        addItemDecoration(10, R.color.transparent);
    }

    @Override
    protected void initRecyclerAdapter() {
        mLayoutNullDataView = (NormalEmptyView) findViewById(R.id.layout_null_data_view);
        mLayoutNullDataView.setImageNullIcon(R.mipmap.general_default_no_data_img);
        mLayoutNullDataView.setEmptyTooltip("暂无相关数据");
        mAdapter = new BaseQuickAdapter<LearningSpecialDetailData, YssViewHolder>(R.layout.item_case_demo,mDatas) {
            @Override
            protected void convert(YssViewHolder helper, LearningSpecialDetailData item) {
                // Each row renders the CaseInfo nested inside the entry's learning info, not the
                // entry itself; the two flags are forwarded unchanged to the shared helper.
                ViewAdapterHelper.setCaseDemoViewHolder(helper,item.getLearningInfo().getCaseInfo(),true,false);
            }
        };
        mLayoutRecyclerView.setAdapter(mAdapter);
        // The click resolves the tapped position to its CaseInfo and broadcasts it; whichever
        // subscriber handles CaseDetailEvent does the navigation.
        mAdapter.setOnItemClickListener((adapter, view, position) -> EventBus.getDefault().post(new CaseIndexEvent.CaseDetailEvent(mAdapter.getItem(position).getLearningInfo().getCaseInfo())));
    }

    @Override
    protected boolean hasFirstLoad() {
        // True only while mPageNo is still 1, that is, before setLastID has advanced it.
        return mPageNo == 1;
    }

    @Override
    protected void setLastID(List<LearningSpecialDetailData> memberModels) {
        // The loaded list is ignored and the page number simply moves on; for example, after page
        // 1 is handled mPageNo becomes 2 and the next request asks for page 2.
        mPageNo++;
    }

    @Override
    protected void requestListData() {
        LearningSpecialReq req = new LearningSpecialReq();
        DataPager pager = getDataPager();
        pager.setPageNo(mPageNo);
        req.setPager(pager);
        // Concatenating with "" turns the id into the String the request expects; for example, 42
        // becomes "42".
        req.setLearningSpecialID(mParams.mLearningSpecialID + "");
        // On failure, null is passed to loadDataPager, so the base class handles errors through
        // the same path as results.
        ServiceFactory.getInstance().getRxAudioHttp().getLearningSpecialDetailList(req,new ProgressSubscriber<>(result -> loadDataPager(result),throwable -> loadDataPager(null),null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LoginEvent.LogoutEvent event){

    }
}
