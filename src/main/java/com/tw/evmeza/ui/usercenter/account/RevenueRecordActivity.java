/*
 * Shows the account's transaction records in a pull-to-refresh, swipeable list that the account
 * service fills page by page, and lets the user delete them one row at a time (swipe) or in
 * batches. requestListData sends the current pager with the type list and date range, and
 * onActivityResult replaces those filters and reloads from the first page. Selection is held
 * twice: in each item's checked flag and in mCheckedList. The select-all box, the row checkboxes,
 * the cancel link and the delete callbacks keep the two in step, and setDeleteView redraws the
 * bottom bar from the list. A successful delete posts a DelTransationEvent on the default
 * EventBus.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.pattern.KeywordUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.IDsReq;
import com.brabelor.library.model.eventbus.DelTransationEvent;
import com.brabelor.library.model.usercenter.account.TransactionDetailInfo;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.YSSTestData;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class RevenueRecordActivity extends BaseListRefreshActivity<TransactionDetailInfo, SwipeMenuListView> {

    /**
     * When true, every row shows its checkbox and the check and delete bars replace the count bar;
     * the manage link sets it, and cancel or an emptied list clears it.
     */
    protected boolean mMoreManage = false;//进入批量删除状态，默认否

    //控制部分
    private LinearLayout mLayoutControl;
    private RelativeLayout mLayoutMoreManage;
    private TextView mLayoutTvCount;
    private TextView mLayoutTvControl;

    //批量删除状态
    private RelativeLayout mLayoutCheck;
    private CheckBox mItemCheckbox;
    private TextView mLayoutTvCancel;
    private PullToRefreshSwipeListView mLayoutListview;

    //删除部分
    private RelativeLayout mLayoutDelete;
    private TextView mLayoutTvChoiceTooltip;
    private NoShadowButton mLayoutBtnDelete;
    private NormalNullDataView mLayoutNullDataView;

    /**
     * Records chosen for batch deletion; isChecked matches rows against this list by ID, so it
     * must change whenever the items' own checked flags change.
     */
    protected List<TransactionDetailInfo> mCheckedList = new ArrayList<>();//选中数据

    /**
     * The date range and type list go with every page request; both dates stay null until a filter
     * result arrives.
     */
    private String beginDate;
    private String endDate;
    private List<String> types;


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_revenue_record;
    }

    @Override
    protected void initPageView()
    {
        super.initPageView();
        initView();
        mNormalTitleView.setTitleName(getString(R.string.str_revenue_record));
        mNormalTitleView.setRightImage(R.mipmap.record_screen, "筛选");
        // The filter screen's answer is read back in onActivityResult.
        mNormalTitleView.setRightImageClick(aView -> launchActivity(RevenueFilterActivity.class));
        mLayoutNullDataView.setNullDataImage(R.mipmap.null_data);
        mLayoutNullDataView.setNullDataTitle(getString(R.string.str_null_data));

    }
    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        mLayoutTvControl.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The adapter refresh makes convert run again so the checkboxes appear, and
                // setDeleteView then sets the tooltip and button for the current selection.
                mMoreManage = true;
                mLayoutMoreManage.setVisibility(View.GONE);
                mLayoutCheck.setVisibility(View.VISIBLE);
                mLayoutDelete.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
                setDeleteView();
            }
        });

        mLayoutTvCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Both the list and every item's flag are cleared, so stale ticks do not come back
                // when batch mode is entered again.
                mMoreManage = false;
                mLayoutMoreManage.setVisibility(View.VISIBLE);
                mLayoutCheck.setVisibility(View.GONE);
                mLayoutDelete.setVisibility(View.GONE);
                mItemCheckbox.setChecked(false);
                mCheckedList.clear();
                for (int i = 0; i < mAdapter.getCount(); i++) {
                    mAdapter.getItem(i).setChecked(false);
                }
                mAdapter.notifyDataSetChanged();
                mLayoutTvCount.setText(String.format(Locale.CHINA, "共%d条", mAdapter.getCount()));
            }
        });

        mItemCheckbox.setOnCheckedChangeListener((compoundButton, isCheck) -> {
            // With no rows, toggling select-all leaves the selection untouched.
            if (mAdapter.getCount() == 0) {
                return;
            }
            for (int i = 0; i < mAdapter.getCount(); i++) {
                mAdapter.getItem(i).setChecked(isCheck);
            }
            // Clearing before addAll avoids duplicates: with 3 of 5 rows already picked,
            // select-all gives 5 entries, not 8.
            mCheckedList.clear();
            if (isCheck) {
                mCheckedList.addAll(mAdapter.getData());
            }
            mAdapter.notifyDataSetChanged();
            setDeleteView();
        });

        mLayoutBtnDelete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Nothing happens on an empty list; with rows but no selection, a toast asks the
                // user to choose records.
                if (mAdapter.getCount() == 0) {
                    return;
                }
                if (mCheckedList == null || mCheckedList.size() == 0) {
                    toast("请选择要删除的记录");
                    return;
                }

                // The live selection list is passed in, so the removeAll in the success callback
                // empties it.
                deleteServer(mCheckedList);
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        // The first requests use the default types from YSSTestData; the same list is restored
        // when a filter returns none.
        types = YSSTestData.getRevenueTypes(this);

        setPullRefreshView(mLayoutListview,mLayoutNullDataView);

        initListView(1, 20);

        mAdapter = new QuickAdapter<TransactionDetailInfo>(this, R.layout.item_revenue_detail) {
            @Override
            protected void convert(BaseAdapterHelper helper, TransactionDetailInfo item) {
                // The checkbox id comes from the library's R class, not the app's.
                CheckBox checkbox = helper.getView(com.brabelor.library.R.id.item_checkbox);
                checkbox.setVisibility(mMoreManage ? View.VISIBLE : View.GONE);
                // The tick comes from mCheckedList by ID, not from the item's flag, so a reused
                // row view shows the selection of the item it now holds.
                checkbox.setChecked(isChecked(item));
                // The listener is bound again on every convert, so a click updates the item
                // currently shown rather than an earlier one.
                checkbox.setOnClickListener(aView -> setCheckedItem(item, checkbox.isChecked()));

                helper.setImageResource(R.id.item_img, AppHelper.getTransactionTypeImage(item.getTransactionType()));
                helper.setText(R.id.item_tv_title, item.getTransactionType());
                helper.setText(R.id.item_tv_msg, item.getTitle());
                // Amounts above zero use the theme colour; zero and negative amounts are light
                // gray.
                if (item.getMoney() > 0) {
                    helper.setTextColor(R.id.item_tv_money, getResources().getColor(R.color.color_main_theme));
                } else {
                    helper.setTextColor(R.id.item_tv_money, getResources().getColor(R.color.color_font_light_gray));
                }
                helper.setText(R.id.item_tv_money, KeywordUtil.getMoneyString(item.getMoney()));
                helper.setText(R.id.item_tv_date, DateUtil.formatDateString(item.getCreateDate(), "yyyy/MM/dd HH:mm"));
            }
        };
        setListViewAdapter(mAdapter);

        initSwipMenu();
    }

    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);

    }

    @Override
    public void requestListData() {
        ServiceFactory.getInstance().getRxAccountHttp().transactionList(getDataPager(), types, beginDate, endDate,
                new ProgressSubscriber<>(commonPager -> {
                    // A null pager is passed on as a null list, the same value the delete paths
                    // use for an empty result.
                    loadDataList(commonPager == null ? null : commonPager.getData());
                    // The count shows the rows loaded into the adapter so far, formatted with the
                    // China locale.
                    mLayoutTvCount.setText(String.format(Locale.CHINA, "共%d条", mAdapter.getCount()));
                    // The control bar is hidden while the list is empty, so batch mode cannot be
                    // entered with nothing to select.
                    mLayoutControl.setVisibility(mAdapter.getCount() <= 0 ? View.GONE : View.VISIBLE);
                }, getErrorListener(), null));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results with code 118 and an intent change the filters; a missing or empty type
        // list falls back to the defaults.
        if (resultCode == 118 && data != null) {
            beginDate = data.getStringExtra("Key_1");
            endDate = data.getStringExtra("Key_2");
            types = data.getStringArrayListExtra("Key_3");
            if (types == null || types.size() == 0) {
                types = YSSTestData.getRevenueTypes(this);
            }
            // The filters changed, so paging restarts from the first page.
            loadFirstData();
        }
    }

    private void initSwipMenu(){
        ViewAdapterHelper.setSwipeListMenuCreator(mContext,getAbsListView());

        // Swiping deletes only the row at that position, wrapped in a one-item list for
        // deleteServer.
        getAbsListView().setOnMenuItemClickListener((position, menu,index) -> {

            List<TransactionDetailInfo> list = new ArrayList<>();
            list.add(mAdapter.getItem(position));
            deleteServer(list);
            return false;
        });
    }
    /**
     * 设置选中项
     * @param info
     * @param isChecked
     */
    protected void setCheckedItem(TransactionDetailInfo info, boolean isChecked) {

        // The item's flag and mCheckedList are updated together, then the bottom bar is refreshed
        // to show the new count.
        info.setChecked(isChecked);
        if (isChecked) {
            mCheckedList.add(info);
        } else {
            mCheckedList.remove(info);
        }
        setDeleteView();
    }

    /**
     * 是否选中
     * @param info
     * @return
     */
    protected boolean isChecked(TransactionDetailInfo info) {

        // A linear scan comparing IDs; an empty or null list means nothing is checked.
        if (mCheckedList == null || mCheckedList.size() == 0) {
            return false;
        }
        for (TransactionDetailInfo item : mCheckedList) {
            if (item.getID() == info.getID()) {
                return true;
            }
        }
        return false;
    }

    protected void setDeleteView() {
        // An emptied list resets batch mode completely and shows the count bar again instead of
        // leaving an empty selection screen.
        if (mAdapter.getCount() == 0) {
            mMoreManage = false;
            mItemCheckbox.setChecked(false);
            mCheckedList.clear();
            loadDataList(null);

            mLayoutDelete.setVisibility(View.GONE);
            mLayoutCheck.setVisibility(View.GONE);
            mLayoutMoreManage.setVisibility(View.VISIBLE);
            return;
        }

        // With no selection the button is disabled and gray; with 2 selected the tooltip reads
        // 已选择2条 and the button turns blue and enabled.
        if (mCheckedList == null || mCheckedList.size() == 0) {
            mLayoutTvChoiceTooltip.setText("未选择");
            mLayoutBtnDelete.setEnabled(false);
            mLayoutBtnDelete.setBackgroundResource(com.brabelor.library.R.drawable.corner_gray_layout);
        } else {
            mLayoutTvChoiceTooltip.setText(String.format(Locale.CHINA, "已选择%d条", mCheckedList.size()));
            mLayoutBtnDelete.setEnabled(true);
            mLayoutBtnDelete.setBackgroundResource(com.brabelor.library.R.drawable.button_blue_corner_style);
        }
    }

    /**
     * Sends the IDs of the given records for deletion; batch delete passes mCheckedList and swipe
     * passes one row. On success the rows leave the adapter first, then the selection, so
     * setDeleteView sees the final count and leaves batch mode if nothing is left.
     */
    public void deleteServer(List<TransactionDetailInfo> list){
        IDsReq idsReq = new IDsReq();
        List<Long> ids = new ArrayList<>();
        for (TransactionDetailInfo info : list) {
            ids.add(info.getID());
        }
        idsReq.setIDs(ids);
        ServiceFactory.getInstance().getRxAccountHttp().delTransaction(idsReq, new ProgressSubscriber<>(aBoolean -> {
            EventBus.getDefault().post(new DelTransationEvent());
            mAdapter.remove(list);
            if (mAdapter.getCount() == 0) {
                loadDataList(null);
            }
            mCheckedList.removeAll(list);
            setDeleteView();
        }, mContext, mDialog));
    }

    private void deleteAll() {
        // Asks for confirmation; on yes the server is asked to clear all records, and on success
        // the event is posted and the list is emptied locally.
        DialogHelper.getInstance().showConfirmDialog(mContext, "是否要一键清空全部记录？", "", "是", "否", 0, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                //请求服务器清空对应数据

                ServiceFactory.getInstance().getRxAccountHttp().delAllTransaction(new ProgressSubscriber<>(aBoolean -> {
                    EventBus.getDefault().post(new DelTransationEvent());
                    loadDataList(null);
                }, mContext, mDialog));
            }

            @Override
            public void onCancelClick() {

            }
        });
    }


    /**
     * Called from initPageView before the null-data view is set up; the listeners and the adapter
     * callbacks depend on these fields being bound.
     */
    private void initView() {
        mLayoutControl = findViewById(R.id.layout_control);
        mLayoutMoreManage = findViewById(R.id.layout_more_manage);
        mLayoutTvCount = findViewById(R.id.layout_tv_count);
        mLayoutTvControl = findViewById(R.id.layout_tv_control);

        mLayoutCheck = findViewById(R.id.layout_check);
        mItemCheckbox = findViewById(R.id.item_checkbox);
        mLayoutTvCancel = findViewById(R.id.layout_tv_cancel);
        mLayoutListview = findViewById(R.id.layout_listview);

        mLayoutDelete = findViewById(R.id.layout_delete);
        mLayoutTvChoiceTooltip = findViewById(R.id.layout_tv_choice_tooltip);
        mLayoutBtnDelete = findViewById(R.id.layout_btn_delete);
        mLayoutNullDataView = findViewById(R.id.layout_null_data_view);
    }
}
