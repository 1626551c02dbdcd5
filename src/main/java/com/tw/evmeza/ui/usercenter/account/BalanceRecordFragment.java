/*
 * Shows the account balance header (total income, balance, pending settlement) above a paged,
 * swipe-deletable list of transaction records. requestListData fetches the header totals through
 * getBalanceInfo only when mLastID is 0, then requests a page of transactions filtered by
 * mRevenueTypes. A swipe opens a confirm dialog, and del removes the record on the server and then
 * from the adapter. The withdraw button checks for a withdraw password before opening
 * BalanceWithdrawActivity. A result code of 118 or a DelTransationEvent reloads the data from the
 * first page.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundLinearLayout;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.NewClinicsDialogHelper;
import com.tw.evmeza.utils.helper.ViewController;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.IDsReq;
import com.brabelor.library.model.eventbus.DelTransationEvent;
import com.brabelor.library.model.usercenter.account.TransactionDetailInfo;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.ui.common.BaseRecyclerViewFragment;
import com.brabelor.library.utils.YSSTestData;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Desc:       余额
 */
public class BalanceRecordFragment
        extends BaseRecyclerViewFragment<TransactionDetailInfo> {
    /**
     * Title handed in by newInstance under "Key_1" and read back in initPageView with the same
     * key.
     */
    protected String mTitle = null;
    private RelativeLayout mLayoutIncomeView;
    private TextView mLayoutTvIncomeTip;
    private TextView mLayoutTvIncomeTotal;
    private RoundLinearLayout mLayoutBtnCash;
    private RelativeLayout mLayoutContentView;
    private AppCompatImageView mLayoutImgBg;
    private LinearLayout mLayoutBalance;
    private TextView mLayoutTvBalance;
    private LinearLayout mLayoutSettlementMoney;
    private TextView mLayoutTvSettlementMoney;
    private RelativeLayout mLayoutGetDetail;
    private TextView mLayoutTvMoreManage;

    /**
     * Revenue type filter sent with every transactionList request; it is filled from YSSTestData
     * at the end of initPageView.
     */
    private List<String> mRevenueTypes;


    /**
     * Stores the title under "Key_1", the same key initPageView reads with BundleHelper, so the
     * two strings must stay identical.
     */
    public static BalanceRecordFragment newInstance(String title) {
        BalanceRecordFragment pageFragment = new BalanceRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Key_1", title);
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_balance_record;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);

        initView(view);
        mLayoutRecyclerView.setBackgroundResource(R.color.color_white);
        mTitle = BundleHelper.getBundleString(getArguments(), "Key_1");
        setShowNoMoreData(true);
        initRecyclerView(true, true);
        registerEventBus();

        mRevenueTypes = YSSTestData.getRevenueTypes(mContext);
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
        addItemDecoration(1, R.color.color_line_f1);
    }

    @Override
    protected void initRecyclerAdapter() {
        // The swipe listener set here reads mAdapter only when a menu item is clicked, so it can
        // be registered before mAdapter is assigned below.
        initSwipeMenu();
        mLayoutNullDataView.setViewBackgroundColor(getResources().getColor(R.color.color_white));
        mLayoutNullDataView.setImageNullIcon(R.mipmap.general_default_fruitless);
        mLayoutNullDataView.setEmptyTooltip("暂无收支明细");
        // Each row takes its icon and title from the transaction type, its message from the record
        // title, a signed and colored amount, and a date formatted as yyyy-MM-dd HH:mm.
        mAdapter = new BaseQuickAdapter<TransactionDetailInfo, BaseRecyclerViewActivity.YssViewHolder>(R.layout.item_revenue_detail_2023, mDatas) {
            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder holder, TransactionDetailInfo transationInfo) {
                holder.setImageResource(R.id.item_img, ViewController.getTransactionTypeImage(transationInfo.getTransactionType()));
                holder.setText(R.id.item_tv_title, transationInfo.getTransactionType());
                holder.setText(R.id.item_tv_msg, transationInfo.getTitle());

                StringBuilder value = new StringBuilder();
                //红色
                if (transationInfo.getMoney() > 0) {
                    holder.setTextColor(R.id.item_tv_money, getResources().getColor(R.color.color_font_red_inspection));
                    // Only positive amounts get an explicit small plus; negatives carry the minus
                    // sign from the number format and zero falls to the gray branch, e.g. 12.5
                    // gives "+12.50" in red, -3 gives "-3.00" in gray and 0 gives "0.00" in gray.
                    value.append("<small>+</small>");
                } else {
                    //黑色
                    holder.setTextColor(R.id.item_tv_money, getResources().getColor(R.color.color_font_light_gray));
                }
                // Locale.CHINA keeps '.' as the decimal separator regardless of device locale, and
                // %.2f rounds to two places, e.g. 7.456 becomes "7.46".
                value.append(String.format(Locale.CHINA, "%.2f", Double.valueOf(transationInfo.getMoney())));

                String money = value.toString();
                // Html.fromHtml is what turns the <small> tag into a smaller plus sign; plain
                // setText would show the tag literally.
                holder.setText(R.id.item_tv_money, Html.fromHtml(money));
                holder.setText(R.id.item_tv_date, DateUtil.formatDateString(transationInfo.getCreateDate(), "yyyy-MM-dd HH:mm"));
            }
        };
        mLayoutRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void requestListData() {
        // Header totals are refreshed only when mLastID is 0, so loading further pages does not
        // re-request the balance.
        if (mLastID == 0) {
            //获取余额相关信息
            getBalanceInfo();
        }

        ServiceFactory.getInstance()
                .getRxAccountHttp()
                .transactionList(getDataPager(), mRevenueTypes, null, null,
                        new ProgressSubscriber<>(pager -> {
                            // Success and failure both go through loadDataPager, the failure
                            // passing null, so the list's paging state is updated either way.
                            loadDataPager(pager);
                        }, exception -> {
                            loadDataPager(null);
                        }, null));

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    private void getBalanceInfo() {
        ServiceFactory.getInstance()
                .getRxAccountHttp()
                .getBalance(new ProgressSubscriber<>(balanceInfo -> {
                    // A null response leaves whatever totals are already on screen.
                    if (balanceInfo == null)
                        return;

                    // All three totals use the same two-decimal Locale.CHINA format as the list
                    // amounts.
                    mLayoutTvIncomeTotal.setText(String.format(Locale.CHINA, "%.2f", Double.valueOf(balanceInfo.getAllIncome())));
                    mLayoutTvBalance.setText(String.format(Locale.CHINA, "%.2f", Double.valueOf(balanceInfo.getAllMoney())));
                    mLayoutTvSettlementMoney.setText(String.format(Locale.CHINA, "%.2f", Double.valueOf(balanceInfo.getWartSettlementMoney())));
                }, null));
    }

    private void initSwipeMenu() {
        // 侧滑删除
        ViewAdapterHelper.setSwipeRecyclerViewMenuCreator(mContext, ((SwipeRecyclerView) mLayoutRecyclerView));
        ((SwipeRecyclerView) mLayoutRecyclerView).setOnItemMenuClickListener((menuBridge, position) -> {
            // 任何操作必须先关闭菜单
            menuBridge.closeMenu();
            // The item is looked up by the swiped position at click time, after the menu has been
            // closed as the existing comment requires.
            showDeleteDialog(mAdapter.getItem(position));
        });
    }

    private void showDeleteDialog(TransactionDetailInfo transationInfo) {
        // Only the OK button leads to deletion; cancel just dismisses the dialog.
        DialogHelper.getInstance().showConfirmDialog(mContext, "已删除的收支明细无法恢复", "您确定要删除吗？", "是", "否", 0, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                del(transationInfo);
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    /**
     * Wraps the single record ID in a one-element list because the delete request takes IDs as a
     * list.
     */
    private void del(TransactionDetailInfo transationInfo) {
        IDsReq iDsReq = new IDsReq();
        List<Long> ids = new ArrayList<>();
        ids.add(transationInfo.getID());
        iDsReq.setIDs(ids);
        ServiceFactory.getInstance()
                .getRxAccountHttp()
                .delTransaction(iDsReq, new ProgressSubscriber<>(stringCommonJson -> {
                    //删除本页的记录，刷新UI
                    mAdapter.remove(transationInfo);

                    // Removal is local only, with no refetch; when the last visible row goes,
                    // loadDataList(null) runs so the list is handled as having no data.
                    if (mAdapter.getData().size() == 0) {
                        loadDataList(null);
                    }
                }, mContext));
    }

    /**
     * Both buttons arrive through the base class's double-click guard and are told apart by view
     * ID.
     */
    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_btn_cash) {
            //余额提现
            balanceCash();
        } else if (id == R.id.layout_get_detail) {
            //收支明细
            getDetail();
        }
    }

    void balanceCash() {
        ServiceFactory.getInstance()
                .getRxAccountHttp()
                .accountHasPassword(new ProgressSubscriber<>(hasPassword -> {
                    // A null response or one without a password opens the set-password dialog
                    // instead of the withdraw screen.
                    if (hasPassword == null || !hasPassword.isHas()) {
                        //设置提现密码
                        NewClinicsDialogHelper.getInstance().showHasWithdrawPwdDialog(mContext, false);
                        return;
                    }

                    launchActivity(BalanceWithdrawActivity.class);
                }, mContext));
    }

    void getDetail() {
        launchActivity(RevenueRecord2023Activity.class);
    }

    /**
     * Delivered on the main thread, so reloading from the first page can touch the list directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(DelTransationEvent event) {
        loadFirstData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For result code 118 the set-password dialog is closed and both the header totals and the
        // list are reloaded.
        if (resultCode == 118) {
            NewClinicsDialogHelper.getInstance().cancelHasWithdrawPwdDialog();
            getBalanceInfo();
            loadFirstData();
        }
    }

    /**
     * Binds the header views by ID; it runs first in initPageView so the fields are set before
     * getBalanceInfo or the listeners use them.
     */
    private void initView(View view) {
        mLayoutContentView = (RelativeLayout) view.findViewById(R.id.layout_content_view);
        mLayoutImgBg = (AppCompatImageView) view.findViewById(R.id.layout_img_bg);
        mLayoutIncomeView = (RelativeLayout) view.findViewById(R.id.layout_income_view);
        mLayoutTvIncomeTip = (TextView) view.findViewById(R.id.layout_tv_income_tip);
        mLayoutTvIncomeTotal = (TextView) view.findViewById(R.id.layout_tv_income_total);
        mLayoutBtnCash = (RoundLinearLayout) view.findViewById(R.id.layout_btn_cash);
        mLayoutBalance = (LinearLayout) view.findViewById(R.id.layout_balance);
        mLayoutTvBalance = (TextView) view.findViewById(R.id.layout_tv_balance);
        mLayoutSettlementMoney = (LinearLayout) view.findViewById(R.id.layout_settlement_money);
        mLayoutTvSettlementMoney = (TextView) view.findViewById(R.id.layout_tv_settlement_money);
        mLayoutGetDetail = (RelativeLayout) view.findViewById(R.id.layout_get_detail);
        mLayoutTvMoreManage = (TextView) view.findViewById(R.id.layout_tv_more_manage);
    }
}
