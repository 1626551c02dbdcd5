/*
 * Lets the signed-in user apply for, or cancel, contracted-expert status. process loads the user's
 * base info, asks the mavin service for the current state, and reads an honor image URL and a
 * declaration text from the user config. If either is empty, it closes the screen with a
 * data-error toast. Otherwise it shows both and opens the image full size on tap. The button is
 * wired only after the state arrives, and its label and action follow that state. A confirm dialog
 * leads to submitApply, which cancels or applies and then calls updateSuccessAndFinish.
 */
package com.tw.evmeza.ui.cases.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.customview.NoShadowButton;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

/**
 * 签约专家界面
 */

public class ContractExpertActivity extends BaseActivity {


    /**
     * Holds the state string from getMavinSingle; submitApply compares it with the activated text
     * to choose between cancelling and applying.
     */
    private String mState;
    private String mImageUrl;

    private NoShadowButton layoutBtnOpen;
    private ImageView layoutImgHonor;
    private TextView layoutTvHonorContent;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_contract_expert;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        this.initView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        // Must be set before initState, which reads the user number from it.
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();

        initState();

        UserConfigInfo configInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.CaseDemo, ModularKeyType.MavinHonorImage);
        if (configInfo != null) mImageUrl = configInfo.getValue();

        UserConfigInfo configInfo2 = DataHelper.getInstance().getUserConfigInfo(ModularType.CaseDemo, ModularKeyType.MavinContractDeclare);

        String content = configInfo2 != null ? configInfo2.getValue() : null;

        if (TextUtils.isEmpty(mImageUrl) || TextUtils.isEmpty(content)) {
            backActivity();
            toast(this.getString(R.string.str_data_error));
            return;
        }

        ImageHelper.loadBigImageOld(mImageUrl, this.layoutImgHonor);

        layoutTvHonorContent.setText(content);

        layoutImgHonor.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ImageHelper.showBigImageActivity(mContext, mImageUrl);
            }
        });


    }

    private void initState() {
        ServiceFactory.getInstance().getRxMavinHttp().getMavinSingle(mUserBaseInfo.getUserNumber(),
                new ProgressSubscriber<>(fromData -> {
                    // Returning here skips wiring the button listener below, which this class
                    // attaches nowhere else.
                    if (fromData == null) {
                        return;
                    }
                    // Wired in the same callback that sets mState, so open and submitApply have a
                    // state to compare.
                    layoutBtnOpen.setOnClickListener(this.mDoubleClickListener);

                    mState = fromData.getState();

                    // The activated state gets a gray button offering cancellation; any other
                    // state string gets an orange button offering to apply.
                    if (mState.equalsIgnoreCase("已开通")) {
                        layoutBtnOpen.setBackgroundResource(R.drawable.corner_gray_layout);
                        layoutBtnOpen.setText("申请取消");
                    } else {
                        layoutBtnOpen.setBackgroundResource(R.drawable.corner_layout_orange_fill);
                        layoutBtnOpen.setText("申请开通");
                    }

                }, mContext, mDialog));
    }


    void open() {
        // Only the OK button acts by calling submitApply; cancel leaves the state unchanged.
        DialogHelper.getInstance().showConfirmDialog(this, "提交申请后，工作人员将在48小时内与您联系，您确认要提交申请吗？",
                null, "提交申请", "取消", getResources().getColor(R.color.color_font_dark_gray),
                new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        submitApply();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }


    private void submitApply(){
        // Uses the same comparison as initState, so the request sent always matches the label the
        // button showed.
        if(mState.equalsIgnoreCase("已开通")){
            ServiceFactory.getInstance().getRxMavinHttp().cancelApplyMavin(new ProgressSubscriber<>(fromBaseData ->
                            updateSuccessAndFinish(),
                    this, this.mDialog));
        }else{
            ServiceFactory.getInstance().getRxMavinHttp().applyMavin(new ProgressSubscriber<>(fromBaseData ->
                        updateSuccessAndFinish(),
                    this, this.mDialog));
        }

    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // The base handler runs first for every view; only the open button adds the confirm step.
        if(v.getId() == R.id.layout_btn_open){
            open();
        }
    }

    private void initView() {
        layoutImgHonor = (ImageView) findViewById(R.id.layout_img_honor);
        layoutTvHonorContent = (TextView) findViewById(R.id.layout_tv_honor_content);
        layoutBtnOpen = (NoShadowButton) findViewById(R.id.layout_btn_open);
    }
}
