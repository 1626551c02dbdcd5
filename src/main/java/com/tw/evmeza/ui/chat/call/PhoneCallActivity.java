/*
 * Sets up a server-placed call between the current doctor and one patient, identified by a
 * positive user number in the launching bundle. process fills the doctor from DataHelper and the
 * patient from NewFriendHelper, then getMobileInfo fetches both sides' last-used numbers, keeps
 * the response in mMobileInfoRes and starts the calling animation. The free-call button sends
 * rlyCall with those numbers and, on reply, opens a countdown dialog whose OK button stays
 * disabled until the wait time runs out; OK calls again and cancel sends rlyCancel with the ticket
 * from mCallRes. While registered with EventBus, from onResume to onDestroy, mobile-checked and
 * mobile-deleted events refetch the numbers.
 */
package com.tw.evmeza.ui.chat.call;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.eventbus.RlyMobileEvent;
import com.brabelor.library.model.usercenter.call.CallReq;
import com.brabelor.library.model.usercenter.call.CallRes;
import com.brabelor.library.model.usercenter.call.CancelCallReq;
import com.brabelor.library.model.usercenter.call.MobileInfoReq;
import com.brabelor.library.model.usercenter.call.MobileInfoRes;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.CountDownTextView;
import com.brabelor.library.widgets.callinganim.CallingAnimLayout;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneCallActivity extends BaseActivity {
    private ImageView mLayoutImgPhone;
    private TextView mLayoutTvServiceNumber;
    private CallingAnimLayout mLayoutCallingAnim;
    private LinearLayout mLayoutDoctor;
    private TextView mLayoutTvNameDoctor;
    private TextView mLayoutTvNumberDoctor;
    private TextView mLayoutTvNumberUpdate;
    private LinearLayout mLayoutPatient;
    private TextView mLayoutTvNamePatient;
    private TextView mLayoutTvNumberPatient;
    private LinearLayout mLayoutFreeCall;
    private TextView mLayoutTvPhoneTooltip;
    /**
     * The patient's user number; initPageView throws unless it is above zero, so every request
     * below carries a positive value.
     */
    private long mUserNumber;
    /**
     * Set from each rlyCall reply; cancelCall reads its ticket.
     */
    private CallRes mCallRes;
    /**
     * Latest mobile-info response; freeCall does nothing until it holds mobile info, and
     * freeCallDialog reads its wait time and call number.
     */
    private MobileInfoRes mMobileInfoRes;
    /**
     * At most one countdown dialog is kept here; building a new one dismisses the one still
     * showing.
     */
    ConfirmDialog freeCallDialog = null;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_phone_call;
    }

    /**
     * Stores the number under "Key_Params", the key initPageView reads back, and starts this
     * screen for a result with request code 1.
     */
    public static void showActivity(Activity activity, long userNumber) {
        Bundle bundle = new Bundle();
        bundle.putLong("Key_Params", userNumber);
        AGActivity.showActivityForResult(activity,
                PhoneCallActivity.class,
                1,
                "Key_Bundle", bundle);
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        // A missing extra reads as 0, which fails the check below and throws a
        // NullPointerException carrying the str_param_error text.
        mUserNumber = BundleHelper.getBundleLong(getIntent(), "Key_Params", 0);
        if (mUserNumber <= 0)
            throw new NullPointerException(getString(R.string.str_param_error));
        // The tooltip is rendered as HTML so its second line gets its own colour; tapping it calls
        // the support line through AppHelper.callPhone400.
        mLayoutTvPhoneTooltip.setText(Html.fromHtml("如您的手机接听不免费，可能产生相应费用<br/><font color='#5e9eee'>如有疑问请联系您的专属客服咨询 >></font>"));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // All three views share mDoubleClickListener, which lands in setOnDoubleClickListener and
        // is told apart there by view id.
        mLayoutFreeCall.setOnClickListener(mDoubleClickListener);
        mLayoutTvPhoneTooltip.setOnClickListener(mDoubleClickListener);
        mLayoutTvNumberUpdate.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initServerData();
    }

    private void initServerData() {
        DoctorInfo doctorInfo = DataHelper.getInstance().getDoctorInfo();
        mLayoutCallingAnim.setLeftHeadImage(doctorInfo.getHeadPortrait());
        mLayoutTvNameDoctor.setText(AppHelper.getShowName(doctorInfo));
        // The patient's avatar and name are filled whenever this callback fires, independently of
        // the getMobileInfo request started below.
        NewFriendHelper.getInstance().getFriendByLocalOrServer(mUserNumber, member -> {
            mLayoutCallingAnim.setRightHeadImage(member.getHeadPortrait());
            mLayoutTvNamePatient.setText(AppHelper.getShowName(member));
        });
        getMobileInfo();
    }

    private void getMobileInfo() {
        MobileInfoReq req = new MobileInfoReq();
        req.setUserNumber(mUserNumber);
        ServiceFactory.getInstance()
                .getRxUserHttp()
                .rlyGetMobileInfo(req,
                        new ProgressSubscriber<>(mobileInfoRes -> {
                            // A null reply keeps the previous response; a reply without mobile
                            // info is still stored, but the numbers and animation stay as they
                            // were and freeCall keeps returning early.
                            if (mobileInfoRes == null)
                                return;
                            mMobileInfoRes = mobileInfoRes;
                            MobileInfoRes.MobileInfoBean mobileInfo = mobileInfoRes
                                    .getMobileInfo();
                            if (mobileInfo != null) {
                                // Both numbers are shown through AppHelper.getMobileAsXX rather
                                // than as raw text.
                                mLayoutTvNumberDoctor
                                        .setText(AppHelper.getMobileAsXX(mobileInfo
                                                .getDoctorLastUseMobileNumber()));
                                mLayoutTvNumberPatient.setText(AppHelper
                                        .getMobileAsXX(mobileInfo.getPatientLastUseMobileNumber
                                                ()));
                                // The animation starts only once a reply with mobile info arrives,
                                // and again on every successful refetch.
                                mLayoutCallingAnim.startAnim();
                            }
                        }, mContext, mDialog));
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        int id = view.getId();
        if (id == R.id.layout_tv_phone_tooltip) {  //如有疑问，请联系你的专属客服咨询 >>
            AppHelper.callPhone400(mContext);
        } else if (id == R.id.layout_free_call) { //能免费接听
            freeCall();
        } else if (id == R.id.layout_tv_number_update) { //修改
            // Opens the edit screen; edits made there come back through the EventBus handlers
            // below, which refetch the numbers.
            PhoneCallEditActivity.showActivity(mContext,
                    mUserNumber);
        }
    }

    private void freeCall() {
        // Guards against a tap before mobile info has arrived, and against a reply that carried
        // none.
        if (mMobileInfoRes == null || mMobileInfoRes.getMobileInfo() == null)
            return;
        CallReq req = new CallReq();
        req.setUserNumber(mUserNumber);
        // The doctor's last-used number goes in mobileNumber, the patient's in userMobileNumber
        // and the response's call number in callMobile.
        req.setMobileNumber(mMobileInfoRes.getMobileInfo()
                .getDoctorLastUseMobileNumber());
        req.setUserMobileNumber(mMobileInfoRes.getMobileInfo()
                .getPatientLastUseMobileNumber());
        req.setCallMobile(mMobileInfoRes.getCallNumber());
        ServiceFactory.getInstance()
                .getRxUserHttp()
                .rlyCall(req,
                        new ProgressSubscriber<>(callRes -> {
                            // Every successful reply replaces the stored ticket holder and builds
                            // a new countdown dialog.
                            mCallRes = callRes;
                            freeCallDialog();
                        }, mContext, mDialog));
    }

    private void cancelCall() {
        CancelCallReq req = new CancelCallReq();
        req.setUserNumber(mUserNumber);
        // mCallRes is always set here, because this is reached only from a dialog that is created
        // after an rlyCall reply has been stored.
        req.setTicket(mCallRes.getTicket());
        // The reply is ignored and no loading dialog is passed, so cancelling gives no visible
        // feedback.
        ServiceFactory.getInstance().getRxUserHttp().rlyCancel(req,
                new ProgressSubscriber<>(json -> {
                }, mContext));
    }

    public void freeCallDialog() {
        LinearLayout customerView = (LinearLayout) View.inflate(mContext,
                R.layout.layout_phone_call_countdown,
                null);
        TextView tvPhone = (TextView) customerView.findViewById(R.id.layout_tv_phone);
        CountDownTextView tvCountdown = (CountDownTextView) customerView.findViewById(R.id
                .layout_tv_countdown);
        // Counts down from the response's wait time using the HTML template with its %d slot; when
        // it ends the text changes and OK is enabled. The lambda reads the freeCallDialog field at
        // that moment, so it enables the dialog assigned below.
        tvCountdown.setCountDown(mMobileInfoRes.getWaitTime(),
                "约<big><font color='#5e9eee'>%d</font></big>秒后来电，请注意接听", () -> {
                    tvCountdown.setText("即将来电，请注意接听");
                    freeCallDialog.enableOKButton(getResources().getColor(R.color.color_main_theme));
                });
        tvPhone.setText(mMobileInfoRes.getCallNumber());
        // A repeat call from OK lands here while the old dialog is still open, so it is dismissed
        // before the field is replaced.
        if (freeCallDialog != null && freeCallDialog.isShowing()) {
            freeCallDialog.dismiss();
        }
        freeCallDialog = new ConfirmDialog(mContext,
                new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onCancelClick() {
                        cancelCall();
                    }

                    @Override
                    public void onOKClick() {
                        freeCall();
                    }
                });
        // The dialog is shown first and then customised; back cannot dismiss it, and OK starts
        // greyed out until the countdown enables it.
        freeCallDialog.show();
        freeCallDialog.setBackCancel(false);
        freeCallDialog.addCustomerView(customerView);
        freeCallDialog.setCancelText("取消");
        freeCallDialog.setOKText("重新拨打");
        freeCallDialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
        freeCallDialog.disableOKButton(getResources().getColor(R.color.color_font_light_gray));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, and EventBus throws if the same subscriber
        // registers twice, so registration happens only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering only here means edit events are still received while the edit screen
        // covers this one.
        EventBus.getDefault().unregister(this);
        if (mLayoutCallingAnim != null) {
            mLayoutCallingAnim.stopAnim();
        }
        if (freeCallDialog != null && freeCallDialog.isShowing()) {
            freeCallDialog.dismiss();
        }
    }

    /**
     * MAIN thread mode makes getMobileInfo, and the view updates in its reply, run on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mobileEditEvent(RlyMobileEvent.MobileCheckedEvent event) {
        getMobileInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mobileDelEvent(RlyMobileEvent.MobileDelEvent event) {
        getMobileInfo();
    }

    private void initView() {
        this.mLayoutImgPhone = ((ImageView) this.findViewById(R.id.layout_img_phone));
        this.mLayoutTvServiceNumber = ((TextView) this.findViewById(R.id
                .layout_tv_service_number));
        this.mLayoutCallingAnim = ((CallingAnimLayout) this.findViewById(R.id.layout_calling_anim));
        this.mLayoutDoctor = ((LinearLayout) this.findViewById(R.id.layout_doctor));
        this.mLayoutTvNameDoctor = ((TextView) this.findViewById(R.id.layout_tv_name_doctor));
        this.mLayoutTvNumberDoctor = ((TextView) this.findViewById(R.id.layout_tv_number_doctor));
        this.mLayoutTvNumberUpdate = ((TextView) this.findViewById(R.id.layout_tv_number_update));
        this.mLayoutPatient = ((LinearLayout) this.findViewById(R.id.layout_patient));
        this.mLayoutTvNamePatient = ((TextView) this.findViewById(R.id.layout_tv_name_patient));
        this.mLayoutTvNumberPatient = ((TextView) this.findViewById(R.id
                .layout_tv_number_patient));
        this.mLayoutFreeCall = ((LinearLayout) this.findViewById(R.id.layout_free_call));
        this.mLayoutTvPhoneTooltip = ((TextView) this.findViewById(R.id.layout_tv_phone_tooltip));
    }
}
