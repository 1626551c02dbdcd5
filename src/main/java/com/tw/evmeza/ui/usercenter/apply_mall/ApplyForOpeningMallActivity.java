/*
 * Guides a clinic through a four-step application to open a mall, or shows the status of an
 * existing application. initPageView requires a MallApplyRes extra; a pending or approved status
 * shows a tooltip panel instead of the form, and any other status builds a four-fragment pager
 * that cannot be swiped. ApplyMallStepParams events, received on the main thread, call next, which
 * advances the pager and updates the step icons. After the last step, submit gathers data from all
 * four fragments and posts it. The returned status is stored and evaluated again. hasUpdate
 * records unsaved input and decides whether back asks for confirmation.
 */
package com.tw.evmeza.ui.usercenter.apply_mall;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.databinding.ActivityApplyForOpeningMallBinding;
import com.tw.evmeza.utils.config.MyApplication;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinic_mall.ClinicMallEvent;
import com.brabelor.library.model.clinic_mall.MallApplyReq;
import com.brabelor.library.model.clinic_mall.MallApplyRes;
import com.brabelor.library.model.clinic_mall.MallPermissionModuleRes;
import com.brabelor.library.model.common.GetJumpWXXCXReq;
import com.brabelor.library.model.common.JumpWXXCXRes;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyForOpeningMallActivity extends BaseBindingActivity<ActivityApplyForOpeningMallBinding> {
    // region constant

    /**size=4 : 法人,身份证,银行,执照*/
    List<Fragment> mFragmentList = null;
    private AGFragmentPagerAdapter mAdapter;

    /**
     * Event payload carrying the step the user has just finished, expected to be one of the STEP_
     * constants.
     */
    protected static class ApplyMallStepParams{
        protected int mCurrentFinishStepPosition;

        public ApplyMallStepParams(int currentFinishStepPosition) {
            mCurrentFinishStepPosition = currentFinishStepPosition;
        }
    }

    /**
     * Each step constant is both the pager position and the index in mFragmentList.
     */
    protected final static int STEP_LEGAL = 0;
    protected final static int STEP_IDCARD = 1;
    protected final static int STEP_BANK = 2;
    protected final static int STEP_LICENSE = 3;

    // endregion

    // region 参数

    private MallApplyRes mMallApplyRes;

    // endregion

    // region 页面初始化

    public static void showActivity(Activity activity, int requestCode, MallApplyRes mallApplyRes)
    {
        // The object goes under "Key_Object" inside a bundle that AGActivity attaches as
        // "Key_Bundle"; initPageView reads it back with BundleHelper.
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", mallApplyRes);

        AGActivity.showActivityForResult(activity,ApplyForOpeningMallActivity.class,requestCode,"Key_Bundle",bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_apply_for_opening_mall;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mMallApplyRes = (MallApplyRes) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // Without an application object the screen cannot decide what to show, so it throws
        // instead of opening an empty form.
        if (mMallApplyRes == null){
            throw new NullPointerException(getString(R.string.str_param_error));
        }

        // Registered before the status check, so status-change events still arrive while the
        // tooltip panel is showing.
        registerEventBus();

        // Only statuses other than pending and approved reach the editable form.
        if(showMallApplyStatusView()){
            setBackFinish(false);
            initPagerAdapter();
        }
    }

    /**
     * Returns true when the form should be shown and false after switching to a tooltip. For
     * example, a pending status hides the pager and shows the call/back panel, an approved status
     * shows the go-to-mall panel, and any other string returns true. getStatus must be non-null.
     * This method never shows the pager itself; initPagerAdapter does that.
     */
    private boolean showMallApplyStatusView(){
        boolean isApplying = mMallApplyRes.getStatus().equals("待审核");
        boolean isPass = mMallApplyRes.getStatus().equals("审核通过");
        if(isApplying){
            getBinding().layoutViewPager.setVisibility(View.GONE);
            setAuthingView();
            return false;
        }
        else if(isPass){
            getBinding().layoutViewPager.setVisibility(View.GONE);
            setAuthPassView();
            return false;
        }
        return true;
    }

    private void setAuthingView() {
        // Pending layout: the tooltip's default contents, plus a call-service button and a back
        // button.
        getBinding().layoutTooltipView.setVisibility(View.VISIBLE);

        getBinding().layoutTooltipTvTel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The configured service phone is used when available; the literal is only the
                // fallback passed to getServicePhone.
                String servicePhone = DataHelper.getInstance().getServicePhone("400-555-0100");
                AGActivity.callPhone(mContext, servicePhone);
            }
        });
        getBinding().layoutTooltipTvBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finishActivity();
            }
        });
    }

    /**
     * Reuses the same tooltip views, overwriting image and texts, hiding the call and spacer
     * views, and turning the back button into a go-to-mall button.
     */
    private void setAuthPassView(){
        getBinding().layoutTooltipView.setVisibility(View.VISIBLE);
        getBinding().layoutTooltipImage.setImageResource(R.mipmap.start_shop_through);
        getBinding().layoutTooltipTvTitle.setText("恭喜您！您的商城已开通");
        getBinding().layoutTooltipTvMsg.setText("通过商城为患者提供更多医疗服务和健康产品的选择\n为患者打造与您诊所相匹配的网上门诊体验");
        getBinding().layoutTooltipTvTel.setVisibility(View.GONE);
        getBinding().layoutTooltipBlank.setVisibility(View.GONE);
        getBinding().layoutTooltipTvBack.setText("立即前往");
        getBinding().layoutTooltipTvBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                goToMall();
            }
        });
    }

    /**商城跳转到微信小程序**/
    private void goToMall(){
        // Only a cached permission module with the my-mall module enabled makes the jump request;
        // success opens the mini program with the returned user name, path and type, failure shows
        // the error and finishes, and without permission the screen just finishes.
        MallPermissionModuleRes mallPermissionModuleRes = MyApplication.getMyApplication().mMallPermissionModules;
        if(mallPermissionModuleRes != null && mallPermissionModuleRes.isMallMyMallModule()){
            GetJumpWXXCXReq getJumpWXXCXReq = new GetJumpWXXCXReq();
            getJumpWXXCXReq.setSourceType("我的商城");
            ProgressSubscriber<JumpWXXCXRes> progressSubscriber9 = new ProgressSubscriber<>(jumpWXXCXRes -> {
                AppHelper.goToWXXCX(mContext, jumpWXXCXRes.getUserName(), jumpWXXCXRes.getPath(),jumpWXXCXRes.getMiniProgramType());
            },errorMsg->{
                toast(errorMsg);
                finishActivity();
            },mContext);
            ServiceFactory.getInstance().getClinicsMallHttp().getJumpWXXCX(getJumpWXXCXReq,progressSubscriber9);
        }else {
            finishActivity();
        }
    }

    protected void initPagerAdapter() {
        // Makes the pager visible again, because showMallApplyStatusView may have hidden it.
        getBinding().layoutViewPager.setVisibility(View.VISIBLE);

        // Each call creates new fragments, so any input in an earlier set is dropped.
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new MallLegalPersonFragment());
        mFragmentList.add(new MallLegalIDCardFragment());
        mFragmentList.add(new MallLegalBankFragment());
        mFragmentList.add(new MallLegalLicenseFragment());

        mAdapter = new AGFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
        // Swiping is off, so only next can change the page.
        getBinding().layoutViewPager.setPagingEnabled(false);
        // The off-screen limit equals the fragment count (4), which keeps every step fragment
        // alive so submit can read all of them at the end.
        getBinding().layoutViewPager.setOffscreenPageLimit(mFragmentList.size());
        getBinding().layoutViewPager.setAdapter(mAdapter);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }


    // endregion

    // region 页面方法

    public void setImageUpdate(int page) {
        // Marks the form as having unsaved input; only the legal-person step also changes its
        // icon, and other pages just set the flag.
        hasUpdate = true;
        if(page==STEP_LEGAL){
            getBinding().layoutImgLegal.setImageResource(R.mipmap.doctor_process_current);
        }
    }

    /**
     * Any page other than STEP_LEGAL, STEP_IDCARD or STEP_BANK falls to the license icon.
     */
    public void setImageStepFinish(int page) {
        hasUpdate = true;
        if(page==STEP_LEGAL){
            getBinding().layoutImgLegal.setImageResource(R.mipmap.doctor_process_complete);
        }
        else if(page==STEP_IDCARD){
            getBinding().layoutImgIdcard.setImageResource(R.mipmap.doctor_process_complete);
        }
        else if(page==STEP_BANK){
            getBinding().layoutImgBank.setImageResource(R.mipmap.doctor_process_complete);
        }
        else{
            getBinding().layoutImgLicense.setImageResource(R.mipmap.doctor_process_complete);
        }
    }

    public void next(int page) {
        // Each branch moves to the next page, marks the finished step complete and marks the
        // following step current; for example, finishing STEP_IDCARD (1) shows page 2 and flips
        // the ID-card and bank icons.
        if(page == STEP_LEGAL){
            getBinding().layoutViewPager.setCurrentItem(STEP_IDCARD);
            getBinding().layoutImgLegal.setImageResource(R.mipmap.doctor_process_complete);
            getBinding().layoutImgIdcard.setImageResource(R.mipmap.doctor_process_current);
        }
        else if(page == STEP_IDCARD){
            getBinding().layoutViewPager.setCurrentItem(STEP_BANK);
            getBinding().layoutImgIdcard.setImageResource(R.mipmap.doctor_process_complete);
            getBinding().layoutImgBank.setImageResource(R.mipmap.doctor_process_current);
        }
        else if(page == STEP_BANK){
            getBinding().layoutViewPager.setCurrentItem(STEP_LICENSE);
            getBinding().layoutImgBank.setImageResource(R.mipmap.doctor_process_complete);
            getBinding().layoutImgLicense.setImageResource(R.mipmap.doctor_process_current);
        }
        else if(page == STEP_LICENSE){
            submit();// 提交保存
        }
    }

    public void submit(){
        // The request object starts from the legal-person fragment's data, and the other fragments
        // add only their image fields.
        MallApplyReq mallApplyReq = ((MallLegalPersonFragment)mFragmentList.get(STEP_LEGAL)).getLegalPersonData();
        MallLegalIDCardFragment mallLegalIDCardFragment = (MallLegalIDCardFragment)mFragmentList.get(STEP_IDCARD);
        mallApplyReq.setIdentityCardFrontImage(mallLegalIDCardFragment.getFrontImage());
        mallApplyReq.setIdentityCardReverseImage(mallLegalIDCardFragment.getBehindImage());
        MallLegalBankFragment mallLegalBankFragment = (MallLegalBankFragment) mFragmentList.get(STEP_BANK);
        mallApplyReq.setBankCardFrontImage(mallLegalBankFragment.getFrontImage());
        mallApplyReq.setBankCardReverseImage(mallLegalBankFragment.getBehindImage());
        MallLegalLicenseFragment mallLegalLicenseFragment = (MallLegalLicenseFragment)mFragmentList.get(STEP_LICENSE);
        mallApplyReq.setBusinessLicenseImage(mallLegalLicenseFragment.getFrontImage());

        // On success, clears the unsaved flag so back no longer asks, stores the response, saves
        // its status in the user config and evaluates it again; a pending or approved status hides
        // the form, and any other status leaves the form in place.
        ProgressSubscriber<MallApplyRes> progressSubscriber = new ProgressSubscriber<>(mallApplyRes -> {
            hasUpdate = false;
            mMallApplyRes = mallApplyRes;
            DataHelper.getInstance().setUserConfigInfo(ModularType.MallShop, ModularKeyType.MallShop_Status,mallApplyRes.getStatus());
            showMallApplyStatusView();

        },mContext);
        ServiceFactory.getInstance().getClinicsMallHttp().applyMall(mallApplyReq,progressSubscriber);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        switch (v.getId())
        {

        }
    }

    // endregion

    // region Event

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ApplyMallStepParams params) {
        // Advances the flow past the step the fragment reports as finished.
        next(params.mCurrentFinishStepPosition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ClinicMallEvent.MallShopApplyStatusChangeEvent params) {
        // Applies the pushed status, then evaluates it again; if the form has to be shown,
        // initPagerAdapter rebuilds all four fragments and any entered data is lost.
        mMallApplyRes.setStatus(params.st);

        if(showMallApplyStatusView()){
            setBackFinish(false);
            initPagerAdapter();
        }

    }
    // endregion

    // region 重定义父类

    @Override
    public void onBackListener() {
        // With no unsaved input, back closes at once; otherwise the dialog's leave button finishes
        // the screen, and its continue button does nothing, so the activity stays open.
        if (!hasUpdate ) {
            finishActivity();
            return;
        }

        ConfirmDialog confirmDialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onCancelClick() {
                finishActivity();
            }
            @Override
            public void onOKClick() {

            }
        });
        confirmDialog.show();
        confirmDialog.setBackCancel(false);
        confirmDialog.setTitle("您的信息尚未保存，是否继续填写完整后保存离开？");
        confirmDialog.setMsg("");
        confirmDialog.setOKText("继续填写");
        confirmDialog.setCancelText("坚持离开");
        // The two arguments are colours for the dialog's buttons, taken from the app's dark font
        // colour and the inspection main colour.
        confirmDialog.setButtonTextColor(BaseApplication.getInstance().color_font_dark,getResources().getColor(R.color.color_inspection_main_color));

    }

    // endregion


}
