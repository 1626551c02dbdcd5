/*
 * Collects a new password twice and submits it to one of three endpoints chosen by
 * ResetPwdParams.mUseType: ForgetPwd, UpdatePwd or WeiXinBind. Callers start it for a result
 * through showActivity, which parcels the params under "Key_Object"; initPageView reads them back
 * and throws if they are absent. Every successful request goes through resetSuccess, which posts
 * ResetPwdSuccessEvent with the use type and then finishes. Only the WeiXinBind path puts a
 * non-null LoginResult in that event.
 */
package com.brabelor.library.ui.usercenter.reg_login;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.KeyboardUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.databinding.ActivityNewResetPwdBinding;
import com.brabelor.library.model.enums.MobileUseType;
import com.brabelor.library.model.eventbus.LoginEvent;
import com.brabelor.library.model.usercenter.LoginResult;
import com.brabelor.library.ui.common.BaseBindingActivity;

import org.greenrobot.eventbus.EventBus;

public class NewResetPwdActivity extends BaseBindingActivity<ActivityNewResetPwdBinding> {

    /**
     * Assigned in initPageView and guaranteed non-null afterwards, because a missing value throws
     * there; submit and the request methods rely on this.
     */
    private ResetPwdParams mResetPwdParams;

    public static void showActivity(final Activity context, final int requestCode, final ResetPwdParams obj) {
        final Bundle b = new Bundle();
        b.putParcelable("Key_Object", obj);

        // The params bundle is attached under "Key_Bundle", and the caller's requestCode is used
        // for the result.
        AGActivity.showActivityForResult(
            context, NewResetPwdActivity.class, requestCode,
            "Key_Bundle", b);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_new_reset_pwd;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mResetPwdParams = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mResetPwdParams == null) {
            // Throwing here stops the screen from running with no use type, mobile or code.
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        getBinding().layoutTvTitle.setText(mResetPwdParams.mTitle);
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        getBinding().layoutTvOk.setOnClickListener(mDoubleClickListener);
    }



    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int i = v.getId();
        if (i == R.id.layout_tv_ok) {
            submit();
        }
    }

    private void submit(){
        final String pwd = getBinding().layoutEtPwd.getText().toString().trim();
        // The password is trimmed and must be at least 6 characters; for example "12345" is
        // rejected and focus moves back to the first field.
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
            getBinding().layoutEtPwd.requestFocus();
            toast(getString(R.string.str_set_word_6_20));
            return;
        }
        final String pwd2 = getBinding().layoutEtPwd2.getText().toString().trim();
        if (TextUtils.isEmpty(pwd2)) {
            getBinding().layoutEtPwd2.requestFocus();
            toast(getString(R.string.str_input_again_pwd));
            return;
        }
        // On a mismatch neither field is cleared, so the user can correct either one.
        if (!pwd.equals(pwd2)) {
            toast(getString(R.string.str_pwd_2_nosame));
            return;
        }

        // A null use type, or any type other than these three, makes submit do nothing after
        // validation passes.
        if(mResetPwdParams.mUseType == MobileUseType.ForgetPwd){
            //重置密码
            forgetPassword(pwd);

        }else if(mResetPwdParams.mUseType == MobileUseType.UpdatePwd){
            //设置密码
            setPassword(pwd);

        }else if(mResetPwdParams.mUseType == MobileUseType.WeiXinBind){
            //微信注册
            wxBind(pwd);

        }
    }

    //region API请求

    /**
     * 设置密码
     */
    private void setPassword(String pwd) {
        // Updating a password sends only the SMS code and the new password; the mobile number is
        // not part of this request.
        ServiceFactory.getInstance().getRxUserHttp().setPassword(mResetPwdParams.mValidCode, pwd, new ProgressSubscriber<>((json->{
            resetSuccess(null);

        }), this, mDialog));
    }

    /**
     * 忘记密码
     */
    private void forgetPassword(String pwd) {
        ServiceFactory.getInstance().getRxUserHttp().forgetPassword(mResetPwdParams.mMobile,mResetPwdParams.mValidCode,
                pwd, new ProgressSubscriber<>((json->{
                    resetSuccess(null);
                }), this, mDialog));
    }

    /**
     * 微信注册绑定
     */
    private void wxBind(String pwd){
        // The WeiXinBind path registers with mobile, code and password, and is the only path that
        // forwards its LoginResult to resetSuccess.
        ServiceFactory.getInstance().getRxUserHttp().register(mResetPwdParams.mMobile,mResetPwdParams.mValidCode,
                pwd, new ProgressSubscriber<>(t->{
                    resetSuccess(t);
                }, this, mDialog));
    }

    private void resetSuccess(LoginResult result){
        KeyboardUtils.hideKeyboard(this);
        // The event carries the use type so a subscriber can tell which flow finished. The
        // keyboard is hidden before the screen closes.
        EventBus.getDefault().post(new LoginEvent.ResetPwdSuccessEvent(result,mResetPwdParams.mUseType));
        finishActivity();
    }
    //endregion

    public static class ResetPwdParams implements Parcelable {

        /**
         * The constructors never set the title, so it stays at this default unless a caller
         * assigns it; it is parcelled like the other fields.
         */
        public String mTitle = "重置密码";

        /**
         * 手机号码
         */
        public String mMobile;

        /**
         * 短信验证码
         */
        public String mValidCode;

        /**
         * 使用类型
         */
        public MobileUseType mUseType;

        public ResetPwdParams(){}
        public ResetPwdParams(String mobile,String validCode, MobileUseType useType){
            mMobile = mobile;
            mValidCode = validCode;
            mUseType = useType;
        }

        /**
         * Must read fields in the same order writeToParcel writes them: title, mobile, code, then
         * the use-type ordinal. A -1 ordinal is restored as null.
         */
        protected ResetPwdParams(Parcel in) {
            mTitle = in.readString();
            mMobile = in.readString();
            mValidCode = in.readString();
            int tmpUseType = in.readInt();
            this.mUseType = tmpUseType == -1 ? null : MobileUseType.values()[tmpUseType];
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mTitle);
            dest.writeString(this.mMobile);
            dest.writeString(this.mValidCode);
            // The enum is stored by ordinal, with -1 standing for null, so the constructor that
            // reads the parcel can index MobileUseType.values() directly.
            dest.writeInt(this.mUseType == null ? -1 : this.mUseType.ordinal());
        }

        public static final Creator<ResetPwdParams> CREATOR = new Creator<ResetPwdParams>() {
            @Override
            public ResetPwdParams createFromParcel(Parcel in) {
                return new ResetPwdParams(in);
            }

            @Override
            public ResetPwdParams[] newArray(int size) {
                return new ResetPwdParams[size];
            }
        };
    }
}
