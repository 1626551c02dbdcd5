/*
 * Verifies a mobile number by SMS code. On start it asks the server to send a code for the number
 * and use type passed in. The user then types digits on an in-page keypad, and each press is kept
 * in a stack. Every push or pop redraws either four separate digit boxes or one text field,
 * depending on the allowed code length. In four-digit mode a full stack starts verification at
 * once; in any other mode the confirm button does. A successful check posts a
 * ValidCodeSuccessEvent, which carries the set-password flag saved from the send response, and
 * then closes the page.
 */
package com.brabelor.library.ui.usercenter.reg_login;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.databinding.ActivityNewValidCodeBinding;
import com.brabelor.library.model.enums.MobileUseType;
import com.brabelor.library.model.eventbus.LoginEvent;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.CountdownHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;

public class NewValidCodeActivity extends BaseBindingActivity<ActivityNewValidCodeBinding>{

    /**
     * Read from the intent in initPageView. It is never null after setup, because a missing value
     * throws there.
     */
    private ValidCodeParams mValidCodeParams;
    /**
     * Digits entered so far, with the first digit at the bottom. The keypad listener keeps its
     * size between 0 and mMaxLength.
     */
    private Stack<Integer> mNumberStack = new Stack<>();
    private QuickAdapter<Integer> mAdapter;
    private CountdownHelper mCountdownHelper;
    /**
     * Filled from the send-code response. It stays false until a send succeeds, and checkValidCode
     * forwards it in the success event.
     */
    private boolean isNeedSetPasswork;

    /**
     * Parcelable holder for the number, use type and code length that showActivity hands to this
     * page. The use type travels as its enum ordinal, or -1 for null.
     */
    public static class ValidCodeParams implements Parcelable{
        public String mMobile;
        public MobileUseType mUseType;
        /**
         * Both constructors overwrite this value. refreshTextViews treats exactly 4 as box mode
         * and any other value as free-text mode.
         */
        public int mMaxLength = 4;

        /**
         * Reads the fields in the same order writeToParcel writes them: string, ordinal, then
         * length. Changing one side without the other misreads the values. A stored -1 restores a
         * null use type.
         */
        protected ValidCodeParams(Parcel in) {
            mMobile = in.readString();
            int tmpMUseType = in.readInt();
            mUseType = tmpMUseType == -1 ? null : MobileUseType.values()[tmpMUseType];
            mMaxLength = in.readInt();
        }

        public ValidCodeParams(String mMobile,MobileUseType mUseType,int maxLength){
            this.mMobile = mMobile;
            this.mUseType = mUseType;
            this.mMaxLength = maxLength;
        }

        public static final Creator<ValidCodeParams> CREATOR = new Creator<ValidCodeParams>() {
            @Override
            public ValidCodeParams createFromParcel(Parcel in) {
                return new ValidCodeParams(in);
            }

            @Override
            public ValidCodeParams[] newArray(int size) {
                return new ValidCodeParams[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mMobile);
            // Storing the ordinal ties parcelled data to the declaration order of MobileUseType's
            // constants.
            dest.writeInt(mUseType == null ? -1 : mUseType.ordinal());
            dest.writeInt(mMaxLength);
        }
    }

    /**
     * Puts the params under "Key_Object" inside a bundle, which is passed under "Key_Bundle", and
     * starts this page for a result with request code 1. initPageView reads the same "Key_Object"
     * key back.
     */
    public static void showActivity(Activity activity, ValidCodeParams validCodeParams){
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object",validCodeParams);
        AGActivity.showActivityForResult(activity,NewValidCodeActivity.class,
                1,"Key_Bundle",bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_new_valid_code;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mValidCodeParams = (ValidCodeParams) BundleHelper.getBundleParcelable(getIntent(),"Key_Object",getClass());
        // Missing or unreadable params stop page setup with a NullPointerException that carries
        // the param-error message.
        if(mValidCodeParams == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }

        // Sets up a 60-second countdown that uses the resend label both as the clickable view and
        // as the text display.
        mCountdownHelper = new CountdownHelper(60, getBinding().layoutTvResend,
                getBinding().layoutTvResend);
        mCountdownHelper.setLoadText("重新发送");
        mCountdownHelper.setSuffixFormat("%ds后可重新获取");
        mCountdownHelper.setShowLoadView(true);
        // When the countdown ends, the label goes back to full opacity, undoing the dimming
        // applied in sendValidCode.
        mCountdownHelper.setICountDownListener(() -> {
            getBinding().layoutTvResend.setAlpha(1.0f);
        });

        // setLetterSpacing exists only from API 21, so older devices keep the default spacing.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            getBinding().layoutTvCodeView.setLetterSpacing(0.5f); //0.5表示当前em的间距单位
        }
        // Confirm starts disabled. Only refreshTextViews2 enables it, once at least one digit is
        // present.
        setButtonEnable(false);

        initAdapter();
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
    }

    private void initAdapter(){
        (mAdapter = new QuickAdapter<Integer>(mContext,R.layout.item_view_input_group_code) {
            @Override
            protected void convert(BaseAdapterHelper helper, Integer item) {
                if(item >= 0 && item <=9){
                    helper.setVisible(R.id.number_textView,true);
                    helper.setVisible(R.id.number_delete_imageView,false);
                    helper.setText(R.id.number_textView,String.valueOf(item));
                }else if(item == 10){
                    helper.setVisible(R.id.number_textView,false);
                    helper.setVisible(R.id.number_delete_imageView,true);
                }else{
                    helper.setVisible(R.id.number_textView,false);
                    helper.setVisible(R.id.number_delete_imageView,false);
                }
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());

        getBinding().layoutGridview.setAdapter(mAdapter);

        // A digit is pushed only while the stack is below mMaxLength, delete pops only when the
        // stack is non-empty, and the blank cell does nothing. Each no-op case returns early, so
        // views are redrawn only when the stack changed. For example, with length 4 and stack
        // [1,2,3,4], pressing 5 is ignored.
        getBinding().layoutGridview.setOnItemClickListener((parent, view, position, id) -> {
            Integer item = mAdapter.getItem(position);
            if (item >= 0 && item <= 9) {
                if(mNumberStack.size()<mValidCodeParams.mMaxLength) {
                    mNumberStack.push(item);
                }else{
                    return;
                }
            } else if (item == 10) {
                if(mNumberStack.size()>0){
                    mNumberStack.pop();
                }else{
                    return;
                }
            } else {
                return;
            }

            refreshTextViews();
        });

        mAdapter.addAll(getList());
    }

    private void setButtonEnable(boolean isEnable){
        getBinding().layoutTvOk.setEnabled(isEnable);
        // Sets the background through the delegate to match the state: theme color when enabled,
        // disabled blue otherwise.
        getBinding().layoutTvOk.getDelegate().setBackgroundColor(
                getResources().getColor(isEnable ? R.color.color_main_theme : R.color.color_button_disable_blue));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        getBinding().layoutTvOk.setOnClickListener(mDoubleClickListener);
        getBinding().layoutTvResend.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        sendValidCode();
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int viewId = v.getId();
        if (viewId == R.id.layout_tv_resend) {
            sendValidCode();
        } else if (viewId == R.id.layout_tv_ok) {
            submit();
        }
    }

    /**
     * Reads the single code field, which only refreshTextViews2 fills. If nothing has been typed,
     * it does nothing.
     */
    private void submit(){
        String validCode = getBinding().layoutTvCodeView.getText().toString();
        if(TextUtils.isEmpty(validCode)){
            return ;
        }

        checkValidCode(validCode);
    }

    /**
     * Keypad order is digits 1–9, a -1 filler, 0, then 10 as delete, giving twelve cells. Both
     * convert and the click listener rely on these sentinel values.
     */
    private List<Integer> getList(){
        List<Integer> mLists = new ArrayList<>();
        mLists.add(1);
        mLists.add(2);
        mLists.add(3);
        mLists.add(4);
        mLists.add(5);
        mLists.add(6);
        mLists.add(7);
        mLists.add(8);
        mLists.add(9);
        mLists.add(-1);
        mLists.add(0);
        mLists.add(10);
        return mLists;
    }

    private void refreshTextViews(){
        // Exactly 4 selects the four-box layout; any other length uses the single text field.
        if(mValidCodeParams.mMaxLength == 4)
            refreshTextViews4();
        else
            refreshTextViews2();
    }

    /**
     * Rebuilds the code from the bottom of the stack to the top on every change. For example,
     * after pressing 1, 2 and then delete, the field shows "1". Confirm stays enabled only while
     * at least one digit remains.
     */
    private void refreshTextViews2(){
        getBinding().layoutCodeView.setVisibility(View.VISIBLE);
        getBinding().layoutCodeView4.setVisibility(View.GONE);

        getBinding().layoutTvCodeView.setText("");
        StringBuffer mCheckCodeKey = new StringBuffer();
        for (int i = 0; i < mNumberStack.size(); i++) {
            mCheckCodeKey.append(mNumberStack.get(i));
        }

        setButtonEnable(mCheckCodeKey.length() > 0);
        getBinding().layoutTvCodeView.setText(mCheckCodeKey.toString());
    }

    /**
     * Clears all four boxes first so that a popped digit disappears, then writes the i-th stack
     * entry into box i+1.
     */
    private void refreshTextViews4(){
        getBinding().layoutCodeView.setVisibility(View.GONE);
        getBinding().layoutCodeView4.setVisibility(View.VISIBLE);

        getBinding().layoutTvNumber1.setText("");
        getBinding().layoutTvNumber2.setText("");
        getBinding().layoutTvNumber3.setText("");
        getBinding().layoutTvNumber4.setText("");

        StringBuffer mCheckCodeKey = new StringBuffer();
        for (int i = 0; i < mNumberStack.size(); i++) {
            Integer item = mNumberStack.get(i);
            mCheckCodeKey.append(item);
            if(i==0){
                getBinding().layoutTvNumber1.setText(String.valueOf(item));
            }else if(i==1){
                getBinding().layoutTvNumber2.setText(String.valueOf(item));
            }else if(i==2){
                getBinding().layoutTvNumber3.setText(String.valueOf(item));
            }else if(i==3){
                getBinding().layoutTvNumber4.setText(String.valueOf(item));
            }
        }

        // Entering the fourth digit submits immediately. A pop redraws with fewer than four digits
        // and does not submit, and pushes past four are blocked, so verification starts each time
        // the fourth digit is entered.
        if(mNumberStack.size()>=4){
            checkValidCode(mCheckCodeKey.toString());
        }
    }

    /**
     * On success it stores the returned token through DataHelper, keeps the set-password flag, and
     * shows the masked number in the tooltip. It then dims the resend label and starts the
     * countdown. On failure it only shows the error message, so resend stays at full opacity.
     */
    private void sendValidCode(){
        ServiceFactory.getInstance().getRxUserHttp().sendMobileCode(mValidCodeParams.mMobile,
                mValidCodeParams.mUseType, new ProgressSubscriber<>(response -> {
                    DataHelper.getInstance().setToken(response.getToken());
                    isNeedSetPasswork = response.isNeedSetPasswork();
                    getBinding().layoutTvTooltip.setText(String.format("已发送至手机 %s",
                            AppHelper.getMobileAsXX(mValidCodeParams.mMobile)));
                    getBinding().layoutTvResend.setAlpha(0.5f);
                    mCountdownHelper.startTimer();
                        },
                        message -> {
                            toast(message);
                        }, this, mDialog));
    }

    /**
     * Sends the same number and use type with the entered code. Only the success callback posts
     * the event and finishes the page.
     */
    private void checkValidCode(String validCode){
        ServiceFactory.getInstance().getRxUserHttp().verifyMobileCode(mValidCodeParams.mMobile,
                mValidCodeParams.mUseType, validCode, new ProgressSubscriber<>(json -> {
                    EventBus.getDefault().post(new LoginEvent.ValidCodeSuccessEvent(mValidCodeParams.mMobile,
                            validCode,mValidCodeParams.mUseType, isNeedSetPasswork));
                    finishActivity();
                },mContext,mDialog));
    }
}
