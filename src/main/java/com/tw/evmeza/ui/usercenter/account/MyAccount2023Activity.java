/*
 * Shows the account header (total income, balance and pending settlement) above a swipeable list
 * of transactions filtered by the types from YSSTestData.getRevenueTypes. On start, process loads
 * those types, fetches the header figures and checks whether a withdrawal password exists, showing
 * a prompt dialog when it does not. The cash and detail buttons open the withdrawal and revenue
 * record screens. Swiping a row offers delete, which is confirmed by a dialog and then sent to the
 * server. A DelTransationEvent reloads the list, and a child's result code 118 also closes the
 * password dialog and refreshes the header.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.NewClinicsDialogHelper;
import com.tw.evmeza.utils.helper.ViewController;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.IDsReq;
import com.brabelor.library.model.eventbus.DelTransationEvent;
import com.brabelor.library.model.usercenter.account.TransactionDetailInfo;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.utils.YSSTestData;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalEmptyView;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAccount2023Activity extends BaseRecyclerViewActivity<TransactionDetailInfo> {

    private TextView mLayoutTvIncomeTotal;
    private RoundTextView mLayoutBtnCash;
    private TextView mLayoutTvBalance;
    private TextView mLayoutTvSettlementMoney;
    private RelativeLayout mLayoutGetDetail;
    /**
     * Filled in process and passed as the type filter on each list request.
     */
    private List<String> mRevenueTypes;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_my_account_2023;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mNormalTitleView.setTitleName(getString(R.string.str_my_account));
        setShowNoMoreData(false);
        initRecyclerView(true, true);
        // Registration is what lets event() receive DelTransationEvent posts.
        registerEventBus();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutBtnCash.setOnClickListener(mDoubleClickListener);
        mLayoutGetDetail.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void setRecyclerLayoutManager() {
        setLinearLayoutManager();
        addItemDecoration(0, R.color.transparent);
    }

    @Override
    protected void initRecyclerAdapter() {
        // The swipe menu's click listener reads mAdapter only when a menu item is tapped, so it
        // can be registered before the adapter below exists.
        initSwipeMenu();
        // The empty view is looked up by id in this screen's layout before it is styled with a
        // background, an icon and the tooltip.
        mLayoutNullDataView = (NormalEmptyView) findViewById(R.id.layout_null_data_view);
        mLayoutNullDataView.setViewBackgroundColor(getResources().getColor(R.color.color_white));
        mLayoutNullDataView.setImageNullIcon(R.mipmap.general_default_fruitless);
        mLayoutNullDataView.setEmptyTooltip("暂无收支明细");

        mAdapter = new BaseQuickAdapter<TransactionDetailInfo, YssViewHolder>(R.layout.item_revenue_detail_2023, mDatas) {
            @Override
            protected void convert(YssViewHolder helper, TransactionDetailInfo item) {
                // The icon is chosen from the transaction type, and the same type string is shown
                // as the row title.
                helper.setImageResource(R.id.item_img, ViewController.getTransactionTypeImage(item.getTransactionType()));
                helper.setText(R.id.item_tv_title, item.getTransactionType());
                helper.setText(R.id.item_tv_msg, item.getTitle());
                StringBuilder builder = new StringBuilder();
                // Positive amounts are red with a smaller plus sign. Zero and negative amounts are
                // gray and show only the formatted number; for example, -8 becomes -8.00 in gray.
                if (item.getMoney() > 0) {
                    helper.setTextColor(R.id.item_tv_money, getResources().getColor(R.color.color_font_red_inspection));
                    builder.append("<small>+</small>");
                } else {
                    helper.setTextColor(R.id.item_tv_money, getResources().getColor(R.color.color_font_light_gray));
                }
                builder.append(String.format(Locale.CHINA, "%.2f", item.getMoney()));
                helper.setText(R.id.item_tv_money, Html.fromHtml(builder.toString()));
                helper.setText(R.id.item_tv_date, DateUtil.formatDateString(item.getCreateDate(), "yyyy-MM-dd HH:mm"));
            }
        };
        mLayoutRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        mRevenueTypes = YSSTestData.getRevenueTypes(this);
        getBalanceInfo();
        getHasPwd();
    }

    /**
     * 获取金额信息
     */
    private void getBalanceInfo() {
        ServiceFactory.getInstance().getRxAccountHttp().getBalance(new ProgressSubscriber<>(info -> {
            if (info == null) { return; }
            // All three header figures are formatted to two decimals, so 1234.5 shows as 1234.50.
            // A null response leaves them unchanged.
            mLayoutTvIncomeTotal.setText(String.format(Locale.CHINA, "%.2f", info.getAllIncome()));
            mLayoutTvBalance.setText(String.format(Locale.CHINA, "%.2f", info.getAllMoney()));
            mLayoutTvSettlementMoney.setText(String.format(Locale.CHINA, "%.2f", info.getWartSettlementMoney()));
        }, null));
    }

    /**
     * 获取提现密码信息
     */
    private void getHasPwd() {
        ServiceFactory.getInstance().getRxAccountHttp().accountHasPassword(new ProgressSubscriber<>(entity -> {
            if (entity == null) { return; }
            // When the server reports no withdrawal password, a prompt dialog is shown.
            // onActivityResult closes it again once a child screen returns code 118.
            if (!entity.isHas()) { // 未设置提现密码
                NewClinicsDialogHelper.getInstance().showHasWithdrawPwdDialog(this);
            }
        }, null));
    }

    @Override
    protected void requestListData() {
        // The request sends the current pager together with mRevenueTypes. On error, loadDataPager
        // still runs with null, so the base list completes its load either way.
        ServiceFactory.getInstance().getRxAccountHttp().transactionList(getDataPager(), mRevenueTypes, null, null,
                new ProgressSubscriber<>(pager -> { loadDataPager(pager); },
                        error -> { loadDataPager(null); }, null));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        if (v.getId() == R.id.layout_btn_cash) {
            balanceCash();
        } else if (v.getId() == R.id.layout_get_detail) {
            getDetail();
        }
    }

    /**
     * 余额提现
     */
    void balanceCash() {
        launchActivity(BalanceWithdrawActivity.class);
    }

    /**
     * 获取收益明细
     */
    void getDetail() {
        launchActivity(RevenueRecord2023Activity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 118 closes the password prompt, refetches the header figures and calls
        // loadFirstData to reload the list. Other codes change nothing here.
        if (resultCode == 118) {
            NewClinicsDialogHelper.getInstance().cancelHasWithdrawPwdDialog();
            getBalanceInfo();
            loadFirstData();
        }
    }

    private void initSwipeMenu() {
        ViewAdapterHelper.setSwipeRecyclerViewMenuCreator(mContext, (SwipeRecyclerView) mLayoutRecyclerView);
        ((SwipeRecyclerView) mLayoutRecyclerView).setOnItemMenuClickListener((bridge, position) -> {
            // The swiped row's menu is closed before the dialog appears. The position indexes
            // mAdapter to find the item to delete.
            bridge.closeMenu();
            showDeleteDialog(mAdapter.getItem(position));
        });
    }

    private void showDeleteDialog(TransactionDetailInfo item) {
        DialogHelper.getInstance().showConfirmDialog(mContext,
                "已删除的收支明细无法恢复", "您确定要删除吗？",
                "是", "否", 0, new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        // Only the OK button deletes; cancelling leaves the row and the server
                        // data untouched.
                        del(item);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    private void del(TransactionDetailInfo item) {
        IDsReq req = new IDsReq();
        // The request takes a list of IDs, so the single item's ID is wrapped in a one-element
        // list.
        List<Long> ids = new ArrayList<>();
        ids.add(item.getID());
        req.setIDs(ids);
        ServiceFactory.getInstance().getRxAccountHttp().delTransaction(req, new ProgressSubscriber<>(json -> {
            // On success the row is removed from the adapter locally instead of reloading. If it
            // was the last row, null is passed to loadDataList so the base list handles the
            // now-empty state.
            mAdapter.remove(item);
            if (mAdapter.getData().size() == 0) {
                loadDataList(null);
            }
        }, mContext, mDialog));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(DelTransationEvent event) {
        loadFirstData();
    }

    private void initView() {
        mLayoutTvIncomeTotal = (TextView) findViewById(R.id.layout_tv_income_total);
        mLayoutBtnCash = (RoundTextView) findViewById(R.id.layout_btn_cash);
        mLayoutTvBalance = (TextView) findViewById(R.id.layout_tv_balance);
        mLayoutTvSettlementMoney = (TextView) findViewById(R.id.layout_tv_settlement_money);
        mLayoutGetDetail = (RelativeLayout) findViewById(R.id.layout_get_detail);
    }
}
