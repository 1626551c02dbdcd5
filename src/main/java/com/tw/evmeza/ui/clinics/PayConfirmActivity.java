/*
 * Shows the time and fee breakdown of one clinic order, lets the user change the final fee, and on
 * confirmation sends that fee to the server before returning a result to the caller. showActivity
 * packs the order ID and a ClinicsOrderRole into the bundle, and initView reads them back.
 * initView then loads the order time, fills the labels and seeds mMoney. payUpdate switches the
 * fee between viewing and editing, and only a committed edit changes mMoney. confirm opens a
 * dialog whose OK button goes to authClinics or submitClinics depending on the role, and both end
 * in backResult. onNewIntent moves the page into FinishFromOther mode, in which a back press also
 * reports a result.
 */
package com.tw.evmeza.ui.clinics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.switchbutton.SwitchButton;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.ClinicsOrderRole;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.RefreshConversationListEvent;
import com.brabelor.library.rxjava.model.ClinicsOrderTime;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ClinicsTimeHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.Locale;

public class PayConfirmActivity extends BaseActivity {
    private RelativeLayout mLayoutInquiryDatetime;
    private TextView mLayoutTvInquiryDatetime;
    private TextView mLayoutTvInquiryDatetimeChoice;
    private ImageView mLayoutImgInquiryDatetime;
    private TextView mLayoutTvTime1;
    private TextView mLayoutTvTime2;
    private TextView mLayoutTvTime3;
    private TextView mLayoutMoney1;
    private TextView mLayoutMoney2;
    private TextView mLayoutMoney3;
    private TextView mLayoutTvMoneyTotal;
    private RelativeLayout mLayoutPayFinal;
    private TextView mLayoutTvPayFinalLeft;
    private TextView mLayoutTvPayFinal;
    private EditText mLayoutEtMoney;
    private NoShadowButton mLayoutPayUpdate;
    private RelativeLayout mLayoutFurtherPlan;
    private TextView mLayoutTvFurtherPlan;
    private SwitchButton mLayoutSwitchPlan;
    private RelativeLayout mLayoutFurtherDatetime;
    private TextView mLayoutTvFurtherDatetimeLeft;
    private TextView mLayoutTvFurtherDatetime;
    private RelativeLayout mLayoutFurtherMessage;
    private EditText mLayoutEtFurtherMessage;
    private NoShadowButton mLayoutBtnConfirm;

    private long mOrderID;
    /**
     * Holds the fee that submitClinics or authClinics will send. It is 0 until the order time
     * loads, then takes item.getPrice(), and is replaced only when payUpdate accepts a positive
     * amount.
     */
    private double mMoney;//已经修改以后的金额
    private ClinicsOrderRole mClinicsOrderRole;
    /**
     * Stays false until onNewIntent sets it. Once it is set, onBackListener calls
     * backResult(true).
     */
    private boolean mNotifyEvent;//是否通知外部的事件

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pay_confirm;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initViews();
        mNormalTitleView.setTitleName("结束接诊");
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutPayUpdate.setOnClickListener(mDoubleClickListener);
        mLayoutBtnConfirm.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // initView writes to the view fields assigned in initViews, so those views must already be
        // bound when this runs.
        initView();

    }

    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
    }

    /**
     * initView reads the order ID back under Key_Params and the role's type string under Key_1, so
     * the keys here and there must match. A null role throws NullPointerException at getType.
     */
    public static Bundle setBundle(long orderID, ClinicsOrderRole clinicsOrderRole) {
        Bundle bundle = new Bundle();
        bundle.putLong("Key_Params", orderID);
        bundle.putString("Key_1", clinicsOrderRole.getType());
        return bundle;
    }

    public static void showActivity(Activity act, long orderID, ClinicsOrderRole clinicsOrderRole) {
        // Starts the page for a result with request code 230 and the bundle under Key_Bundle. The
        // caller later receives the result code 118 that backResult sets.
        AGActivity.showActivityForResult(act, PayConfirmActivity.class, 230, "Key_Bundle", PayConfirmActivity.setBundle(orderID, clinicsOrderRole));
    }

    private void initView() {
        // The default 0 applies when the key is missing, and the check below rejects it.
        mOrderID = BundleHelper.getBundleLong(getIntent(), "Key_Params", 0);
        mClinicsOrderRole = AppHelper.getClinicsOrderRole(BundleHelper.getBundleString(getIntent(), "Key_1"));

        // Without a positive order ID the page finishes before any request or listener setup.
        if (mOrderID <= 0) {
            finishActivity();
            return;
        }

        // Only FinishFromClinicsRoom gets the special button label. onNewIntent later resets the
        // label to the generic confirm text.
        if (mClinicsOrderRole == ClinicsOrderRole.FinishFromClinicsRoom)
            mLayoutBtnConfirm.setText("结束接诊");
        else mLayoutBtnConfirm.setText(getString(R.string.str_confirm));

        // The follow-up date row and the message row are shown or hidden together. GONE removes
        // them from the layout, and VISIBLE brings them back.
        mLayoutSwitchPlan.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int visibility = isChecked ? View.VISIBLE : View.GONE;
            mLayoutFurtherDatetime.setVisibility(visibility);
            mLayoutFurtherMessage.setVisibility(visibility);
        });

        ServiceFactory.getInstance().getRxCLinicsHttp().getOrderTime(mOrderID, new ProgressSubscriber<ClinicsOrderTime>(item -> {

            // A null response leaves every label empty and mMoney at 0, so confirm will refuse to
            // continue.
            if (item == null) return;

            mLayoutTvInquiryDatetimeChoice.setText(String.format(Locale.CHINA, "%s", DateUtil.getTimeStringBySecond(item.getAllTime())));

            // Each of the three durations is divided by 60 before it is shown, so 300 appears as
            // 5.
            mLayoutTvTime1.setText(String.valueOf(item.getDefaultTime() / 60));
            mLayoutMoney1.setText(String.format(Locale.CHINA, "%.2f", item.getDefaultMoney()));

            mLayoutTvTime2.setText(String.valueOf(item.getImageTextTime() / 60));
            mLayoutMoney2.setText(String.format(Locale.CHINA, "%.2f", item.getImageTextMoney()));

            mLayoutTvTime3.setText(String.valueOf(item.getVideoTime() / 60));
            mLayoutMoney3.setText(String.format(Locale.CHINA, "%.2f", item.getVideoMoney()));

            // The price fills the display label (prefixed with the fullwidth currency sign), the
            // edit box and mMoney, so all three start equal. The original price is shown only as
            // the total.
            mLayoutTvMoneyTotal.setText(String.format(Locale.CHINA, "%.2f", item.getOriginalPrice()));
            mLayoutTvPayFinal.setText(String.format(Locale.CHINA, "\uffe5%.2f", item.getPrice()));
            mLayoutEtMoney.setText(String.format(Locale.CHINA, "%.2f", item.getPrice()));
            mMoney = item.getPrice();
        }, this, mDialog));
    }


    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();

        // Both buttons share mDoubleClickListener, set in initPageViewListener, so dispatch
        // happens here by view ID.
        if (id == R.id.layout_pay_update)
            payUpdate();
        else if (id == R.id.layout_btn_confirm)
            confirm();
    }

    /**
     * 修改或确定金额
     */
    void payUpdate() {

        // The button's own text acts as the mode flag. While it reads str_update, a click opens
        // the edit box; any other text makes the click commit the edit. Setting this button's text
        // anywhere else would change which branch runs.
        if (mLayoutPayUpdate.getText().toString().equals(getString(R.string.str_update))) {
            mLayoutPayUpdate.setText(getString(R.string.str_ok));
            mLayoutEtMoney.setVisibility(View.VISIBLE);
            mLayoutTvPayFinal.setVisibility(View.GONE);
        } else {

            // If the text parses to the fallback 0, or to any value of 0 or less, the edit is
            // rejected with a toast. The editor stays open and mMoney keeps its old value.
            double money = StringUtils.SafeDouble(mLayoutEtMoney.getText().toString().trim(), 0D);
            if (money <= 0) {
                toast("诊金金额有误，请重新输入!");
                return;
            }

            mLayoutPayUpdate.setText(getString(R.string.str_update));
            mLayoutEtMoney.setVisibility(View.GONE);
            mLayoutTvPayFinal.setVisibility(View.VISIBLE);
            // The committed amount is shown with two decimals, so 12.5 displays as ￥12.50.
            mLayoutTvPayFinal.setText(String.format(Locale.CHINA, "\uffe5%.2f", money));
            mMoney = money;
        }
    }

    /**
     * 确定
     */
    void confirm() {
        // The fee sent is mMoney, not the edit box. An amount typed but not committed through
        // payUpdate is ignored. Non-positive values stop here, so 0 (the value before the order
        // time loads) does not reach the dialog.
        if (mMoney <= 0) {
            toast("诊金金额有误，请重新输入!");
            return;
        }

        // The wording depends on the role. FinishFromClinicsRoom gets its own prompt and button
        // labels, and every other role gets the generic OK and cancel strings.
        String title = "";
        String okStr = "";
        String cancelStr = "";
        if (mClinicsOrderRole != ClinicsOrderRole.FinishFromClinicsRoom) {
            title = "确认后，病情诊断、药方医嘱及诊金将自动发送给患者，不能再进行修改";
            okStr = getString(R.string.str_ok);
            cancelStr = getString(R.string.str_cancel);
        } else {
            title = "结束接诊后，病情诊断、药方医嘱及诊金将自动发送给患者，不能再进行修改，您确认要结束本次接诊吗？";
            okStr = "确认结束";
            cancelStr = "我再看看";
        }

        DialogHelper.getInstance().showConfirmDialog(this, title, null, okStr, cancelStr,
                getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {

                        // TeacherAuth sends the fee through authClinics, and every other role
                        // through submitClinics. Cancel does nothing, so the page stays open.
                        if (mClinicsOrderRole == ClinicsOrderRole.TeacherAuth)
                            authClinics();
                        else submitClinics();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    /**
     * 确认诊金
     */
    private void submitClinics() {
        // finishTime is called before the submit request is sent, so it has already run even if
        // the request fails.
        ClinicsTimeHelper.getInstance().finishTime();
        ServiceFactory.getInstance().getRxCLinicsHttp().submitClinics(mOrderID, mMoney, new ProgressSubscriber<>(item -> {


                    // A destroyGroup request is sent only when the response carries a non-empty IM
                    // group ID. Its success callback refreshes the doctor conversation list with
                    // DeleteGroup.
                    if (item != null && item.getData() != null && !TextUtils.isEmpty(item.getData().getIMGroupID())) {
                        ServiceFactory.getInstance().getRxIMFriendHttp().destroyGroup(item.getData().getIMGroupID(), new ProgressSubscriber<>(item2 -> {
                            NewFriendHelper.getInstance().updateMessageListFragmentUI(FriendType.Doctor, RefreshConversationListEvent.MessageRefreshControl.DeleteGroup);
                        }));
                    }
                    // backResult(true) runs in both branches without waiting for destroyGroup to
                    // complete.
                    backResult(true);
                }, PayConfirmActivity.this, mDialog)
        );
    }

    private void authClinics() {
        //同时返回上级页面，通知操作完成
        ServiceFactory.getInstance().getRxCLinicsHttp().authClinics(mOrderID, mMoney, new ProgressSubscriber<>(item -> {

            // isGroup is false here, so backResult skips its conversation-list refresh.
            backResult(false);

        }, PayConfirmActivity.this, mDialog));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void backResult(boolean isGroup) {
        // The refresh check below still runs in the same call after finishActivity.
        setResult(118);
        finishActivity();

        // The refresh happens only on the submit path, and only when BaseApplication reports an
        // existing chat activity for "11" and this order ID.
        if (isGroup && BaseApplication.getInstance().getExistChatActivity("11", mOrderID)) {
            NewFriendHelper.getInstance().updateMessageListFragmentUI(FriendType.Suffer, RefreshConversationListEvent.MessageRefreshControl.HadReadMessage);
        }
    }

    @Override
    public void onBackListener() {
        // While mNotifyEvent is false, this override does nothing itself.
        if (mNotifyEvent) {
            backResult(true);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Because setIntent is never called, the new intent's extras are not read and mOrderID
        // keeps its earlier value. Setting the role to FinishFromOther means OK now always goes to
        // submitClinics with the generic dialog text, and a back press returns a result.
        mNotifyEvent = true;
        setBackFinish(false);
        mClinicsOrderRole = ClinicsOrderRole.FinishFromOther;
        mLayoutBtnConfirm.setText(getString(R.string.str_confirm));
    }

    /**
     * Binds every view field. It must run before initView or any listener touches these views.
     */
    private void initViews() {
        mLayoutInquiryDatetime = (RelativeLayout) findViewById(R.id.layout_inquiry_datetime);
        mLayoutTvInquiryDatetime = (TextView) findViewById(R.id.layout_tv_inquiry_datetime);
        mLayoutTvInquiryDatetimeChoice = (TextView) findViewById(R.id.layout_tv_inquiry_datetime_choice);
        mLayoutImgInquiryDatetime = (ImageView) findViewById(R.id.layout_img_inquiry_datetime);
        mLayoutTvTime1 = (TextView) findViewById(R.id.layout_tv_time_1);
        mLayoutTvTime2 = (TextView) findViewById(R.id.layout_tv_time_2);
        mLayoutTvTime3 = (TextView) findViewById(R.id.layout_tv_time_3);
        mLayoutMoney1 = (TextView) findViewById(R.id.layout_money_1);
        mLayoutMoney2 = (TextView) findViewById(R.id.layout_money_2);
        mLayoutMoney3 = (TextView) findViewById(R.id.layout_money_3);
        mLayoutTvMoneyTotal = (TextView) findViewById(R.id.layout_tv_money_total);
        mLayoutPayFinal = (RelativeLayout) findViewById(R.id.layout_pay_final);
        mLayoutTvPayFinalLeft = (TextView) findViewById(R.id.layout_tv_pay_final_left);
        mLayoutTvPayFinal = (TextView) findViewById(R.id.layout_tv_pay_final);
        mLayoutEtMoney = (EditText) findViewById(R.id.layout_et_money);
        mLayoutPayUpdate = (NoShadowButton) findViewById(R.id.layout_pay_update);
        mLayoutFurtherPlan = (RelativeLayout) findViewById(R.id.layout_further_plan);
        mLayoutTvFurtherPlan = (TextView) findViewById(R.id.layout_tv_further_plan);
        mLayoutSwitchPlan = (SwitchButton) findViewById(R.id.layout_switch_plan);
        mLayoutFurtherDatetime = (RelativeLayout) findViewById(R.id.layout_further_datetime);
        mLayoutTvFurtherDatetimeLeft = (TextView) findViewById(R.id.layout_tv_further_datetime_left);
        mLayoutTvFurtherDatetime = (TextView) findViewById(R.id.layout_tv_further_datetime);
        mLayoutFurtherMessage = (RelativeLayout) findViewById(R.id.layout_further_message);
        mLayoutEtFurtherMessage = (EditText) findViewById(R.id.layout_et_further_message);
        mLayoutBtnConfirm = (NoShadowButton) findViewById(R.id.layout_btn_confirm);
    }
}
