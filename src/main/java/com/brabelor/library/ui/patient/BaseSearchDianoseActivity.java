/*
 * Search screen for consultation orders, built on the list-refresh base activity. A submitted
 * query stores the keyword and calls loadFirstData. requestListData fetches a page of orders
 * filtered by that keyword and hands it to loadDataList. Subclasses draw each row and decide where
 * taps lead. initSwipMenu, when a subclass calls it, adds swipe-to-delete: the server is asked
 * first, and only on success is the row removed and a deletion event posted.
 */
package com.brabelor.library.ui.patient;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics_free.ChatPackageOrderReq;
import com.brabelor.library.model.clinics_free.ChatPackageOrderRes;
import com.brabelor.library.model.clinics_free.DeleteOrderListReq;
import com.brabelor.library.model.eventbus.DiagnoseRecordEvent;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.NormalSearchView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：搜索咨询记录
 */
public abstract class BaseSearchDianoseActivity extends
        BaseListRefreshActivity<ChatPackageOrderRes, SwipeMenuListView> {
    /**
     * Keyword sent by requestListData. It stays null until the first search is submitted.
     */
    protected String mSearchContent;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_base_search_dianose;
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layout_search_view.setISearchListener(mSearchContent -> {
            //请求列表数据
            BaseSearchDianoseActivity.this.mSearchContent = mSearchContent;
            loadFirstData();
        });
    }

    protected NormalNullDataView layout_null_data_view;
    protected NormalSearchView layout_search_view;
    PullToRefreshSwipeListView layout_listview;

    @Override
    protected void initPageView() {
        super.initPageView();
        layout_null_data_view = (NormalNullDataView) findViewById(R.id.layout_null_data_view);
        layout_search_view = (NormalSearchView) findViewById(R.id.layout_search_view);
        layout_listview = (PullToRefreshSwipeListView) findViewById(R.id.layout_listview);
        layout_null_data_view.setNullDataImage(R.mipmap.null_data);
        layout_null_data_view.setNullDataTitle("搜索不到相关咨询记录");
        layout_search_view.setSearchHintText(getString(R.string.str_number_app));
        layout_search_view.setSearchNullTooltip("请输入要搜索的内容");
        layout_search_view.setInputType(InputType.TYPE_CLASS_NUMBER);
        setPullRefreshView(layout_listview, layout_null_data_view);
        initListView(12, R.color.transparent, 10);
        // Rows are drawn by the subclass through setAdapterView. Tapping the image or the name
        // opens the details through showInfoActivity, while a tap elsewhere on the row goes to
        // onClinicsOrderItemClick through the list click listener below.
        mAdapter = new QuickAdapter<ChatPackageOrderRes>(this, R.layout.item_diagnose_record_new) {

            @Override
            protected void convert(BaseAdapterHelper helper, ChatPackageOrderRes item) {
                setAdapterView(helper, item);
                helper.setOnClickListener(R.id.item_img, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showInfoActivity(item);
                    }
                });
                helper.setOnClickListener(R.id.item_tv_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showInfoActivity(item);
                    }
                });
            }
        };
        setListViewAdapter(mAdapter, false, (parent, view, position, id) -> BaseSearchDianoseActivity.this.onClinicsOrderItemClick(mAdapter.getItem(position)));
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
    }

    @Override
    public void requestListData() {
        // Sends an empty order state together with the keyword and the base class's current pager,
        // then passes the returned list to loadDataList. Errors go to the base class's error
        // listener.
        ChatPackageOrderReq model = new ChatPackageOrderReq();
        model.setOrderState("");
        model.setKeyword(mSearchContent);
        model.setPager(getDataPager());
        ServiceFactory.getInstance().getRxClinicsFreeHttp().getOrderList(model, new ProgressSubscriber<List<ChatPackageOrderRes>>(list -> {
            loadDataList(list);
        }, getErrorListener(), null));
    }

    //滑动删除菜单
    protected void initSwipMenu() {
        // Adds the swipe menu to the list. Any menu item starts deletion of the order at that
        // position.
        ViewAdapterHelper.setSwipeListMenuCreator(mContext, getAbsListView());
        getAbsListView().setOnMenuItemClickListener((position, menu, index) -> {
            del(mAdapter.getItem(position));
            return false;
        });
    }

    private void del(ChatPackageOrderRes item) {
        DeleteOrderListReq req = new DeleteOrderListReq();
        // The list holds only this order's ID. The same list is posted in the deletion event
        // afterwards, so listeners receive exactly the ID that was sent to the server.
        List lst = new ArrayList();
        lst.add(item.getID());
        req.setIDs(lst);

        ServiceFactory.getInstance().getRxClinicsFreeHttp().delClinicsChatOrder(req, new ProgressSubscriber<>(json -> {
            // When the server reports that the order cannot be deleted, the row stays and only
            // the dialog informs the user.
            if (json != null && json.getData().isCanNotDelete()) {
                DialogHelper.getInstance()
                        .showConfirmDialog(mContext, "未确认的订单暂时无法删除", "", "", "确定", 0, null);
                return;
            }
            // Removed locally only after the server accepted the deletion.
            mAdapter.remove(item);
            if (mAdapter.getCount() == 0) {

                // When the last row is gone, loadDataList gets null so the base class can handle
                // the now-empty list.
                loadDataList(null);
            }
            //通知诊疗记录已删除
            EventBus.getDefault().post(new DiagnoseRecordEvent.DiagnoseRecordDelMoreEvent(lst));
        }, mContext, mDialog));
    }

    /**
     * Fills one row's views from the order; called for every row the adapter draws.
     */
    public abstract void setAdapterView(BaseAdapterHelper helper, ChatPackageOrderRes item);

    /**
     * Called when a row is tapped outside its image and name.
     */
    public abstract void onClinicsOrderItemClick(ChatPackageOrderRes item);

    /**
     * Opens the details for an order; called from taps on a row's image or name.
     */
    public abstract void showInfoActivity(ChatPackageOrderRes item);
}
