/*
 * Collects a phone number and a contact name for one luck-draw result and sends them to the
 * server. The result ID comes in through the launch bundle and is checked in initPageView. submit
 * validates the two fields and calls the prize endpoint. On success it posts
 * RefreshLuckDrawListEvent over EventBus and swaps the form for a confirmation view.
 */
package com.tw.evmeza.ui.usercenter.luckdraw;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.KeyboardUtils;
import com.ag.controls.customview.NoShadowButton;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.luckdraw.LuckDrawPrizeReq;
import com.brabelor.library.model.luckdraw.RefreshLuckDrawListEvent;
import com.brabelor.library.ui.common.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class EditLuckDrawContactActivity extends BaseActivity {

    /**
     * The server-side result ID; it must be positive or the page aborts on creation.
     */
    private long mLuckDrawResultID;

    private LinearLayout mLayutContentRoot;
    private EditText mLayoutEtMobile;
    private EditText mLayoutEtContact;
    private NoShadowButton mLayoutBtnSubmit;
    private LinearLayout mLayoutTooltipView;
    private ImageView mLayoutImgOk;

    /**
     * Always launched with request code 1, and the ID is stored under "Key_Params".
     */
    public static void showActivity(Activity activity, long luckDrawResultID){
        Bundle bundle=new Bundle();
        bundle.putLong("Key_Params",luckDrawResultID);
        AGActivity.showActivityForResult(activity,EditLuckDrawContactActivity.class,
               1,"Key_Bundle",bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_edit_luck_draw_contact;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        // A missing key yields the default 0, so an absent ID and a non-positive ID both fail the
        // check below.
        mLuckDrawResultID=BundleHelper.getBundleLong(getIntent(),"Key_Params",0);
        if(mLuckDrawResultID<=0){
            throw new NullPointerException(getString(R.string.str_param_error));
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutBtnSubmit.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // Nothing is loaded at startup; the form starts empty.
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        if(v.getId()==R.id.layout_btn_submit){
            submit();
        }
    }

    private void submit(){
        // Input is trimmed, so whitespace-only counts as empty. Mobile is checked before contact,
        // so only the first missing field is reported.
        String mobile=mLayoutEtMobile.getText().toString().trim();
        if(TextUtils.isEmpty(mobile)){
            toast("请填写手机号码/座机");
            return;
        }
        String contact=mLayoutEtContact.getText().toString().trim();
        if(TextUtils.isEmpty(contact)){
            toast("请填写联系人");
            return;
        }

        // The request carries the result ID from the intent plus both trimmed fields.
        LuckDrawPrizeReq req=new LuckDrawPrizeReq();
        req.setLuckDrawResultID(mLuckDrawResultID);
        req.setTelPhone(mobile);
        req.setContacts(contact);
        ServiceFactory.getInstance().getRxLuckDrawHttp().prize(req, new ProgressSubscriber<>(
                commonJson -> {
                    // Runs only when the call succeeds. The event lets other screens listening for
                    // RefreshLuckDrawListEvent reload, and the form is then replaced by the
                    // tooltip view.
                    EventBus.getDefault().post(new RefreshLuckDrawListEvent());
                    mLayutContentRoot.setVisibility(View.GONE);
                    mLayoutTooltipView.setVisibility(View.VISIBLE);
                    // The keyboard is hidden last, so it does not cover the confirmation view.
                    KeyboardUtils.hideKeyboard(mContext,mLayoutEtContact);
                },mContext,mDialog
        ));
    }

    private void initView() {
        this.mLayutContentRoot = (LinearLayout) findViewById(R.id.layut_content_root);
        this.mLayoutEtMobile = (EditText) findViewById(R.id.layout_et_mobile);
        this.mLayoutEtContact = (EditText) findViewById(R.id.layout_et_contact);
        this.mLayoutBtnSubmit = (NoShadowButton) findViewById(R.id.layout_btn_submit);
        this.mLayoutTooltipView = (LinearLayout) findViewById(R.id.layout_tooltip_view);
        this.mLayoutImgOk = (ImageView) findViewById(R.id.layout_img_ok);
    }
}
