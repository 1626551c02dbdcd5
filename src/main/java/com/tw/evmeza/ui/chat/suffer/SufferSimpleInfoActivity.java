/*
 * Shows a friend's profile: it takes a FriendMember from the launch bundle, fetches that user's
 * UserBaseInfo from the server and fills the detail fields. The group name is read from the local
 * Realm store. Tapping the remark/group row opens SufferRemarkGroupActivity. The screen registers
 * on EventBus, and when a RefreshConversationItemEvent names this friend's IM account, for example
 * after a save in SufferRemarkGroupActivity, it fetches the member again from the server and
 * redraws.
 */
package com.tw.evmeza.ui.chat.suffer;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.eventbus.RefreshConversationItemEvent;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.YssImageView;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 好友详情
 */
public class SufferSimpleInfoActivity extends BaseActivity {

    private ScrollView mLayoutScrollView;
    private RelativeLayout mLayoutInfo;
    private YssImageView mLayoutImgHead;
    private TextView mLayoutTvNickname;
    private TextView mLayoutTvUserinfo;
    private TextView mLayoutTvTruename;
    private TextView mLayoutTvSex;
    private TextView mLayoutTvAge;
    private RelativeLayout mLayoutRemarkGroup;
    private TextView mLayoutTvRemarkTip;
    private TextView mLayoutTvRemarkGroup;
    private TextView mLayoutTvArea;
    private TextView mLayoutTvAddress;

    /**
     * Friend shown on this page; replaced by the server copy when a matching refresh event
     * arrives.
     */
    private FriendMember mFriendMember;

    /**
     * Stores the member under "Key_1", nested under "Key_Bundle", and starts the screen for a
     * result with request code 1.
     */
    public static void showActivity(Activity activity, FriendMember member) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_1", member);
        AGActivity.showActivityForResult(activity, SufferSimpleInfoActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_suffer_simple_info;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();

        mFriendMember = BundleHelper.getBundleParcelable(getIntent(), "Key_1", getClass());
        if (mFriendMember == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }

        // EventBus is registered only after the member check passes, because the event handler
        // reads mFriendMember.
        registerEventBus();
        // The title is the member's display name followed by a fixed suffix; it is set once and is
        // not changed when the member is refreshed.
        mNormalTitleView.setTitleName(AppHelper.getShowName(mFriendMember) + "资料");
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutRemarkGroup.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }

    private void initData() {
        // The response goes into the inherited mUserBaseInfo field; the lambda parameter has the
        // same name, hence the explicit this. setUserViews reads only that field.
        ProgressSubscriber<UserBaseInfo> progressSubscriber = new ProgressSubscriber<>(mUserBaseInfo -> {
            this.mUserBaseInfo = mUserBaseInfo;
            setUserViews();
        }, mContext, mDialog);

        // Looks the user up by the friend's user number converted to a string. initData runs again
        // after every matching refresh event.
        ServiceFactory.getInstance().getRxUserHttp().getUserBaseInfo(String.valueOf(mFriendMember.getFriendUserNumber()), progressSubscriber);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        switch (v.getId()) {
            case R.id.layout_remark_group:
                // Edits saved on that screen come back here through the
                // RefreshConversationItemEvent handler below.
                SufferRemarkGroupActivity.showActivity(mContext, mFriendMember);
                break;
            default:
                break;
        }
    }


    private void setUserViews() {
        ImageHelper.setHeadImage(mUserBaseInfo.getHeadPortrait(), mLayoutImgHead);
        // The name comes from the local FriendMember through AppHelper.getShowName, not from the
        // server response.
        mLayoutTvNickname.setText(AppHelper.getShowName(mFriendMember));
        // Fills "%s:%d" with a label resource and the user number, for example label "No" and
        // number 10086 give "No:10086". Locale.CHINA fixes how the digits are formatted.
        mLayoutTvUserinfo.setText(String.format(Locale.CHINA, "%s:%d", getString(R.string.str_number_app), mUserBaseInfo.getUserNumber()));
        mLayoutTvTruename.setText(StringUtils.SafeString(mUserBaseInfo.getTrueName()));
        mLayoutTvSex.setText(StringUtils.SafeString(mUserBaseInfo.getSex()));
        // For example, age 30 is shown as "30岁".
        mLayoutTvAge.setText(String.format(Locale.CHINA, "%d岁", mUserBaseInfo.getAge()));
        mLayoutTvArea.setText(StringUtils.SafeString(mUserBaseInfo.getAreasName()));
        mLayoutTvAddress.setText(StringUtils.SafeString(mUserBaseInfo.getAddress()));

        GroupInfo groupInfo = RealmHelper.getInstance().getGroup(mFriendMember.getGroupID());
        // A group ID with no stored group leaves the field empty.
        mLayoutTvRemarkGroup.setText(groupInfo == null ? "" : groupInfo.getGroupName());
    }


    /**
     * Runs on the main thread because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(RefreshConversationItemEvent event) {
        if (event == null) {
            return;
        }
        // Only events carrying a non-empty IM account that matches this friend's account, ignoring
        // case, cause a reload.
        if (!TextUtils.isEmpty(event.IMAccess) && event.IMAccess.equalsIgnoreCase(mFriendMember.getIMAccess())) {
            NewFriendHelper.getInstance().getFriendByServer(this, mFriendMember.getIMAccess(), friendMember -> {
                // A failed lookup keeps the current member and views.
                if (friendMember == null) {
                    return;
                }
                mFriendMember = friendMember;
                // Requests the base info again; setUserViews then redraws every field, including
                // the group name for the new group ID.
                initData();
            });
        }
    }

    /**
     * Binds the layout views; initPageView calls it before the member is read or any view is
     * filled.
     */
    private void initView() {
        mLayoutScrollView = (ScrollView) findViewById(R.id.layout_scrollView);
        mLayoutInfo = (RelativeLayout) findViewById(R.id.layout_info);
        mLayoutImgHead = (YssImageView) findViewById(R.id.layout_img_head);
        mLayoutTvNickname = (TextView) findViewById(R.id.layout_tv_nickname);
        mLayoutTvUserinfo = (TextView) findViewById(R.id.layout_tv_userinfo);
        mLayoutTvTruename = (TextView) findViewById(R.id.layout_tv_truename);
        mLayoutTvSex = (TextView) findViewById(R.id.layout_tv_sex);
        mLayoutTvAge = (TextView) findViewById(R.id.layout_tv_age);
        mLayoutRemarkGroup = (RelativeLayout) findViewById(R.id.layout_remark_group);
        mLayoutTvRemarkTip = (TextView) findViewById(R.id.layout_tv_remark_tip);
        mLayoutTvRemarkGroup = (TextView) findViewById(R.id.layout_tv_remark_group);
        mLayoutTvArea = (TextView) findViewById(R.id.layout_tv_area);
        mLayoutTvAddress = (TextView) findViewById(R.id.layout_tv_address);
    }
}
