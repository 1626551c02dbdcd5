/*
 * Shows a blacklisted patient's profile and acts on that patient. showActivity starts it for a
 * result with the FriendMember packed by setBundle, and process reads it back. The page closes if
 * the patient is missing or has user number 0; otherwise it fetches the user's base info from the
 * server before filling the views. The title-bar menu can delete the patient as a friend or open a
 * complaint report, and the bottom button takes the patient off the blacklist. Both server-side
 * changes then update local state and finish with their own result code.
 */
package com.tw.evmeza.ui.chat.suffer;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.popupview.ActionItem;
import com.ag.controls.popupview.TitlePopup;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.BlackFriendsHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.usercenter.setting.ComplainReportActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.utils.helper.PopupHelper;
import com.brabelor.library.widgets.YssImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * function:患者黑名单-详情
 */
public class SufferBlackInfoActivity extends BaseActivity {

    private RelativeLayout mLayoutTopView;
    private RelativeLayout mLayoutUserInfo;
    private YssImageView mLayoutImgHead;
    private RelativeLayout mLayoutAccount;
    private TextView mLayoutTvName;
    private ImageView mLayoutImgSex;
    private TextView mLayoutTvAccount;
    private TextView mLayoutTvBlacklistToolip;
    private LinearLayout mLayoutBottom;
    private TextView mLayoutTvSend;

    /**
     * Set once in initSuffer and read by every later action. The rest of the page relies on it
     * being non-null with a non-zero user number.
     */
    private FriendMember mFriendMember;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_suffer_black_info_new;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mNormalTitleView.setRightImage(R.mipmap.navigationbar_menu_w, "更多", view -> showMenuPopup());
    }

    /**
     * Built on first use and reused afterwards, so later menu taps skip creating it again.
     */
    TitlePopup mBlackPopup = null;

    private void showMenuPopup() {
        if (mBlackPopup == null)
            mBlackPopup = PopupHelper.getInstance().getTitlePopup(mContext, 120, 20, 16, 0,
                    R.color.half_transparent, new ActionItem[]{new ActionItem("删除患者") ,new ActionItem("投诉举报")});
        // The item listener is set again on every show. Position 0 is the first action item
        // (delete the patient) and position 1 is the second (complaint report), so reordering the
        // array changes which handler runs.
        mBlackPopup.setOnPopupItemListener((item, position) -> {
            if (position == 0) {
                deleteSuffer();
            }else if(position == 1) {
                launchActivity(ComplainReportActivity.class,ComplainReportActivity.setBundle(String.valueOf(mFriendMember.getFriendUserNumber())));
            }
        });
        mBlackPopup.show(mNormalTitleView.getRightImageView());
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutTvSend.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initSuffer();
    }

    /**
     * initial activity need data
     */
    private static Bundle setBundle(FriendMember data) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", data);
        return bundle;
    }

    /**
     * initial patient data
     */
    private void initSuffer() {
        mFriendMember = (FriendMember) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // A zero user number counts the same as a missing patient, because every server call below
        // is keyed by it.
        if (mFriendMember == null || mFriendMember.getFriendUserNumber() == 0) {
            finishActivity();
            return;
        }
        // The views are filled only inside this response's callback, so a null response leaves the
        // page unfilled. The progress display uses mDialog.
        ServiceFactory.getInstance().getRxUserHttp().getUserBaseInfo(String.valueOf(mFriendMember.getFriendUserNumber()),
                new ProgressSubscriber<>(entity -> {
                    if (entity == null) return;
                    setUserViews(entity);
                }, this, mDialog));
    }

    private void setUserViews(UserBaseInfo entity) {
        // Head image, name and account number come from the passed FriendMember; only sex comes
        // from the server response.
        ImageHelper.setHeadImage(mFriendMember.getHeadPortrait(), mLayoutImgHead);
        mLayoutTvName.setText(AppHelper.getShowName(mFriendMember));
        // For user number 10086 this shows the app-number label, a full-width colon, then 10086.
        mLayoutTvAccount.setText(String.format(Locale.CHINA, "%s：%d", getString(R.string.str_number_app),
                mFriendMember.getFriendUserNumber()));

        String sex = entity.getSex();
        if (!TextUtils.isEmpty(sex)) {
            mLayoutImgSex.setVisibility(View.VISIBLE);
            // The value "男" selects the male icon and any other non-empty value selects the female
            // one. An empty value leaves the icon as the layout set it.
            mLayoutImgSex.setImageResource(sex.equals("男") ? R.mipmap.medical_record_sex_man : R.mipmap.medical_record_sex_woman);
        }
    }

    private void deleteSuffer() {
        DialogHelper.getInstance().showBottomDialog(this, getString(R.string.str_del_confirm),
                getString(R.string.str_del_suffer), index -> delete());
    }

    private void delete() {
        ServiceFactory.getInstance().getRxIMFriendHttp().deleteFriend(String.valueOf(mFriendMember.getFriendUserNumber()),
                new ProgressSubscriber<>(entity -> {
                    // Runs only after the server call succeeds. The patient is then removed from
                    // the local blacklist and friend records before the page returns result 120.
                    BlackFriendsHelper.deleteBlackList(getApplicationContext(), mFriendMember.getFriendUserNumber());
                    NewFriendHelper.getInstance().deleteFriend(mFriendMember);
                    backResult(120);
                }, this, mDialog));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        if (v.getId() == R.id.layout_tv_send) {
            removeBlacklist();
        }
    }

    void removeBlacklist() {
        // The server call takes a list, which here holds the single user number, and is passed
        // false to match the local blacklist removal that follows.
        List<Long> friendIds = new ArrayList<>();
        friendIds.add(mFriendMember.getFriendUserNumber());
        ServiceFactory.getInstance().getRxIMFriendHttp().setBlackList(friendIds, false, new ProgressSubscriber<>(entity -> {
            // After the server change, the friend record is fetched again from the server. Only
            // when that callback fires is the local blacklist entry dropped, the patient contact
            // list refreshed and result 122 returned.
            NewFriendHelper.getInstance().getFriendByServer(null, mFriendMember.getFriendUserNumber(), friend -> {
                BlackFriendsHelper.deleteBlackList(SufferBlackInfoActivity.this, mFriendMember.getFriendUserNumber());
                NewFriendHelper.getInstance().updateContactListFragmentUI(FriendType.Suffer);
                backResult(122);
            });
        }, this, mDialog));
    }

    private void backResult(int resultCode) {
        setResult(resultCode);
        finishActivity();
    }

    /**
     * initial and launch activity
     */
    public static void showActivity(Activity context, FriendMember data) {
        // The caller's result handler gets request code 1 back, paired with result code 120 or
        // 122.
        AGActivity.showActivityForResult(context, SufferBlackInfoActivity.class, 1,
                "Key_Bundle", setBundle(data));
    }

    @Override
    protected void setStatusBar() {
        setStatusBarTranslucent();
    }

    private void initView() {
        mLayoutTopView = (RelativeLayout) findViewById(R.id.layout_top_view);
        mLayoutUserInfo = (RelativeLayout) findViewById(R.id.layout_user_info);
        mLayoutImgHead = (YssImageView) findViewById(R.id.layout_img_head);
        mLayoutAccount = (RelativeLayout) findViewById(R.id.layout_account);
        mLayoutTvName = (TextView) findViewById(R.id.layout_tv_name);
        mLayoutImgSex = (ImageView) findViewById(R.id.layout_img_sex);
        mLayoutTvAccount = (TextView) findViewById(R.id.layout_tv_account);
        mLayoutTvBlacklistToolip = (TextView) findViewById(R.id.layout_tv_blacklist_toolip);
        mLayoutBottom = (LinearLayout) findViewById(R.id.layout_bottom);
        mLayoutTvSend = (TextView) findViewById(R.id.layout_tv_send);
    }
}
