/*
 * Shows the user's withdrawal bank cards in a pull-to-refresh list and lets them unbind or add
 * cards. process wires up the list and adapter, then getHasPwd fetches whether a withdrawal
 * password exists and how many attempts remain, storing the count in mHasPwdErrorCount. Adding a
 * card runs through PasswordDialog, validWithdrawPwd and the server password check before
 * CashAccountAddActivity opens with request code 1. When a started activity returns result code
 * 118, the dialog closes, the first page reloads and an add event is posted. Deleting asks for
 * confirmation, calls the service, drops the row locally and posts a delete event.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.common.util.ScreenUtils;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.NewClinicsDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.UrlInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.usercenter.account.AccountManageEvent;
import com.brabelor.library.model.usercenter.account.BankCardInfo;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.dialog.PasswordDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CashAccountManageActivity extends BaseListRefreshActivity<BankCardInfo, ListView> {

    //////////////////////////////// UI初始化 ////////////////////////////////

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pull_listview;
    }

    private PullToRefreshListView mLayoutListview;
    private TextView mLayoutTvOk;
    private NormalNullDataView mLayoutNullDataView;
    private View mFooterView;
    private QuickAdapter<BankCardInfo> mAdapter;


    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        // The right-hand title text opens the frequently-asked-questions web page.
        mNormalTitleView.setTitleName(getString(R.string.str_manage_no_tx));
        mNormalTitleView.setRightText("常见问题");
        mNormalTitleView.setRightTextClick(view -> showWebViewActivity());
        mLayoutNullDataView.setNullDataImage(R.mipmap.null_data);
        mLayoutNullDataView.setNullDataTitle(getString(R.string.str_null_data));
        // The empty-list button and the bottom button both lead to addBankCard, so adding works
        // even with no cards.
        mLayoutNullDataView.setNullDataButton("添加银行卡", view -> addBankCard());

        // The bottom button is shown here; its click goes through the double-click listener set in
        // initPageViewListener.
        mLayoutTvOk.setVisibility(View.VISIBLE);
        mLayoutTvOk.setText("添加银行卡");
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutTvOk.setOnClickListener(mDoubleClickListener);
    }

    //////////////////////////////// 逻辑处理 ////////////////////////////////


    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        initListView(16, 99);
        setListViewPadding(ScreenUtils.dip2px(this, 16), ScreenUtils.dip2px(this, 16));
        // Only pulling down from the top refreshes; there is no pull-up to load more.
        setPullListViewMode(PullToRefreshBase.Mode.PULL_FROM_START);
        setListViewAdapter(mAdapter = new QuickAdapter<BankCardInfo>(this, R.layout.item_cash_account) {
            @Override
            protected void convert(BaseAdapterHelper helper, BankCardInfo item) {
                ImageHelper.loadBigImageOld(item.getLogUrl(), (ImageView) helper.getView(R.id.item_img));
                helper.setText(R.id.item_tv_name, item.getBankName());
                helper.setText(R.id.item_tv_type, item.getBankCardType());
                helper.setText(R.id.item_tv_account, item.getAccount());
                // The delete link passes the row position captured when the row was bound.
                helper.setOnClickListener(R.id.item_tv_delete, view -> deleteAccount(helper.getPosition()));
                // The delete link appears only when the card's permissions allow deletion.
                helper.setVisible(R.id.item_tv_delete, item.getCanDo().isCanDelete());
                // The label is hidden on every bind so a reused row does not keep a previous
                // card's label. Only the first label counts: one containing "不通过" stays hidden,
                // "审核中" is drawn in red, and any other text uses the main theme colour.
                helper.setVisible(R.id.item_tv_label,false);
                if (item.getLabel() != null && item.getLabel().size() > 0) {
                    String label = item.getLabel().get(0);
                    if (label.contains("不通过")) {
                        return;
                    }
                    RoundTextView textView = (RoundTextView) helper.getView(R.id.item_tv_label);
                    helper.setVisible(R.id.item_tv_label,true);
                    helper.setText(R.id.item_tv_label, label);
                    if (label.contains("审核中")) {
                        textView.getDelegate().setStrokeColor(getResources().getColor(R.color.color_red));
                        textView.setTextColor(getResources().getColor(R.color.color_red));
                    } else {
                        textView.getDelegate().setStrokeColor(getResources().getColor(R.color.color_main_theme));
                        textView.setTextColor(getResources().getColor(R.color.color_main_theme));
                    }
                }

            }
        });
        // Fetched once here; validWithdrawPwd depends on the count it stores.
        getHasPwd();
    }

    @Override
    public void requestListData() {

        // A null response is passed on as a null list, leaving the base class to handle the empty
        // case.
        ServiceFactory.getInstance().getRxAccountHttp().getBankCard(getDataPager(), new ProgressSubscriber<>(result -> {
            loadDataList(result == null ? null : result.getData());
        }, getErrorListener(), null));
    }

    private int mHasPwdErrorCount;

    private void getHasPwd() {
        ServiceFactory.getInstance().getRxAccountHttp().accountHasPassword(new ProgressSubscriber<>(hasPassword -> {
            if (hasPassword == null) {
                return;
            }
            // Attempts left, checked by validWithdrawPwd before any password request is sent.
            mHasPwdErrorCount = hasPassword.getPasswordCount();
            // Users without a withdrawal password get a prompt dialog, but the page stays open.
            if (!hasPassword.isHas()) {
                NewClinicsDialogHelper.getInstance().showHasWithdrawPwdDialog(CashAccountManageActivity.this);
            }

        }));
    }

    private void deleteAccount(int position) {
        // The item is read before the dialog opens, so the confirmation acts on the card that was
        // tapped.
        BankCardInfo item = mAdapter.getItem(position);
        DialogHelper.getInstance().showBottomDialog(this, "解绑后，将不能提现到该账户", "解绑账户", i -> {
            List<Long> ids = new ArrayList<>();
            ids.add(item.getID());
            ServiceFactory.getInstance().getRxAccountHttp().deleteBankCard(ids, new ProgressSubscriber<>(result -> {
                // The row is removed locally rather than reloaded; removing the last one switches
                // to the empty view.
                mAdapter.remove(position);
                if (mAdapter.getCount() == 0) {
                    mLayoutNullDataView.showNullDataView();
                }
                // Other screens learn of the unbinding through the event bus.
                EventBus.getDefault().post(new AccountManageEvent.AccountManageDelEvent());

            }, this, mDialog));
        });
    }

    //////////////////////////////// 实现和接口回调 ////////////////////////////////
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 118 closes any open password dialog, reloads from the first page and posts an add
        // event.
        if (resultCode == 118) {
            if(passwordDialog != null){
                passwordDialog.cancel();
            }
            loadFirstData();
            EventBus.getDefault().post(new AccountManageEvent.AccountManageAddEvent());
        }
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        if (view.getId() == R.id.layout_tv_ok) {
            addBankCard();
        }
    }

    private PasswordDialog passwordDialog;

    private void addBankCard() {
        // Each tap builds a new dialog; the field keeps the latest one so validWithdrawPwd and
        // onActivityResult can reach it.
        passwordDialog = new PasswordDialog(CashAccountManageActivity.this, new PasswordDialog.INumberCodeCallback() {
            @Override
            public void onResult(String password) {
                validWithdrawPwd(password);
            }

            @Override
            public void onForgetPwd() {
                launchActivity(FindWithdrawPwdActivity.class);
            }
        });
        passwordDialog.show();
    }

    //////////////////////////////// 辅助开发方法 ////////////////////////////////


    /**
     * 校验提现密码
     */
    private void validWithdrawPwd(String pwd) {
        // A count of zero or less, including the default 0 when getHasPwd has not stored a value,
        // shows the dialog's error view locally and sends no request.
        if(mHasPwdErrorCount <= 0){
            passwordDialog.setPwdErrorView(0);
            return;
        }
        // On success the dialog closes and the returned result goes to CashAccountAddActivity. On
        // error the message goes into the dialog while it is showing, otherwise it appears as a
        // toast.
        ServiceFactory.getInstance().getRxAccountHttp().checkPassword(pwd, new ProgressSubscriber<>(result -> {
            if (result == null) {
                return;
            }
            if(passwordDialog != null){
                passwordDialog.cancel();
            }
            CashAccountAddActivity.showActivity(mContext, 1, new CashAccountAddActivity.CashAccountAddParams(result));

        }, s -> {
            if (passwordDialog != null && passwordDialog.isShowing()) {
                passwordDialog.setPwdErrorString(s);

            } else {
                toast(s);
            }

        }, mContext, mDialog));
    }

    /**
     * 添加银行卡注意事项
     */
    private void showWebViewActivity() {
        // The FAQ address comes from the system settings held by DataHelper.
        UrlInfo urlInfo = DataHelper.getInstance().getSystemSettingInfo().getUrlInfo();
        WebViewActivity.showActivity(mContext, new WebViewParams(urlInfo.getAddBankCardQuestionUrl(), "常见问题"));
    }

    private void initView() {
        // These three views are looked up by ID and stored in fields; initPageView calls this
        // before using them.
        mLayoutListview = (PullToRefreshListView) findViewById(R.id.layout_listview);
        mLayoutTvOk = (TextView) findViewById(R.id.layout_tv_ok);
        mLayoutNullDataView = (NormalNullDataView) findViewById(R.id.layout_null_data_view);
    }
}
