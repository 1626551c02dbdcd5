/*
 * Shows one clinic's details and lets the user accept or ignore it. The clinic ID arrives in the
 * launch bundle under "Key_Params". initPageView reads and checks it, and initData then uses it to
 * fetch the clinic info. When that info arrives, initViewData fills the text rows and makes a
 * second request that decides whether the accept and ignore buttons show. Pressing either button
 * sends an authFriend request, and on success the screen returns result code 111 and closes.
 */
package com.tw.evmeza.ui.clinics;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.controls.normalview.NormalStatusView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.IDReq;
import com.brabelor.library.model.im_friend.AuthFriendReq;
import com.brabelor.library.model.usercenter.GrassrootsClinicDetailInfo;
import com.brabelor.library.model.usercenter.PassInvitationRes;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.widgets.UserTopView;

public class ClinicDetailActivity extends BaseActivity {

    /**
     * Wraps the clinic ID in a bundle stored under "Key_Bundle" and starts this screen for a
     * result with request code 1. The "Key_Params" key must match what initPageView reads back.
     * After a successful accept or ignore the caller receives result code 111.
     */
    public static void showActivity(Activity context, long clinicID)
    {
        Bundle bundle=new Bundle();
        bundle.putLong("Key_Params", clinicID);
        AGActivity.showActivityForResult(context, ClinicDetailActivity.class, 1, "Key_Bundle", bundle);
    }

    protected void setStatusBar(){
        setStatusBarTranslucent();
    }

    /**
     * Holds the latest clinic info from the server and is null until the request in initData
     * succeeds. initViewData reads it without a null check, so it must only run after this field
     * is assigned.
     */
    GrassrootsClinicDetailInfo mGrassrootsClinicDetailInfo;
    private long mClinicID;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_clinic_detail;
    }

    /**
     * initView must run before the top-view height is set, because mLayoutTop is null until then.
     * A missing or non-positive ID (the default is 0) stops the screen with an exception carrying
     * the param-error string, so no request is made with an invalid ID.
     */
    protected void initPageView(){
        super.initPageView();
        initView();
        AppHelper.setUserTopViewHeight(mLayoutTop);
        mClinicID= BundleHelper.getBundleLong(getIntent(),"Key_Params",0);
        if (mClinicID<=0)
        {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
    }

    /**
     * Both buttons share mDoubleClickListener, which leads to setOnDoubleClickListener below,
     * where the view ID picks the action.
     */
    protected void initPageViewListener(){
        super.initPageViewListener();
        mLayoutImgBack.setOnClickListener(v->backActivity());
        mLayoutTvReject.setOnClickListener(mDoubleClickListener);
        mLayoutTvOk.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }

    /**
     * Depends on mClinicID having been set by initPageView. The response is stored in the field
     * before initViewData runs, because that method reads the data from the field rather than from
     * a parameter.
     */
    private void initData(){
        IDReq idReq = new IDReq();
        idReq.setID(mClinicID);
        ServiceFactory.getInstance().getRxUserHttp().getGrassrootsClinicinfo(idReq,
                new ProgressSubscriber<>(clinicDetailInfo->{
                mGrassrootsClinicDetailInfo=clinicDetailInfo;
                initViewData();
            },mContext));
    }

    private void initViewData(){
        mLayoutTop.initClinicDetail(mGrassrootsClinicDetailInfo);
        mLayoutTvAddress.setText(StringUtils.SafeString(mGrassrootsClinicDetailInfo.getAddress()));
        mLayoutTvPhone.setText(StringUtils.SafeString(mGrassrootsClinicDetailInfo.getMobile()));
        mLayoutTvContact.setText(StringUtils.SafeString(mGrassrootsClinicDetailInfo.getContact()));
        mLayoutTvRemark.setText(StringUtils.SafeString(mGrassrootsClinicDetailInfo.getIntroduction()));
        // The button row is decided by a second request on the same clinic ID. Only a pass status
        // exactly equal to "待通过" shows the buttons. Any other status hides them with GONE, so the
        // row takes no space.
        IDReq idReq=new IDReq();
        idReq.setID(mClinicID);
        ServiceFactory.getInstance().getRxUserHttp().passInvitationOrNot(idReq,
                new ProgressSubscriber<PassInvitationRes>(passInvitationRes -> {
                    String Status = passInvitationRes.getPassStatus();
                    mLayoutButtons.setVisibility(Status.equals("待通过")?View.VISIBLE:View.GONE);
                },mContext));
    }

    /**
     * Maps the pressed view to an auth state string: the reject button sends "忽略" and the OK
     * button sends "同意". Any other view ID sends nothing.
     */
    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_tv_reject)
        {
            authFriend("忽略");
        }
        else if (id == R.id.layout_tv_ok)
        {
            authFriend("同意");
        }
    }

    /**
     * Sends the chosen auth state with the clinic ID, converted to a string, as the friend user
     * number and a fixed friend type of "单位". The result code 111 is set and the screen closed
     * only inside the success callback.
     */
    private void authFriend(String authType){
        AuthFriendReq authFriendReq=new AuthFriendReq();
        authFriendReq.setFriendUserNumber(String.valueOf(mClinicID));
        authFriendReq.setAuthState(authType);
        authFriendReq.setFriendType("单位");
        ServiceFactory.getInstance().getRxIMFriendHttp().authFriend(authFriendReq,
                new ProgressSubscriber<>(json->{
                    setResult(111);
                    finishActivity();
                },mContext));
    }

    /**
     * View references filled by initView; each is null until that method runs.
     */
    private UserTopView mLayoutTop;
    private RelativeLayout mLayoutAddress;
    private ImageView mLayoutImgAddress;
    private TextView mLayoutTvAddressTip;
    private TextView mLayoutTvAddress;
    private RelativeLayout mLayoutPhone;
    private ImageView mLayoutImgPhone;
    private TextView mLayoutTvPhoneTip;
    private TextView mLayoutTvPhone;
    private RelativeLayout mLayoutContact;
    private ImageView mLayoutImgContact;
    private TextView mLayoutTvContactTip;
    private TextView mLayoutTvContact;
    private RelativeLayout mLayoutRemark;
    private ImageView mLayoutImgRemark;
    private TextView mLayoutTvRemarkTip;
    private TextView mLayoutTvRemark;
    private LinearLayout mLayoutButtons;
    private RoundTextView mLayoutTvReject;
    private RoundTextView mLayoutTvOk;
    private NormalStatusView mLayoutStatusView;
    private ImageView mLayoutImgBack;

    private void initView(){
        mLayoutTop = (UserTopView)findViewById(R.id.layout_top);
        mLayoutAddress = (RelativeLayout)findViewById(R.id.layout_address);
        mLayoutImgAddress = (ImageView)findViewById(R.id.layout_img_address);
        mLayoutTvAddressTip = (TextView)findViewById(R.id.layout_tv_address_tip);
        mLayoutTvAddress = (TextView)findViewById(R.id.layout_tv_address);
        mLayoutPhone = (RelativeLayout)findViewById(R.id.layout_phone);
        mLayoutImgPhone = (ImageView)findViewById(R.id.layout_img_phone);
        mLayoutTvPhoneTip = (TextView)findViewById(R.id.layout_tv_phone_tip);
        mLayoutTvPhone = (TextView)findViewById(R.id.layout_tv_phone);
        mLayoutContact = (RelativeLayout)findViewById(R.id.layout_contact);
        mLayoutImgContact = (ImageView)findViewById(R.id.layout_img_contact);
        mLayoutTvContactTip = (TextView)findViewById(R.id.layout_tv_contact_tip);
        mLayoutTvContact = (TextView)findViewById(R.id.layout_tv_contact);
        mLayoutRemark = (RelativeLayout)findViewById(R.id.layout_remark);
        mLayoutImgRemark = (ImageView)findViewById(R.id.layout_img_remark);
        mLayoutTvRemarkTip = (TextView)findViewById(R.id.layout_tv_remark_tip);
        mLayoutTvRemark = (TextView)findViewById(R.id.layout_tv_remark);
        mLayoutButtons = (LinearLayout)findViewById(R.id.layout_buttons);
        mLayoutTvReject = (RoundTextView)findViewById(R.id.layout_tv_reject);
        mLayoutTvOk = (RoundTextView)findViewById(R.id.layout_tv_ok);
        mLayoutStatusView = (NormalStatusView)findViewById(R.id.layout_status_view);
        mLayoutImgBack = (ImageView)findViewById(R.id.layout_img_back);
    }
}
