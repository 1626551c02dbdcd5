/*
 * Edits the answering number inside a SetMobileReq received under "Key_Params"; an empty old
 * number selects the "add" title, otherwise the "modify" title is used and the field is prefilled.
 * Saving trims the input, rejects an empty value, writes it into the same request object and sends
 * rlySetMobile. Only after the server replies does it post a MobileEditEvent carrying that request
 * and go back.
 */
package com.tw.evmeza.ui.chat.call;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.eventbus.RlyMobileEvent;
import com.brabelor.library.model.usercenter.call.SetMobileReq;
import com.brabelor.library.ui.common.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class PhoneCallAddActivity extends BaseActivity {
    private TextView mLayoutTvCancel;
    private EditText mLayoutEtMobile;
    private SetMobileReq mSetMobileReq;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_phone_call_add;
    }

    /**
     * Passes the request as a Parcelable and starts this screen for a result with request code 1.
     */
    public static void showActivity(Activity activity, SetMobileReq setMobileReq) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Params", setMobileReq);
        AGActivity.showActivityForResult(activity,
                PhoneCallAddActivity.class,
                1,
                "Key_Bundle", bundle);
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mSetMobileReq = (SetMobileReq) BundleHelper.getBundleParcelable(getIntent(), "Key_Params", getClass());
        // A missing request or a user number of zero or less throws a NullPointerException
        // carrying str_param_error before any view is filled.
        if (mSetMobileReq == null || mSetMobileReq.getUserNumber() <= 0)
            throw new NullPointerException(getString(R.string.str_param_error));
        if (TextUtils.isEmpty(mSetMobileReq.getOldMobileNumber())) {
            mNormalTitleView.setTitleName("新增接听号码");
        } else {
            mNormalTitleView.setTitleName("修改接听号码");
            mLayoutEtMobile.setText(mSetMobileReq.getOldMobileNumber());
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutTvCancel.setOnClickListener(mDoubleClickListener);
        // The title's "保存" (save) text calls submit directly, not through the double-click
        // listener used by the cancel view.
        mNormalTitleView.setRightText("保存", view -> submit());
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        if (view.getId() == R.id.layout_tv_cancel) {
            backActivity();
        }
    }

    private void submit() {
        String mobile = mLayoutEtMobile.getText().toString().trim();
        if(TextUtils.isEmpty(mobile)){
            toast("号码不可为空");
            return;
        }
        // Overwrites the number in the received request object, so the posted event carries the
        // new number along with the original user number and old number.
        mSetMobileReq.setMobileNumber(mobile);
        ServiceFactory.getInstance()
                .getRxUserHttp()
                .rlySetMobile(mSetMobileReq,
                        new ProgressSubscriber<>(json -> {
                            EventBus.getDefault().post(new RlyMobileEvent.MobileEditEvent(mSetMobileReq));
                            backActivity();
                        }, mContext, mDialog));
    }

    private void initView() {
        this.mLayoutTvCancel = ((TextView) this.findViewById(R.id.layout_tv_cancel));
        this.mLayoutEtMobile = (EditText) findViewById(R.id.layout_et_mobile);
    }
}
