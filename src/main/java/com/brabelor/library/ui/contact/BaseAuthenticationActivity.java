/*
 * Shows a friend-request form for one user whose number and friend type arrive in the launching
 * Intent's extras, which setBundle builds. process calls initAuth, which reads the extras, closes
 * the page if either is missing, and fetches a doctor or patient profile from the server to fill
 * the header. Once the profile is shown, initAuth calls the setUserViews hook, which subclasses
 * can override, for example to call initGroupView. checkGroup holds the chosen group:
 * initGroupView and onActivityResult set it, and clickGroup and clickSendRequest read it. When
 * mHasGroup is true, a request can only be sent once a group is chosen, and after the server
 * accepts it the page returns result 111 and closes.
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
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.AddFriendReq;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

import java.util.Locale;

public abstract class BaseAuthenticationActivity extends BaseActivity {

    /**
     * When true, clickSendRequest refuses to send until checkGroup is set and puts that group's ID
     * into the request; a subclass can clear it to send requests without a group.
     */
    protected boolean mHasGroup = true;// 默认需要选择分组


    private RoundedImageView mLayoutImgHead;
    private TextView mLayoutImgType;
    private TextView mLayoutTvNickname;
    private TextView mLayoutTvUserinfo;
    private EditText mLayoutEtValidMessage;
    private EditText mLayoutEtValidRemark;
    private RelativeLayout mLayoutGroup;
    private TextView mLayoutTvGroupLeft;
    private TextView mLayoutTvGroup;
    private ImageView mLayoutImgRight;
    private RelativeLayout mLayoutSendRequest;

    /**
     * initAuth fills these four fields from the Intent extras, under the keys that setBundle
     * writes.
     */
    private String mUserNumber;
    private FriendType mFriendType;
    private String mSourceType;
    private String mRecommendExt;
    /**
     * Stays null until a group is set, either by initGroupView from the stored default or by the
     * result returned from ChoiceGroupActivity.
     */
    private GroupInfo checkGroup;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // 初始化控件
        initView();
        // 设置标题栏
        mNormalTitleView.setTitleName(getString(R.string.str_authentication));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // 申请添加好友 按钮
        mLayoutSendRequest.setOnClickListener(mDoubleClickListener);
        // 选择好友分组
        mLayoutGroup.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle bundle) {
        super.process(bundle);
        // 加载数据
        initAuth();

    }

    /**
     * Stores the user number under "Key_Params", the friend type's string value under "Key_1", and
     * the source type and recommend extension under "Key_2" and "Key_3". friendType cannot be
     * null, because its value is read here.
     */
    public static Bundle setBundle(String userNumber, FriendType friendType, String sourceType, String recommendExt) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", userNumber);
        bundle.putString("Key_1", friendType.getTypeValue());
        bundle.putString("Key_2", sourceType);
        bundle.putString("Key_3", recommendExt);
        return bundle;
    }

    /**
    * 加载用户数据( 医生or患者)
    */
    private void initAuth() {
        mUserNumber = BundleHelper.getBundleString(getIntent(), "Key_Params");
        mFriendType = AppHelper.getFriendType(BundleHelper.getBundleString(getIntent(), "Key_1"));
        mSourceType = BundleHelper.getBundleString(getIntent(), "Key_2");
        mRecommendExt = BundleHelper.getBundleString(getIntent(), "Key_3");

        // Without a user number, or when the type string maps to FriendType.Empty, there is no one
        // to load, so the page closes before any request is made.
        if (TextUtils.isEmpty(mUserNumber) || mFriendType == FriendType.Empty) {
            finishActivity();
            return;
        }

        // Clears the group label; it stays empty until initGroupView or a chooser result sets it.
        mLayoutTvGroup.setText("");
        // Only the doctor type gets the blue tag and a doctor-info request; every other type is
        // shown with the green patient tag and loaded as a user.
        if (mFriendType == FriendType.Doctor) {
            mLayoutImgType.setBackgroundResource(R.drawable.button_blue_corner_2);
            mLayoutImgType.setText("医生");
            ServiceFactory.getInstance().getRxDoctorHttp().getDoctorInfo(mUserNumber,
                    new ProgressSubscriber<>(doctor -> {
                    ImageHelper.setHeadImage(doctor.getHeadPortrait(), mLayoutImgHead);
                    mLayoutTvNickname.setText(AppHelper.getShowName(doctor));
                    // Joins licensed scope and professional title with one space, each passed
                    // through StringUtils.SafeString first.
                    mLayoutTvUserinfo.setText(String.format("%s %s", StringUtils.SafeString(doctor.getLicensedScope()),
                    StringUtils.SafeString(doctor.getProfessionalTitles())));
                    setUserViews();
                }, this, mDialog));
        } else {
            mLayoutImgType.setBackgroundResource(R.drawable.button_green_corner_2);
            mLayoutImgType.setText("患者");
            ServiceFactory.getInstance().getRxUserHttp().getUserBaseInfo(mUserNumber,
                    new ProgressSubscriber<>(user -> {
                    ImageHelper.setHeadImage(user.getHeadPortrait(), mLayoutImgHead);
                    mLayoutTvNickname.setText(AppHelper.getShowName(user));
                    // Builds the text as sex, age followed by 岁, then the area name with its
                    // commas removed, so an area "A,B" becomes "AB". A null area leaves that part
                    // empty.
                    mLayoutTvUserinfo.setText(String.format(Locale.CHINA, "%s %d岁 %s", user.getSex(), user.getAge(),
                            user.getAreasName() != null ? user.getAreasName().replace(",", "") : ""));
                    setUserViews();
                }, this, mDialog));
        }
    }

    /**
     * Called after either profile has been drawn; it does nothing here, so a subclass decides what
     * to add, such as showing the group row.
     */
    protected void setUserViews() {

    }

    /**
    * 初始化分组显示
    */
    protected void initGroupView() {
        // Uses the locally stored default group for this friend type when there is one. Otherwise
        // NewFriendHelper loads the group list from local storage or the server, and the callback
        // reads the default group again.
        mLayoutGroup.setVisibility(View.VISIBLE);
        checkGroup = RealmHelper.getInstance().getDefaultGroup(mFriendType);
        if (checkGroup != null) {
            mLayoutTvGroup.setText(checkGroup.getGroupName());
        } else {
            NewFriendHelper.getInstance().getGroupListFromLocalOrServer(BaseAuthenticationActivity.this,
                    mFriendType, list -> {
                        checkGroup = RealmHelper.getInstance().getDefaultGroup(mFriendType);
                        mLayoutTvGroup.setText(checkGroup.getGroupName());
                    });
        }
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        // Both clickable rows are registered through mDoubleClickListener in initPageViewListener,
        // and they are told apart here by view id.
        if (view.getId() == R.id.layout_send_request) {
            // 发送好友请求
            clickSendRequest();
        } else if (view.getId() == R.id.layout_group) {
            // 选择分组
            clickGroup();
        }
    }

    /**
    * 发送好友请求
    */
    void clickSendRequest() {
        // Stops here with a toast when a group is required but none has been chosen, because
        // checkGroup.getID() is read below.
        if (mHasGroup && checkGroup == null) {
            toast(getString(R.string.str_please_choice_group));
            return;
        }
        // Both texts are trimmed and may be empty; they are sent as they are.
        String etValid = mLayoutEtValidMessage.getText().toString().trim();
        String etRemark = mLayoutEtValidRemark.getText().toString().trim();

        AddFriendReq addFriendReq = new AddFriendReq();
        // The group ID is set only when groups are in use; otherwise the request carries no group.
        if (mHasGroup) {
            addFriendReq.setGroupID(String.valueOf(checkGroup.getID()));
        }
        addFriendReq.setRemarks(etRemark);
        addFriendReq.setAuthContent(etValid);
        addFriendReq.setFriendUserNumber(mUserNumber);
        addFriendReq.setSourceTitle(mSourceType);
        addFriendReq.setSourceData(mRecommendExt);
        // 发送申请
        ServiceFactory.getInstance().getRxIMFriendHttp().addFriend(addFriendReq,
                new ProgressSubscriber<>(res -> backResult(), this, mDialog));
    }

    /**
    * 返回结果
    */
    private void backResult() {
        // Result code 111 tells the caller that the request was sent.
        setResult(111);
        finishActivity();
    }

    /**
    * 选择分组
    */
    void clickGroup() {
        // Passes the friend type, rebuilt from its own string value, and the ID of the current
        // group, or 0L when none is chosen, so the chooser can show the current selection.
        ChoiceGroupActivity.showActivity(mContext, 1, new ChoiceGroupActivity.ChoiceGroupParams(
                AppHelper.getFriendType(mFriendType.getTypeValue()), checkGroup == null ? 0L : checkGroup.getID()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts any request code, as long as the result code is 111 and data is present. The
        // group comes from "Key_Object", and a null group keeps the previous selection.
        if (resultCode == 111 && data != null) {
            GroupInfo groupInfo = data.getParcelableExtra("Key_Object");
            if (groupInfo == null) {
                return;
            }
            checkGroup = groupInfo;
            mLayoutTvGroup.setText(groupInfo.getGroupName());
        }
    }

    /**
    * 控件初始化
    */
    private void initView() {
        // Binds every view the other methods use; initPageView calls this before it sets the
        // title.
        mLayoutImgHead = (RoundedImageView) findViewById(R.id.layout_img_head);
        mLayoutImgType = (TextView) findViewById(R.id.layout_img_type);
        mLayoutTvNickname = (TextView) findViewById(R.id.layout_tv_nickname);
        mLayoutTvUserinfo = (TextView) findViewById(R.id.layout_tv_userinfo);
        mLayoutEtValidMessage = (EditText) findViewById(R.id.layout_et_valid_message);
        mLayoutEtValidRemark = (EditText) findViewById(R.id.layout_et_valid_remark);
        mLayoutGroup = (RelativeLayout) findViewById(R.id.layout_group);
        mLayoutTvGroupLeft = (TextView) findViewById(R.id.layout_tv_group_left);
        mLayoutTvGroup = (TextView) findViewById(R.id.layout_tv_group);
        mLayoutImgRight = (ImageView) findViewById(R.id.layout_img_right);
        mLayoutSendRequest = (RelativeLayout) findViewById(R.id.layout_send_request);
    }
}
