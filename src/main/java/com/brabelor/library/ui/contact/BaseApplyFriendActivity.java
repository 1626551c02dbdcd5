/*
 * Shows one incoming friend request, read as an AuthFriendRes parcelable under "Key_Object", and
 * sends the user's answer to the server. initApply fetches extra profile data: user base info when
 * the type equals Suffer's value, otherwise doctor info. Only when that succeeds does initData
 * fill the header and attach the click listeners. Ignore and agree both go through sendRequest
 * with the remark, the shown validation message and the chosen group. Agreeing also stores the new
 * friend locally before opening chat. Subclasses supply the profile and chat screens. Group choice
 * returns through onActivityResult and is kept in checkGroup.
 */
package com.brabelor.library.ui.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.AuthFriendReq;
import com.brabelor.library.model.im_friend.AuthFriendRes;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

import java.util.Locale;

public abstract class BaseApplyFriendActivity extends BaseActivity {

    /********************************************* 控件 ******************************************/
    /* layout_userinfo */
    private RelativeLayout mLayoutUserinfo;
    private RoundedImageView mLayoutImgHead;
    private TextView mLayoutImgType;
    private TextView mLayoutTvNickname;
    private TextView mLayoutTvUserinfo;
    /* layout_valid */
    private RelativeLayout mLayoutValid;
    private TextView mLayoutTvValidLeft;
    private TextView mLayoutTvValidMessage;
    /* layout_source */
    private RelativeLayout mLayoutSource;
    private TextView mLayoutTvSourceTitle;
    private TextView mLayoutTvSourceContent;
    /* layout_relation */
    private RelativeLayout mLayoutRelation;
    private TextView mLayoutTvRelationTitle;
    private TextView mLayoutTvRelationContent;
    /* layout_et_valid_remark */
    private EditText mLayoutEtValidRemark;
    /* layout_group */
    private RelativeLayout mLayoutGroup;
    private TextView mLayoutTvGroup;
    private TextView mLayoutTvGroupChoice;
    private ImageView mLayoutImgGroup;
    /* layout_igore */
    private RelativeLayout mLayoutIgore;
    private RelativeLayout mLayoutAgree;
    /******************************************* *参数*********************************************/
    protected AuthFriendRes mAuthFriend;
    /**
     * Preselected from Realm in initGroupView or replaced by the group chooser's result; when
     * still null, sendRequest sends an empty group ID and the chooser is opened with 0.
     */
    protected GroupInfo checkGroup;

    /**
     * initPageLayoutID: 设置布局.
     */
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_apply_friend;
    }

    /**
     * initPageView:初始化. <br/>
     */
    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        /* title */
        mNormalTitleView.setTitleName(getString(R.string.str_apply_friend));
    }

    /**
     * No listeners are attached here; initData attaches them only after the profile request
     * succeeds, so the rows cannot be tapped before the data is shown.
     */
    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle bundle) {
        super.process(bundle);
        initApply();
    }

    /* 数据传递 */

    public static Bundle setBundle(AuthFriendRes authFriendRes) {
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("Key_Object", authFriendRes);
        return mBundle;
    }

    private void initApply() {
        /* getData */
        mAuthFriend = (AuthFriendRes) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        /* 数据异常 */
        if (mAuthFriend == null) {
            finishActivity();
            return;
        }
        // Only an exact match with Suffer's type value takes the user branch; any other value,
        // including unknown ones, loads doctor info.
        if (mAuthFriend.getFriendType().equals(FriendType.Suffer.getTypeValue())) {
            /* 获取用户基本信息 */
            ServiceFactory.getInstance().getRxUserHttp().getUserBaseInfo(String.valueOf(mAuthFriend.getFriendUserNumber()),
                    new ProgressSubscriber<UserBaseInfo>(userBaseInfo -> {
                        // initData runs inside each success callback, so if the detail request
                        // fails the header stays empty and no buttons respond.
                        initData();
                        // Example: sex "男", age 30, area "广东,深圳" gives "男 30岁 广东深圳"; the commas
                        // are removed with no separator put in their place.
                        mLayoutTvUserinfo.setText(String.format(Locale.CHINA, "%s %d岁 %s",
                                StringUtils.SafeString(userBaseInfo.getSex()),
                                userBaseInfo.getAge(),
                                StringUtils.SafeString(userBaseInfo.getAreasName()).replace(",", "")));
                    }, this, mDialog));
        } else {
            /* 获取医生信息 */
            ServiceFactory.getInstance().getRxDoctorHttp().getDoctorInfo(String.valueOf(mAuthFriend.getFriendUserNumber()),
                    new ProgressSubscriber<DoctorInfo>(info -> {
                        initData();
                        mLayoutTvUserinfo.setText(String.format("%s %s", StringUtils.SafeString(info.getLicensedScope())
                                , StringUtils.SafeString(info.getProfessionalTitles())));
                    }, this, mDialog));
        }
    }

    /* 初始化数据 */
    protected void initData() {
        /* img_head */
        ImageHelper.setHeadImage(mAuthFriend.getHeadPortrait(), mLayoutImgHead);
        /* img_type */
        if (mAuthFriend.getFriendType().equals(FriendType.Doctor.getTypeValue())) {
            // The label checks against Doctor, while initApply checks against Suffer; a value
            // matching neither loads doctor info but is labelled as a patient here.
            mLayoutImgType.setBackgroundResource(R.drawable.button_blue_corner_2);
            mLayoutImgType.setText("医生");
        } else {
            mLayoutImgType.setBackgroundResource(R.drawable.button_green_corner_2);
            mLayoutImgType.setText("患者");
        }
        /* tv_nickname */
        mLayoutTvNickname.setText(AppHelper.getShowName(mAuthFriend));
        mLayoutTvValidMessage.setText(mAuthFriend.getAuthContent());
        mLayoutTvSourceContent.setText(mAuthFriend.getSourceTitle());
        // These four rows route through mDoubleClickListener to setOnDoubleClickListener by view
        // id, but the user-info row's listener is replaced just below, because a View holds one
        // click listener.
        mLayoutUserinfo.setOnClickListener(mDoubleClickListener);
        mLayoutIgore.setOnClickListener(mDoubleClickListener);
        mLayoutAgree.setOnClickListener(mDoubleClickListener);
        mLayoutGroup.setOnClickListener(mDoubleClickListener);
        mLayoutUserinfo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                launchUserActivity();
            }
        });
    }

    /* 初始化分组 */
    protected void initGroupView() {
        // The relation row is shown only for a non-empty membership value; the group row is always
        // shown, with the Realm default group for this friend type filled in when one exists.
        if (!TextUtils.isEmpty(mAuthFriend.getMemberShip())) {
            mLayoutRelation.setVisibility(View.VISIBLE);
            mLayoutTvRelationContent.setVisibility(View.VISIBLE);
            mLayoutTvRelationContent.setText(mAuthFriend.getMemberShip());
        }
        mLayoutGroup.setVisibility(View.VISIBLE);
        /* 分组显示数据 */
        FriendType friendType = AppHelper.getFriendType(mAuthFriend.getFriendType());
        checkGroup = RealmHelper.getInstance().getDefaultGroup(friendType);
        if (checkGroup != null) {
            mLayoutTvGroupChoice.setText(checkGroup.getGroupName());
        }
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        // Ignore and agree differ only in the localized state string sent to the server;
        // sendRequest later compares against the same string to choose what to do on success.
        if (view.getId() == R.id.layout_igore) {
            /* 忽略请求 */
            sendRequest(getString(R.string.str_igore));
        } else if (view.getId() == R.id.layout_agree) {
            /* 同意 */
            sendRequest(getString(R.string.str_agree));
        } else if (view.getId() == R.id.layout_userinfo) {
            launchUserActivity();
        } else if (view.getId() == R.id.layout_group) {
            /* 分组选择 */
            FriendType friendType = AppHelper.getFriendType(mAuthFriend.getFriendType());
            // The chooser opens with request code 1 and the current group ID, or 0 when no group
            // is chosen.
            ChoiceGroupActivity.showActivity(mContext, 1,
                    new ChoiceGroupActivity.ChoiceGroupParams(friendType, checkGroup == null ? 0L : checkGroup.getID()));
        }
    }

    protected abstract void launchUserActivity();

    /* 响应申请好友请求 */
    private void sendRequest(final String authState) {
        String remark = mLayoutEtValidRemark.getText().toString().trim();
        // The validation text is read back from the displayed message view, so it is whatever
        // initData put there from getAuthContent.
        String authIdeas = mLayoutTvValidMessage.getText().toString().trim();
        AuthFriendReq authFriendReq = new AuthFriendReq();
        authFriendReq.setRemarks(remark);
        authFriendReq.setFriendUserNumber(String.valueOf(mAuthFriend.getFriendUserNumber()));
        authFriendReq.setAuthState(authState);
        authFriendReq.setAuthIdeas(authIdeas);
        // The group ID is sent as a decimal string, for example 12 becomes "12", or as an empty
        // string when no group is chosen.
        authFriendReq.setGroupID(checkGroup != null ? checkGroup.getID() + "" : "");
        ServiceFactory.getInstance().getRxIMFriendHttp().authFriend(authFriendReq,
                new ProgressSubscriber<>(commonJson -> {
                    // On agree, result 111 is set, the page finishes and chat opens only inside
                    // the callback that stores the friend locally, and chat uses the IM access of
                    // the stored member. Ignoring sets the same result and finishes at once.
                    if (authState.equals(getString(R.string.str_agree))) {
                        /* 添加新朋友到本地*/
                        NewFriendHelper.getInstance().addNewFriendToLocal(BaseApplyFriendActivity.this, mAuthFriend.getFriendUserNumber(), friendMember -> {
                            setResult(111);
                            finishActivity();
                            launchChatActivity(friendMember.getIMAccess());
                        });
                    } else {
                        setResult(111);
                        finishActivity();

                    }
                }, this, mDialog));
    }

    /**
     * 启动聊天Activity
     * @param userId
     */
    protected abstract void launchChatActivity(String userId);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted as long as the result is 111 with data; a missing group
        // under "Key_Object" keeps the current choice.
        if (resultCode == 111 && data != null) {
            GroupInfo group = data.getParcelableExtra("Key_Object");
            if (group == null) {
                return;
            }
            checkGroup = group;
            mLayoutTvGroupChoice.setText(group.getGroupName());
        }
    }

    /* 初始化控件 */
    private void initView() {
        mLayoutUserinfo = (RelativeLayout) findViewById(R.id.layout_userinfo);
        mLayoutImgHead = (RoundedImageView) findViewById(R.id.layout_img_head);
        mLayoutImgType = (TextView) findViewById(R.id.layout_img_type);
        mLayoutTvNickname = (TextView) findViewById(R.id.layout_tv_nickname);
        mLayoutTvUserinfo = (TextView) findViewById(R.id.layout_tv_userinfo);
        mLayoutValid = (RelativeLayout) findViewById(R.id.layout_valid);
        mLayoutTvValidLeft = (TextView) findViewById(R.id.layout_tv_valid_left);
        mLayoutTvValidMessage = (TextView) findViewById(R.id.layout_tv_valid_message);
        mLayoutSource = (RelativeLayout) findViewById(R.id.layout_source);
        mLayoutTvSourceTitle = (TextView) findViewById(R.id.layout_tv_source_title);
        mLayoutTvSourceContent = (TextView) findViewById(R.id.layout_tv_source_content);
        mLayoutRelation = (RelativeLayout) findViewById(R.id.layout_relation);
        mLayoutTvRelationTitle = (TextView) findViewById(R.id.layout_tv_relation_title);
        mLayoutTvRelationContent = (TextView) findViewById(R.id.layout_tv_relation_content);
        mLayoutEtValidRemark = (EditText) findViewById(R.id.layout_et_valid_remark);
        mLayoutGroup = (RelativeLayout) findViewById(R.id.layout_group);
        mLayoutTvGroup = (TextView) findViewById(R.id.layout_tv_group);
        mLayoutTvGroupChoice = (TextView) findViewById(R.id.layout_tv_group_choice);
        mLayoutImgGroup = (ImageView) findViewById(R.id.layout_img_group);
        mLayoutIgore = (RelativeLayout) findViewById(R.id.layout_igore);
        mLayoutAgree = (RelativeLayout) findViewById(R.id.layout_agree);
    }
}
