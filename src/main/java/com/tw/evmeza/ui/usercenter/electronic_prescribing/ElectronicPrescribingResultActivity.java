/*
 * Shows the outcome after a filing or qualification submission, driven by an
 * ElectronicPrescribingResultParams read from the intent under "Key_1". initPageView fills in the
 * title, icon, tip and button for success or failure, and supplies a default message when none was
 * given. The button and the back action both run submit: on failure it just closes this page. On
 * success it notifies listeners, closes and reopens ElectronicPrescribingActivity, then closes
 * this page.
 */
package com.tw.evmeza.ui.usercenter.electronic_prescribing;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.tw.evmeza.R;
import com.brabelor.library.model.eventbus.RecordConfigEvent;
import com.brabelor.library.ui.common.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 电子备案、资质认证 - 结果页面
 */
public class ElectronicPrescribingResultActivity extends BaseActivity {
    private TextView mLayoutTvTitle;    // 标题，提交成功或失败
    private ImageView mLayoutImgIcon;   // 图标，成功或失败
    private TextView mLayoutTvTooltip;  // 提示
    private TextView mLayoutTvSubmit;   // 查看资料、返回

    /**
     * Puts the params under "Key_1" in a bundle and starts this page for a result with request
     * code 1; initPageView reads that same key.
     */
    public static void showActivity(Activity activity, ElectronicPrescribingResultParams params){
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_1",params);
        AGActivity.showActivityForResult(activity,ElectronicPrescribingResultActivity.class,
                1,"Key_Bundle",bundle);
    }

    /**
     * Set once in initPageView; submit assumes it is non-null.
     */
    private ElectronicPrescribingResultParams mParams;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_doctor_aptitude_success;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mParams = (ElectronicPrescribingResultParams) BundleHelper.getBundleParcelable(getIntent(),
                "Key_1", getClass());
        // A missing params object is treated as fatal, so the page never shows without an outcome.
        if (mParams == null){
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        setBackFinish(false);
        if (mParams.mUploadSuccess){
            mLayoutTvTitle.setText("提交成功");
            mLayoutImgIcon.setImageResource(R.mipmap.null_dor_check_finish);
            // The default text is used only when the message is null or empty, and it is written
            // back into mParams.
            if (TextUtils.isEmpty(mParams.mShowMessage)){
                mParams.mShowMessage = "我们将在1-2个工作日内完成审核，请耐心等等";
            }

            mLayoutTvTooltip.setText(mParams.mShowMessage);
            mLayoutTvSubmit.setText("查看资料");
        }else {
            mLayoutTvTitle.setText("提交失败");
            mLayoutImgIcon.setImageResource(R.mipmap.null_dor_check_fail);
            // The failure branch follows the same rule, with a failure default and a back-style
            // button label.
            if (TextUtils.isEmpty(mParams.mShowMessage)){
                mParams.mShowMessage = "数据异常，稍后请重新提交";
            }
            mLayoutTvTooltip.setText(mParams.mShowMessage);
            mLayoutTvSubmit.setText("返回");
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutTvSubmit.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int layoutId = v.getId();
        if (layoutId == R.id.layout_tv_submit){
            submit();
        }
    }

    private void submit(){
        // After a failure the page only closes and posts no event, so the caller's screens stay as
        // they were.
        if (!mParams.mUploadSuccess){
            finishActivity();
            return;
        }

        // Listeners refresh their filing or qualification state before the prescribing screen is
        // rebuilt.
        EventBus.getDefault().post(new RecordConfigEvent.RecordConfigStateChangeEvent());
        // The current ElectronicPrescribingActivity is closed and then opened again with new
        // params, so it starts from the changed state.
        ActivityHelper.getInstance().finishActivity(ElectronicPrescribingActivity.class);
        ElectronicPrescribingActivity.ElectronicPrescribingParams
                params = new ElectronicPrescribingActivity.ElectronicPrescribingParams();
        // mTitle must be non-null on the success path. A title that contains "备案" opens the
        // record-unit view; any other title, such as a qualification title, does not.
        params.mShowRecordUnitView = mParams.mTitle.contains("备案");
        ElectronicPrescribingActivity.showActivity(mContext,params);
        finishActivity();
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // Back runs the same step as the button, so leaving from a success screen also reopens the
        // prescribing screen.
        submit();
    }

    private void initView() {
        mLayoutTvTitle = (TextView) findViewById(R.id.layout_tv_title);
        mLayoutImgIcon = (ImageView) findViewById(R.id.layout_img_icon);
        mLayoutTvTooltip = (TextView) findViewById(R.id.layout_tv_tooltip);
        mLayoutTvSubmit = (TextView) findViewById(R.id.layout_tv_submit);
    }


    /**
     * Carries the title, the success flag and the message shown on this page across the activity
     * boundary.
     */
    public static class ElectronicPrescribingResultParams implements Parcelable {
        public String mTitle;
        public boolean mUploadSuccess;
        public String mShowMessage;

        public ElectronicPrescribingResultParams(String mTitle, boolean mUploadSuccess, String mShowMessage) {
            this.mTitle = mTitle;
            this.mUploadSuccess = mUploadSuccess;
            this.mShowMessage = mShowMessage;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the success flag as a byte (1 or 0), then the message, then the title; the
            // Parcel constructor must read the fields in this same order.
            dest.writeByte(this.mUploadSuccess ? (byte) 1 : (byte) 0);
            dest.writeString(this.mShowMessage);
            dest.writeString(this.mTitle);
        }

        /**
         * Leaves every field unset; callers on the success path must set mTitle before launching.
         */
        public ElectronicPrescribingResultParams() {
        }

        protected ElectronicPrescribingResultParams(Parcel in) {
            // Any non-zero byte reads as success, matching the 1/0 written by writeToParcel.
            this.mUploadSuccess = in.readByte() != 0;
            this.mShowMessage = in.readString();
            this.mTitle = in.readString();
        }

        /**
         * The creator Android uses to rebuild params from a Parcel, delegating to the protected
         * constructor.
         */
        public static final Parcelable.Creator<ElectronicPrescribingResultParams> CREATOR = new Parcelable.Creator<ElectronicPrescribingResultParams>() {
            @Override
            public ElectronicPrescribingResultParams createFromParcel(Parcel source) {
                return new ElectronicPrescribingResultParams(source);
            }

            @Override
            public ElectronicPrescribingResultParams[] newArray(int size) {
                return new ElectronicPrescribingResultParams[size];
            }
        };
    }
}
