/*
 * Shows and edits a doctor's profile screen. process loads doctor info and user base info from the
 * server, stores each in DataHelper and fills the rows from them. Every row tap goes through the
 * shared double-click listener into setOnDoubleClickListener, which opens another screen or an
 * in-place dialog. In-place edits are sent one key/value pair at a time through updateUnAuthInfo,
 * which sets result code 118 and reloads doctor info so the rows redraw from the server's copy.
 * Avatar picks arrive through onActivityResult, and specialty changes arrive as EventBus events;
 * the screen registers for those in onResume and unregisters in onDestroy.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ag.common.dialog.DialogEntity;
import com.ag.common.dialog.ICommonDialogResultListener;
import com.ag.common.other.StringUtils;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.usercenter.UserCodeTabActivity;
import com.tw.evmeza.ui.usercenter.account.CashAccountAuthActivity;
import com.tw.evmeza.ui.usercenter.account.CashAccountManageActivity;
import com.tw.evmeza.ui.usercenter.account.UpdateWithDrawPwdActivity;
import com.tw.evmeza.ui.usercenter.userinfo.disease.SpecializesDiseaseActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.KeyValueReq;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.enums.MobileUseType;
import com.brabelor.library.model.eventbus.SpecializesDiseaseEvent;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.usercenter.password.MobileValidActivity;
import com.brabelor.library.ui.usercenter.userinfo.HonourCertiActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.WeiXinBindHelper;
import com.brabelor.library.widgets.dialog.AppDialog;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.dialog.EditDialog;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>名称：个人中心>个人信息</p>
 * <p>描述：个人信息</p>
 */
public class UserInfoActivity extends BaseActivity {

    private RelativeLayout mLayoutHead;

    private ImageView mLayoutImgRightHead;

    private RoundTextView mLayoutTvHeadTip;

    private RoundedImageView mLayoutImgHead;

    private NormalTextImageRightView mLayoutNick;

    private NormalTextImageRightView mLayoutSex;

    private RelativeLayout mLayoutQrcode;

    private NormalTextImageRightView mLayoutSchool;

    private NormalTextImageRightView mLayoutWorkInstitute;


    private NormalTextImageRightView mLayoutDisease;

    private NormalTextImageRightView mLayoutJob;

    private NormalTextImageRightView mLayoutHonour;

    private NormalTextImageRightView mLayoutMobile;

    private NormalTextImageRightView mLayoutUpdatepwd;

    private NormalTextImageRightView mLayoutManageNoTx;

    private NormalTextImageRightView mLayoutUpdatepwdTx;

    private NormalTextImageRightView mLayoutWxLogin;

    /**
     * Built anew on every sex tap, so each dialog starts from the row's current value.
     */
    private AppDialog sexDialog;

    /**
     * Created on the first nickname tap and reused after that; jobDialog follows the same pattern.
     */
    private EditDialog nickDialog;

    private EditDialog diseaseDialog;

    private EditDialog jobDialog;

    /**
     * Last doctor record from the server. It stays null until the first getDoctorInfo reply, and
     * every row tap is refused while it is null.
     */
    private DoctorInfo mDoctorInfo;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void setStatusBar() {
        setStatusBar(R.color.color_bg_thin_gray);
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // initView assigns every view field, so it has to run before listeners are attached and
        // before any update method writes to a row.
        initView();
        mNormalTitleView.setTitleName(getString(R.string.str_user_title));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // All rows share one listener; setOnDoubleClickListener routes each tap by view id.
        mLayoutQrcode.setOnClickListener(mDoubleClickListener);
        mLayoutHead.setOnClickListener(mDoubleClickListener);
        mLayoutNick.setOnClickListener(mDoubleClickListener);
        mLayoutSex.setOnClickListener(mDoubleClickListener);
        mLayoutMobile.setOnClickListener(mDoubleClickListener);
        mLayoutSchool.setOnClickListener(mDoubleClickListener);
        mLayoutWorkInstitute.setOnClickListener(mDoubleClickListener);
        mLayoutDisease.setOnClickListener(mDoubleClickListener);
        mLayoutHonour.setOnClickListener(mDoubleClickListener);
        mLayoutJob.setOnClickListener(mDoubleClickListener);
        mLayoutWxLogin.setOnClickListener(mDoubleClickListener);
        mLayoutManageNoTx.setOnClickListener(mDoubleClickListener);
        mLayoutUpdatepwd.setOnClickListener(mDoubleClickListener);
        mLayoutUpdatepwdTx.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The two requests run independently: doctor info shows the progress dialog mDialog and
        // user base info loads without one, so their replies can arrive in either order.
        getDoctorInfo();
        getUserBaseInfo();
    }

    /**
     * 获取医生信息
     */
    private void getDoctorInfo() {
        // The reply replaces the field, updates the shared DataHelper copy, then redraws every
        // row. updateUnAuthInfo and the WeiXin bind path call this again to refresh after a
        // change.
        ServiceFactory.getInstance().getRxDoctorHttp().getDoctorInfo(null, new ProgressSubscriber<>(mDoctorInfo -> {
            this.mDoctorInfo = mDoctorInfo;
            DataHelper.getInstance().setDoctorInfo(mDoctorInfo);
            updateUserView();
        }, this, mDialog));
    }

    /**
     * 获取用户基础信息
     */
    private void getUserBaseInfo() {
        // Feeds only the WeiXin row; the doctor rows depend on getDoctorInfo alone.
        ServiceFactory.getInstance().getRxUserHttp().getUserBaseInfo(null, new ProgressSubscriber<>(mUserBaseInfo -> {
            this.mUserBaseInfo = mUserBaseInfo;
            DataHelper.getInstance().setUserBaseInfo(mUserBaseInfo);
            setWeiXinView();
        }));
    }

    /**
     * 设置微信绑定信息
     */
    private void setWeiXinView() {
        // Reads the DataHelper copy rather than the reply itself. With no record, or no WeiXin
        // part, the row is left as it was.
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        if (mUserBaseInfo == null || mUserBaseInfo.getWeiXinUser() == null) {
            return;
        }
        if (mUserBaseInfo.getWeiXinUser().isBind()) {
            mLayoutWxLogin.setRightValue(mUserBaseInfo.getWeiXinUser().getNickName());
        } else {
            mLayoutWxLogin.setRightValue("未绑定");
        }
    }

    /**
     * 设置页面显示
     */
    private void updateUserView() {
        // Runs only from the getDoctorInfo reply, so mDoctorInfo is non-null here. The mobile
        // number is shown through AppHelper.getMobileAsXX, not as stored.
        mLayoutNick.setRightValue(StringUtils.SafeString(mDoctorInfo.getNickName()));
        mLayoutSex.setRightValue(StringUtils.SafeString(mDoctorInfo.getSex()));
        mLayoutMobile.setRightValue(AppHelper.getMobileAsXX(mDoctorInfo.getMobileNumber()));
        ImageHelper.loadImage(mDoctorInfo.getHeadPortrait(), mLayoutImgHead, R.mipmap.me_defult_man);
        //是否填写学校
        if (!TextUtils.isEmpty(mDoctorInfo.getSchool())) {
            mLayoutSchool.setRightValue(mDoctorInfo.getSchool());
        } else {
            mLayoutSchool.setRightValue(getString(R.string.str_help_you_find_school));
        }
        //工作单位
        if (!TextUtils.isEmpty(mDoctorInfo.getLicensedPlace())) {
            mLayoutWorkInstitute.setRightValue(mDoctorInfo.getLicensedPlace());
        } else {
            mLayoutWorkInstitute.setRightValue(getString(R.string.str_help_you_find_worker));
        }
        //是否填写专长病
        if (!TextUtils.isEmpty(mDoctorInfo.getSpecialty())) {
            // Free-text specialty takes priority and is shortened by CutOrFormatBody with a limit
            // of 12. The tag chips are drawn only when this text is empty.
            mLayoutDisease.setRightValue(StringUtils.CutOrFormatBody(mDoctorInfo.getSpecialty(),
                    12, false, true));
        } else {
            setDiseaseList(mDoctorInfo.getSpecialtyDiseases());
        }
        //荣誉证书
        if (mDoctorInfo.getHonorCertificateCount() > 0) {
            // A count of 3 displays as "3张"; zero or less shows the placeholder string instead.
            mLayoutHonour.setRightValue(String.format(Locale.CHINA, "%d张", mDoctorInfo
                    .getHonorCertificateCount()));
        } else {
            mLayoutHonour.setRightValue(getString(R.string.str_suffer_to_friend));
        }
        //是否填写工作经历
        if (!TextUtils.isEmpty(mDoctorInfo.getWorkHistory())) {
            mLayoutJob.setRightValue(StringUtils.CutOrFormatBody(mDoctorInfo.getWorkHistory(), 12, false, true));
        } else {
            mLayoutJob.setRightValue(getString(R.string.str_suffer_to_friend));
        }
    }

    /**
     * Draws specialty tags as rounded chips in the row's blank view. The container is hidden
     * first, and a null or empty list leaves it hidden with the placeholder text. Otherwise chips
     * are added in order while the running character total stays at 10 or less. For ["ab",
     * "cdefg", "hijk"] the totals are 2, 7 and then 11, so only the first two chips appear.
     */
    private void setDiseaseList(List<String> mList) {
        LinearLayout llayout = mLayoutDisease.getBlankView();
        llayout.setVisibility(View.GONE);
        if (mList == null || mList.size() == 0) {
            mLayoutDisease.setRightValue(getString(R.string.str_suffer_to_friend));
            return;
        }
        mLayoutDisease.setRightValue("");
        llayout.setVisibility(View.VISIBLE);
        // Clears chips from an earlier draw, because each doctor info reload can call this again.
        llayout.removeAllViews();
        int length = 0;
        for (int i = 0; i < mList.size(); i++) {
            String mValues = mList.get(i);
            length = length + mValues.length();
            //限制字长
            if (length > 10) {
                break;
            }
            RoundTextView textView = (RoundTextView) View.inflate(mContext, R.layout.item_flow_textview_new, null);
            textView.getDelegate().setCornerRadius(40);
            textView.getDelegate().setStrokeWidth(1);
            textView.getDelegate().setStrokeColor(getResources().getColor(com.brabelor.library.R.color.color_main_theme));
            textView.getDelegate().setBackgroundColor(getResources().getColor(com.brabelor.library.R.color.color_white));
            textView.setTextColor(getResources().getColor(com.brabelor.library.R.color.color_main_theme));
            textView.setText(mValues);
            llayout.addView(textView);
            // Puts a spacer after every entry except the last list index. The spacer is 1 pixel
            // high, and its width comes from AutoUtils.getPercentWidthSize(5).
            if (i != mList.size() - 1) {
                View mView = new View(mContext);
                ViewGroup.LayoutParams mLayoutParmas = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mLayoutParmas.width = AutoUtils.getPercentWidthSize(5);
                mLayoutParmas.height = 1;
                mView.setLayoutParams(mLayoutParmas);
                llayout.addView(mView);
            }
        }
    }

    private void updateUnAuthInfo(String nameType, String value) {
        updateUnAuthInfo(nameType, value, mContext);
    }

    /**
     * Sends one profile field as a nameType/value pair. On success it sets result 118 for whoever
     * opened this screen and reloads doctor info, so the row shows the value the server stored
     * rather than the typed text. A null context also passes a null dialog to the subscriber.
     */
    private void updateUnAuthInfo(String nameType, String value, Context context) {
        KeyValueReq mReq = new KeyValueReq();
        mReq.setNameType(nameType);
        mReq.setValue(value);
        ServiceFactory.getInstance().getRxDoctorHttp().setDoctorUnAuthInfoForSingle(mReq, new ProgressSubscriber
                <>(mJson -> {
            setResult(118);
            //获取用户信息
            getDoctorInfo();
        }, context, context == null ? null : mDialog));
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        // Every action depends on doctor info, so taps before the first reply only show a toast.
        if (mDoctorInfo == null) {
            toast(getString(R.string.str_connection_bag));
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.layout_head) {
            clickHead();
        } else if (viewId == R.id.layout_nick) {
            clickNick();
        } else if (viewId == R.id.layout_sex) {
            clickSex();
        } else if (viewId == R.id.layout_mobile) {
            clickMobile();
        } else if (viewId == R.id.layout_work_institute) {
            workInstitute();
        } else if (viewId == R.id.layout_school) {
            school();
        } else if (viewId == R.id.layout_disease) {
            clickDisease();
        } else if (viewId == R.id.layout_honour) {
            clickCard();
        } else if (viewId == R.id.layout_job) {
            clickJob();
        } else if (viewId == R.id.layout_wx_login) {
            wxBind();
        } else if (viewId == R.id.layout_updatepwd) {
            updatePwd();
        } else if (viewId == R.id.layout_updatepwd_tx) {
            updateTXPwd();
        } else if (viewId == R.id.layout_manage_no_tx) {
            manageNoTX();
        } else if (viewId == R.id.layout_qrcode) {
            launchActivity(UserCodeTabActivity.class);
        }
    }

    void clickHead() {
        // The picked image comes back through onActivityResult, which uploads it.
        launchActivity(AlbumActivity.class);
    }

    void clickNick() {
        if (nickDialog == null) {
            nickDialog = new EditDialog(this, new EditDialog.IGroupResult() {
                @Override
                public void onDialogResult(String result) {
                    // The edited text is sent under key NickName; the row changes only after the
                    // reload that follows.
                    updateUnAuthInfo("NickName", result);
                }
            });
        }
        if (nickDialog.isShowing()) {
            return;
        }
        // The title, the length limit of 8 and the current nickname are set after show on every
        // opening, so the field is refilled from the row text each time.
        nickDialog.show();
        nickDialog.setTitle(getString(R.string.str_update_nickname));
        nickDialog.setMaxLeng(8);
        nickDialog.setContent(mLayoutNick.getRightValue());
    }


    void clickSex() {
        // The row's current text is passed in, and the chosen entry's value is sent under key Sex.
        sexDialog = new AppDialog(this, mLayoutSex.getRightValue());
        sexDialog.addData(DataHelper.getInstance().getSexList());
        sexDialog.setDialogListener(new ICommonDialogResultListener() {
            @Override
            public void returnDialogResult(DialogEntity dialogEntity) {
                updateUnAuthInfo("Sex", dialogEntity.getValue());
            }
        });
        sexDialog.show();
        sexDialog.setTitleView(getString(R.string.str_user_sex));
    }

    /**
     * 绑定/解绑微信
     */
    void wxBind() {
        // Checked separately because user base info comes from its own request and can still be
        // null after doctor info has arrived.
        if (mUserBaseInfo == null) {
            toast(getString(R.string.str_connection_bag));
            return;
        }
        if (mUserBaseInfo.getWeiXinUser() != null && mUserBaseInfo.getWeiXinUser().isBind()) {
            // When an account is already bound, the user confirms, the account is unbound, and
            // base info is reloaded so the row switches to the unbound text.
            DialogHelper.getInstance().showConfirmDialog(this, "您确认要解除绑定微信帐号吗？", null, getString(R.string
                    .str_ok), getString(R.string.str_cancel), getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
                @Override
                public void onOKClick() {
                    ServiceFactory.getInstance().getRxUserHttp().weiXinUnBind(new ProgressSubscriber
                            <>(mJson -> {
                        getUserBaseInfo();
                    }, UserInfoActivity.this, mDialog));
                }

                @Override
                public void onCancelClick() {

                }
            });
        } else {
            // When no account is bound, the helper runs the bind flow and both records are
            // reloaded on success.
            WeiXinBindHelper.getInstance(mContext).bindWeiXin(json -> {
                getDoctorInfo();
                getUserBaseInfo();
            });
        }
    }

    /**
     * 修改登录密码
     */
    void updatePwd() {
        launchActivity(MobileValidActivity.class, MobileValidActivity.setBundle(MobileUseType.UpdatePwd));
    }

    /**
     * 修改提现密码
     */
    void updateTXPwd() {
        // Asks the server whether a withdrawal password exists. A null reply counts as no password
        // and opens first-time setup in mode 1.
        ServiceFactory.getInstance().getRxAccountHttp().accountHasPassword(new ProgressSubscriber<>(mHasPassword -> {
            if (mHasPassword != null && mHasPassword.isHas()) {
                launchActivity(UpdateWithDrawPwdActivity.class, UpdateWithDrawPwdActivity.setBundle(null, "修改提现密码"));
            } else {
                /*设置密码*/
                CashAccountAuthActivity.showActivity(mContext, 1,
                        new CashAccountAuthActivity.CaseAccountAuthParams("首次设置密码"));
            }
        }, this, mDialog));

    }

    void manageNoTX() {
        launchActivity(CashAccountManageActivity.class);
    }

    void clickMobile() {
        //手机号修改
        launchActivity(UserMobileActivity.class);
    }

    void workInstitute() {
        launchActivity(WorkListActivity.class);
    }

    void school() {
        launchActivity(SchoolListActivity.class);
    }

    void clickDisease() {
        launchActivity(SpecializesDiseaseActivity.class);
    }


    void clickCard() {
        launchActivity(HonourCertiActivity.class);
    }

    void clickJob() {
        if (jobDialog == null) {
            jobDialog = new EditDialog(this, new EditDialog.IGroupResult() {
                @Override
                public void onDialogResult(String result) {
                    // The edited text is sent under key WorkHistory.
                    updateUnAuthInfo("WorkHistory", result);
                }
            });
        }
        if (jobDialog.isShowing()) {
            return;
        }
        jobDialog.show();
        jobDialog.setTitle(getString(R.string.str_user_job));
        // Switches the dialog to a multi-line editor with arguments 8 and 150. The content comes
        // from the stored work history, not from the shortened row text that the nickname dialog
        // would use.
        jobDialog.setMoreLinesEditText(8, 150);
        jobDialog.setContent(StringUtils.SafeString(mDoctorInfo.getWorkHistory()));
    }

    private void uploadImages(String path) {
        // The reply's message is used as the new avatar location. Only the DataHelper copy is
        // patched, because the local variable hides the field. After that, result 118 is set, and
        // doctor info is not reloaded here.
        ServiceFactory.getInstance().getRxCommonHttp().uploadHeadImage(new ProgressSubscriber<>(json -> {
            String mHead = json.getMessage();
            //更新头像
            ImageHelper.loadImage(mHead, mLayoutImgHead, R.mipmap.me_defult_man);
            DoctorInfo mDoctorInfo = DataHelper.getInstance().getDoctorInfo();
            mDoctorInfo.setHeadPortrait(mHead);
            DataHelper.getInstance().setDoctorInfo(mDoctorInfo);
            setResult(118);
        }, UserInfoActivity.this, mDialog), new File(path));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 相册选图返回
        if (resultCode == AlbumActivity.RESULT_SINGLE) {
            String imagePath = data.getStringExtra("Key_4");
            if (!TextUtils.isEmpty(imagePath)) {
                uploadImages(imagePath);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the screen. The check prevents a second register call,
        // which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDiseaseEvent(SpecializesDiseaseEvent.DiseaseCustomerEvent diseaseEvent) {
        // The custom specialty text replaces the chip row. updateUserView does not hide the chips
        // on that branch, so they are hidden here before the update.
        mLayoutDisease.getBlankView().setVisibility(View.GONE);
        updateUnAuthInfo("Specialty", diseaseEvent.mTitle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void diseaseListEvent(SpecializesDiseaseEvent.DiseaseTagListEvent listEvent) {
        if (listEvent == null) {
            return;
        }
        // The tag list is sent as a Gson JSON array, or as null when absent. A null context and
        // dialog are passed to the subscriber.
        updateUnAuthInfo("SpecialtyDiseases", listEvent.mTagList == null ? null : new Gson().toJson(listEvent.mTagList),
                null);
    }

    private void initView() {
        // Binds each view field by id from activity_user_info; any id change in the layout must be
        // matched here and in the click routing.
        mLayoutHead = (RelativeLayout) findViewById(R.id.layout_head);
        mLayoutImgRightHead = (ImageView) findViewById(R.id.layout_img_right_head);
        mLayoutTvHeadTip = (RoundTextView) findViewById(R.id.layout_tv_head_tip);
        mLayoutImgHead = (RoundedImageView) findViewById(R.id.layout_img_head);
        mLayoutNick = (NormalTextImageRightView) findViewById(R.id.layout_nick);
        mLayoutSex = (NormalTextImageRightView) findViewById(R.id.layout_sex);
        mLayoutQrcode = (RelativeLayout) findViewById(R.id.layout_qrcode);
        mLayoutSchool = (NormalTextImageRightView) findViewById(R.id.layout_school);
        mLayoutWorkInstitute = (NormalTextImageRightView) findViewById(R.id.layout_work_institute);
        mLayoutDisease = (NormalTextImageRightView) findViewById(R.id.layout_disease);
        mLayoutJob = (NormalTextImageRightView) findViewById(R.id.layout_job);
        mLayoutHonour = (NormalTextImageRightView) findViewById(R.id.layout_honour);
        mLayoutMobile = (NormalTextImageRightView) findViewById(R.id.layout_mobile);
        mLayoutWxLogin = (NormalTextImageRightView) findViewById(R.id.layout_wx_login);
        mLayoutManageNoTx = (NormalTextImageRightView) findViewById(R.id.layout_manage_no_tx);
        mLayoutUpdatepwd = (NormalTextImageRightView) findViewById(R.id.layout_updatepwd);
        mLayoutUpdatepwdTx = (NormalTextImageRightView) findViewById(R.id.layout_updatepwd_tx);
    }
}
