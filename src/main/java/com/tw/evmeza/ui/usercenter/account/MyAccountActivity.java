/*
 * Runs the account screen: a header with balance and total income, and a paged, pull-to-refresh
 * list of transactions that can be swiped to delete. process binds the list adapter and swipe
 * menu, then asks the server for the balance and for whether a withdrawal password exists,
 * prompting to set one if it does not. Each page request sends the revenue types held in mDatas as
 * a filter. The two header controls open the withdrawal and revenue record screens. A result code
 * of 118 or a DelTransationEvent reloads the data, and the event bus registration spans onResume
 * to onDestroy.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.ag.common.pattern.KeywordUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.ag.controls.swipelistview.SwipeMenu;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.NewClinicsDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.IDsReq;
import com.brabelor.library.model.eventbus.DelTransationEvent;
import com.brabelor.library.model.usercenter.account.BalanceInfo;
import com.brabelor.library.model.usercenter.account.HasPassword;
import com.brabelor.library.model.usercenter.account.TransactionDetailInfo;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.YSSTestData;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class MyAccountActivity extends BaseListRefreshActivity<TransactionDetailInfo,SwipeMenuListView> {
    /**
     * Revenue type names sent with every transactionList request; process replaces this empty list
     * before the first request can use it.
     */
    private List<String> mDatas = new ArrayList<>();
    private QuickAdapter<TransactionDetailInfo> mAdapter;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_my_account;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Must run before anything below or in initPageViewListener touches a view field, since
        // initView is what assigns them.
        initView();

        mNormalTitleView.setTitleName(getString(R.string.str_my_account));

        mLayoutNullDataView.setNullDataImage(R.mipmap.null_data);
        mLayoutNullDataView.setNullDataTitle(getString(R.string.str_null_data));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutBtnCash.setOnClickListener(mDoubleClickListener);
        mLayoutGetDetail.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        // Binds the base class's refresh logic to this screen's list and empty-data view, so empty
        // or null page results show the null-data view set up in initPageView.
        setPullRefreshView(mLayoutListview,mLayoutNullDataView);
        initListView(1, 20);

        // Loaded before the adapter and the balance and password calls, so requestListData filters
        // by these types.
        mDatas = YSSTestData.getRevenueTypes(this);

        mAdapter = new QuickAdapter<TransactionDetailInfo>(MyAccountActivity.this,R.layout.item_revenue_detail) {
            @Override
            protected void convert(final BaseAdapterHelper helper, TransactionDetailInfo item) {
                helper.setImageResource(R.id.item_img, AppHelper.getTransactionTypeImage(item.getTransactionType()));
                helper.setText(R.id.item_tv_title,item.getTransactionType());
                helper.setText(R.id.item_tv_msg, item.getTitle());
                // Only a strictly positive amount gets the theme colour; zero and negatives both
                // fall to gray, so 0 and -12.5 look the same.
                if(item.getMoney() > 0){
                    helper.setTextColor(R.id.item_tv_money,getResources().getColor(R.color.color_main_theme));
                }else{
                    helper.setTextColor(R.id.item_tv_money,getResources().getColor(R.color.color_font_light_gray));
                }
                helper.setText(R.id.item_tv_money, KeywordUtil.getMoneyString(item.getMoney()));
                // The create date is shown as month/day hour:minute, with no year.
                helper.setText(R.id.item_tv_date,DateUtil.formatDateString(item.getCreateDate(),"MM/dd HH:mm"));
            }
        };
        setListViewAdapter(mAdapter);

        initSwipMenu();

        // The balance and the password check are independent requests whose callbacks touch
        // different views, so their order does not matter.
        getBalanceInfo();

        getHasPwd();
    }

    private void getHasPwd(){
        ServiceFactory.getInstance().getRxAccountHttp()
                .accountHasPassword(new ProgressSubscriber<HasPassword>(hasPassword -> {
                    // A null response or a true isHas() shows nothing; only an explicit false
                    // opens the prompt to set a withdrawal password.
                    if(hasPassword != null){
                        if(!hasPassword.isHas()){
                            NewClinicsDialogHelper.getInstance().showHasWithdrawPwdDialog(mContext);
                        }
                    }
                },null));
    }

    @Override
    public void requestListData() {
        // A null pager is passed on as a null list, which the base loadDataList treats like a page
        // with no data.
        ServiceFactory.getInstance().getRxAccountHttp()
                .transactionList(getDataPager(), mDatas, null, null,
                new ProgressSubscriber<>(pager -> loadDataList(pager==null?null:pager.getData()),
                        getErrorListener(),null));

    }

    @Override
    public void setOnDoubleClickListener(View view) {
        // The base handler runs first, then the id picks the target; taps on any other view do
        // nothing here.
        super.setOnDoubleClickListener(view);

        int id = view.getId();
        if (id == R.id.layout_btn_cash) {
            balanceCash();
        } else if (id == R.id.layout_get_detail) {
            getDetail();
        }
    }

    void balanceCash(){
        launchActivity(BalanceWithdrawActivity.class);
    }

    void getDetail(){
        launchActivity(RevenueRecordActivity.class);
    }

    private void getBalanceInfo(){
        ServiceFactory.getInstance().getRxAccountHttp()
                .getBalance(new ProgressSubscriber<BalanceInfo>(balanceInfo -> {
                    if(balanceInfo == null){
                        return;
                    }
                    // A null balance response returns above, so the header keeps its earlier text
                    // instead of being cleared.
                    mLayoutTvIncomeTotal.setText(KeywordUtil.getMoneyString(balanceInfo.getAllIncome(),"总收入 <small>￥</small>"));
                    mLayoutTvBalance.setText(KeywordUtil.getMoneyString(balanceInfo.getAllMoney(),"账户余额 <small>￥</small>"));
                },null));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code is ignored. On 118 the password prompt is closed before the
        // balance and the first page are fetched again, so the header and list both reflect the
        // change.
        if(resultCode == 118){
            NewClinicsDialogHelper.getInstance().cancelHasWithdrawPwdDialog();
            getBalanceInfo();
            loadFirstData();
        }
    }

    private void initSwipMenu(){
        // The menu creator must be attached before items are swiped, or no delete menu appears.
        ViewAdapterHelper.setSwipeListMenuCreator(mContext,getAbsListView());
        getAbsListView().setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The swipe position indexes straight into the adapter, so it depends on the
                // adapter holding exactly the rows shown.
                TransactionDetailInfo item = mAdapter.getItem(position);
                showDeleteDialog(item);
                return false;
            }
        });
    }

    private void showDeleteDialog(final TransactionDetailInfo item){
        // Only OK goes on to delete; cancel leaves the list untouched.
        DialogHelper.getInstance().showConfirmDialog(mContext, "已删除的收支明细无法恢复", "您确定要删除吗？", "是", "否", 0,
                new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        del(item);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    /**
     * Deletes one transaction by sending a single-ID list. On success the row is removed locally
     * rather than reloading the page. When that was the last row, a null list is handed to the
     * base class so the empty-data view appears.
     */
    private void del(final TransactionDetailInfo item){
        IDsReq param = new IDsReq();
        List<Long> idList = new ArrayList<>();
        idList.add(item.getID());
        param.setIDs(idList);

        ServiceFactory.getInstance().getRxAccountHttp()
                .delTransaction(param, new ProgressSubscriber<>(json -> {
                    mAdapter.remove(item);
                    if(mAdapter.getCount() == 0){
                        loadDataList(null);
                    }
                },mContext,mDialog));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume can run many times in one activity's life, and registering an object EventBus
        // already holds throws, so registration happens only once.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onResume so the destroyed activity no longer gets
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because loadFirstData updates the list views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delTransation(DelTransationEvent event){
        loadFirstData();
    }

    private AutoRelativeLayout mLayoutViewRoot;
    private TextView mLayoutTvIncomeTotal;
    private TextView mLayoutTvBalance;
    private NoShadowButton mLayoutBtnCash;
    private TextView mLayoutTvOutcome;
    private TextView mLayoutTvIncome;
    private NormalTextImageRightView mLayoutGetDetail;
    private PullToRefreshSwipeListView mLayoutListview;
    private NormalNullDataView mLayoutNullDataView;
    /**
     * Looks up every view field by id from the layout set in initPageLayoutID; a view missing from
     * that layout leaves its field null.
     */
    private void initView(){
        mLayoutViewRoot = (AutoRelativeLayout) findViewById(R.id.layout_view_root);
        mLayoutTvIncomeTotal = (TextView) findViewById(R.id.layout_tv_income_total);
        mLayoutTvBalance = (TextView) findViewById(R.id.layout_tv_balance);
        mLayoutBtnCash = (NoShadowButton) findViewById(R.id.layout_btn_cash);
        mLayoutTvOutcome = (TextView) findViewById(R.id.layout_tv_outcome);
        mLayoutTvIncome = (TextView) findViewById(R.id.layout_tv_income);
        mLayoutGetDetail = (NormalTextImageRightView) findViewById(R.id.layout_get_detail);
        mLayoutListview = (PullToRefreshSwipeListView) findViewById(R.id.layout_listview);
        mLayoutNullDataView = (NormalNullDataView) findViewById(R.id.layout_null_data_view);
    }
}
