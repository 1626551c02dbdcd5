/*
 * Shows the user's sign-in records as a pull-to-refresh list with swipe-to-delete rows and a
 * clear-all button. The base list class drives paging: requestListData builds a request from its
 * current pager and hands the page's rows back through loadDataList. Deleting one record removes
 * it from the adapter only after the server confirms; clearing all asks for confirmation first and
 * then passes null to loadDataList. Each row shows the title, the creation time as MM-dd HH:mm,
 * and the amount with a plus sign.
 */
package com.tw.evmeza.ui.usercenter;

import android.os.Bundle;

import com.ag.common.date.DateUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.IDReq;
import com.brabelor.library.model.usercenter.SignInRes;
import com.brabelor.library.model.usercenter.SignInSearchReq;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.Locale;

/**
 * 功能：签到记录
 */

public class SignInHistoryListActivity extends BaseListRefreshActivity<SignInRes, SwipeMenuListView> {
    private PullToRefreshSwipeListView mLayoutListview;
    private NormalNullDataView mLayoutNullDataView;


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pullrefresh_swiplistview;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // initView must run before setPullRefreshView, which takes both views found in the layout.
        initView();
        mNormalTitleView.setTitleName("签到记录");

        mLayoutNullDataView.setNullDataTitle("暂无签到记录");

        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        initListView(1, 20);

        mAdapter = new QuickAdapter<SignInRes>(mContext, R.layout.item_sign_in) {
            @Override
            protected void convert(BaseAdapterHelper helper, SignInRes item) {
                helper.setText(R.id.item_tv_title, item.getTitle());
                helper.setText(R.id.item_tv_date, DateUtil.formatDateString(item.getCreateDate(), "MM-dd HH:mm"));
                // Example: an amount of 1.5 shows as +1.50; the Chinese locale keeps the decimal
                // separator a dot.
                helper.setText(R.id.item_tv_money, String.format(Locale.CHINA, "+%.2f", item.getMoney()));
            }
        };
        setListViewAdapter(mAdapter);
        ViewAdapterHelper.setSwipeListMenuCreator(mContext, getAbsListView());
        // The record is taken from the adapter at the swiped position before the request starts,
        // so later list changes do not alter which record is deleted.
        getAbsListView().setOnMenuItemClickListener((position, menu, index) -> {
            deleteOne(mAdapter.getItem(position));
            return false;
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mNormalTitleView.setRightImage(R.mipmap.search_history_del, "清空", view -> {
            deleteAll();
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void requestListData() {
        SignInSearchReq req = new SignInSearchReq();
        req.setPager(getDataPager());
        // Both date bounds are left null, so this screen sets no date range on the request.
        req.setSelectBeginDate(null);
        req.setSelectEndDate(null);

        ServiceFactory.getInstance().getRxUserHttp().signInHistoryList(req, new ProgressSubscriber<>(commonPagerCommonJson -> {
            // A null response or pager passes null on, the same as the clear-all path.
            CommonPager<SignInRes> pager = commonPagerCommonJson == null ? null : commonPagerCommonJson.getData();
            loadDataList(pager == null ? null : pager.getData());
        }, getErrorListener(), null));
    }

    /**
     * 删除单个
     * @param signInRes 被删除的对象
     */
    private void deleteOne(SignInRes signInRes){
        IDReq req = new IDReq();
        req.setID(signInRes.getID());

        // The row is removed locally only in the success callback; on failure it stays in the
        // list.
        ServiceFactory.getInstance().getRxUserHttp().delOneSignIn(req, new ProgressSubscriber<>(commonJson -> mAdapter.remove(signInRes), mContext));
    }

    /**
     * 删除全部
     */
    private void deleteAll(){
        // With a missing or empty adapter there is nothing to clear, so no dialog is shown.
        if (mAdapter == null || mAdapter.getCount() == 0){
            return;
        }
        DialogHelper.getInstance().showConfirmDialog(mContext, "是否要一键清空签到记录？", "", "是", "否", 0, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                // The server is asked to delete every record only after confirmation; on success
                // null goes to loadDataList, as a null reply does.
                ServiceFactory.getInstance().getRxUserHttp().delAllSignIn(new ProgressSubscriber<>(commonJson -> loadDataList(null), mContext));
            }

            @Override
            public void onCancelClick() {

            }
        });
    }


    private void initView() {
        mLayoutListview = (PullToRefreshSwipeListView) findViewById(R.id.layout_listview);
        mLayoutNullDataView = (NormalNullDataView) findViewById(R.id.layout_null_data_view);
    }
}
