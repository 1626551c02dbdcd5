/*
 * Shows the profile of a doctor who is already a friend and lets the user manage that friendship.
 * Opening runs two requests in sequence: the friend record is fetched from the server by the
 * number in the launch bundle, then the doctor profile is fetched with that friend's number and
 * bound to the views. The friend record in mFriendMember is shared state. The remark, group and
 * special-care actions each send a request and, only on success, write the new value back into it
 * and the local friend store. Chosen friends and groups come back through onActivityResult, and a
 * pending contact-list refresh runs on back.
 */
package com.tw.evmeza.ui.chat.doctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTextSwitchView;
import com.ag.controls.popupview.ActionItem;
import com.ag.controls.popupview.TitlePopup;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.RefreshConversationItemEvent;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.brabelor.library.model.im_friend.NewChatParams;
import com.brabelor.library.model.im_friend.SetFriendParams;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.contact.ChoiceGroupActivity;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.ui.usercenter.setting.ComplainReportActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.utils.helper.PopupHelper;
import com.brabelor.library.widgets.UserTopView;
import com.brabelor.library.widgets.dialog.EditDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DoctorInfoActivity extends BaseActivity {

    private UserTopView mLayoutTop;
    /**
     * 医者信息
     */
    private NormalTextImageRightView mLayoutDoctorSummary;

    private NormalTextImageRightView mLayoutRemark;
    /**
     * 分组
     */
    private NormalTextImageRightView mLayoutGroup;
    /**
     * 学习分享
     */
    private NormalTextImageRightView mLayoutLearnShare;
    /**
     * 推荐给好友
     */
    private NormalTextImageRightView mLayoutToDoctor;
    /**
     * 特别关心
     */
    private NormalTextSwitchView mLayoutSuperLove;

    private LinearLayout mLayoutBottom;
    /**
     * 发消息
     */
    private NoShadowButton mLayoutSendMessage;

    private ImageView mLayoutImgBack;

    private ImageView mLayoutImgMenu;
    /**
     * Built on the first menu tap and reused afterwards; its item listener is reassigned on every
     * show.
     */
    TitlePopup mDoctorPopup = null;

    /**
     * The friend's user number as text, set once the friend record has loaded; the delete, group,
     * remark and special-care requests all send it.
     */
    private String userNumber;
    /**
     * Group the friend currently belongs to; the group returned from ChoiceGroupActivity is
     * compared with it so that reselecting the same group sends no request.
     */
    private long mDefaultGroupID;
    /**
     * Set after a successful group or remark change so that leaving the page refreshes the doctor
     * contact list.
     */
    private boolean isUpdate;
    /**
     * Null until the server returns the friend record; setSpeialCare, showMenuPopup, sendMessage,
     * group and remark return early while it is still null.
     */
    private FriendMember mFriendMember;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_doctor_info;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        AppHelper.setUserTopViewHeight(mLayoutTop);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutImgBack.setOnClickListener(v -> backActivity());
        // These views share mDoubleClickListener, and their IDs are the ones dispatched in
        // setOnDoubleClickListener.
        mLayoutImgMenu.setOnClickListener(mDoubleClickListener);
        // Toggling calls setSpeialCare, which updates the stored flag only after the server
        // accepts the change.
        mLayoutSuperLove.setOnSwitchValueListener(on -> setSpeialCare(on));
        mLayoutDoctorSummary.setOnClickListener(mDoubleClickListener);
        mLayoutToDoctor.setOnClickListener(mDoubleClickListener);
        mLayoutSendMessage.setOnClickListener(mDoubleClickListener);
        mLayoutGroup.setOnClickListener(mDoubleClickListener);
        mLayoutRemark.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initDoctor();
    }

    /**
     * 创建携带用户编号的Bundle
     */
    public static Bundle setBundle(String userNumber) {
        // Key_Params is the key initDoctor reads the number back from.
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", userNumber);
        return bundle;
    }

    /**
     * Closes the page when no user number arrived. Otherwise the friend record is requested first,
     * and a null record leaves the page unfilled because the doctor request only starts from
     * initDoctor(member).
     */
    private void initDoctor() {
        String mUserNumber = BundleHelper.getBundleString(getIntent(), "Key_Params");
        if (TextUtils.isEmpty(mUserNumber)) {
            finishActivity();
            return;
        }
        NewFriendHelper.getInstance().getFriendByServer(this, mUserNumber, member -> {
            if (member == null) return;
            initDoctor(member);
        });
    }

    /**
     * The group and number are recorded before the doctor request because setDoctorViews reads
     * mFriendMember and mDefaultGroupID when the profile arrives.
     */
    private void initDoctor(final FriendMember member) {
        mFriendMember = member;
        mDefaultGroupID = member.getGroupID();
        userNumber = String.valueOf(mFriendMember.getFriendUserNumber());
        ServiceFactory.getInstance().getRxDoctorHttp().getDoctorInfo(userNumber, new ProgressSubscriber<DoctorInfo>(doctor -> {
            if (doctor == null) return;
            setDoctorViews(doctor);
        }, this));
    }

    private void setDoctorViews(DoctorInfo doctor) {
        mLayoutTop.initDoctorInfo(doctor);
        mLayoutRemark.setRightValue(StringUtils.SafeString(mFriendMember.getRemarks()));
        // The group name is looked up in the local Realm store by ID; an unknown ID shows an empty
        // value.
        GroupInfo groupInfo = RealmHelper.getInstance().getGroup(mDefaultGroupID);
        mLayoutGroup.setRightValue( groupInfo == null ? "" : groupInfo.getGroupName());
        mLayoutSuperLove.setChecked(mFriendMember.isSpecialCare());
    }

    /**
     * Only a choice in the bottom dialog reaches delete(); the selected position is ignored.
     */
    private void deleteDoctor() {
        DialogHelper.getInstance()
                .showBottomDialog(this, getString(R.string.str_del_confirm), getString(R.string.str_del_doctor),
                        position -> delete());
    }

    private void delete() {
        // On server success the friend is removed from the local store, the helper is asked to
        // finish activities after NewChatActivity, and this page closes.
        ServiceFactory.getInstance().getRxIMFriendHttp().deleteFriend(userNumber, new ProgressSubscriber<CommonJson>(json -> {
            NewFriendHelper.getInstance().deleteFriend(mFriendMember);
            ActivityHelper.getInstance().finishAfterActivity(NewChatActivity.class);
            finishActivity();
        }, this));
    }

    /**
     * Sends a one-element list holding the friend's number, parsed from userNumber with 0 as the
     * fallback; the stored flag changes only in the success callback.
     */
    private void setSpeialCare(final boolean on) {
        if (mFriendMember == null) return;
        List<Long> userNums = new ArrayList<>();
        userNums.add(StringUtils.safeLong(userNumber, 0L));
        ServiceFactory.getInstance().getRxIMFriendHttp().setSpecialCare(userNums, on, new ProgressSubscriber<CommonJson>(json -> {
            mFriendMember.setSpecialCare(on);
        }, this));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Maps each clickable row or menu icon to its action by view ID; other IDs get only the
        // base handling.
        int id = v.getId();
        if (id == R.id.layout_doctor_summary) {
            doctorSummary();
        } else if (id == R.id.layout_to_doctor) {
            sendCard();
        } else if (id == R.id.layout_send_message) {
            sendMessage();
        } else if (id == R.id.layout_group) {
            group();
        } else if (id == R.id.layout_remark) {
            remark();
        } else if (id == R.id.layout_img_menu) {
            showMenuPopup();
        }
    }

    private void showMenuPopup() {
        if (mFriendMember == null) return;
        // Created once with the three items in the order the positions below rely on.
        if (mDoctorPopup == null) {
            mDoctorPopup = PopupHelper.getInstance()
                    .getTitlePopup(mContext, 120, 20, 16, 0, R.color.half_transparent,
                            new ActionItem[]{new ActionItem(getString(R.string.str_to_doctor)), new ActionItem(getString(R.string.str_del_doctor)), new ActionItem("投诉举报")});
        }
        mDoctorPopup.setOnPopupItemListener((item, position) -> {
            // Position 0 picks friends to recommend this doctor to, and the pick comes back as
            // request 3. Position 1 asks to delete, and position 2 opens complaint reporting for
            // this friend's number.
            switch (position) {
                case 0:
                    launchActivity(ChoiceFriendsActivity.class, 3,
                            ChoiceFriendsActivity.setBundle(new ChoiceFriendParams(FriendType.Doctor, null, mFriendMember.getFriendUserNumber())));
                    break;
                case 1:
                    deleteDoctor();
                    break;
                case 2:
                    launchActivity(ComplainReportActivity.class, ComplainReportActivity.setBundle(String.valueOf(mFriendMember.getFriendUserNumber())));
                    break;
            }
        });
        mDoctorPopup.show(mLayoutImgMenu);
    }

    /**
     * 医者信息
     */
    void doctorSummary() {
        launchActivity(DoctorSummaryActivity.class, DoctorSummaryActivity.setBundle(userNumber));
    }

    /**
     * 推荐给好友
     */
    void sendCard() {
        // Shows the recommend dialog with FriendType.Suffer as the kind of friend to pick; unlike
        // the menu entry, no request code is passed here.
        DataHelper.getInstance().showRecommendFriendDialog(this, FriendType.Suffer, "选择患者");
    }

    /**
     * 发消息
     */
    void sendMessage() {
        if (mFriendMember == null) return;
        // When a chat for this IM access already exists, the helper finishes activities after
        // NewChatActivity and no second chat is started. Otherwise any NewChatActivity is finished
        // first and a new one is started with request code 1.
        if (BaseApplication.getInstance().getExistChatActivity(mFriendMember.getIMAccess())) {
            ActivityHelper.getInstance().finishAfterActivity(true, NewChatActivity.class);
            return;
        }
        ActivityHelper.getInstance().finishActivity(NewChatActivity.class);
        launchActivity(NewChatActivity.class, 1,
                NewChatActivity.setBundle(new NewChatParams(mFriendMember.getIMAccess())));
    }

    /**
     * 分组
     */
    void group() {
        if (mFriendMember == null) return;
        // Request code 2 routes the chosen group back to onActivityResult.
        ChoiceGroupActivity.showActivity(mContext, 2, new ChoiceGroupActivity.ChoiceGroupParams(FriendType.Doctor, mDefaultGroupID));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 1 and 3 with result 300 both carry a list of chosen friends under Key_Object,
        // which sendCard forwards. Request 2 with result 111 carries the selected GroupInfo.
        if (requestCode == 1 && resultCode == 300 && data != null) {
            sendCard(data.getParcelableArrayListExtra("Key_Object"));
        } else if (requestCode == 2 && resultCode == 111 && data != null) {
            GroupInfo group = data.getParcelableExtra("Key_Object");
            if (group == null) {
                return;
            }
            // Reselecting the current group is ignored, so no request is sent.
            if (group.getID() == mDefaultGroupID) {
                return;
            }
            setGroup(group);
        }
        if (requestCode == 3 && resultCode == 300 && data != null) {
            sendCard(data.getParcelableArrayListExtra("Key_Object"));
        }
    }

    private void setGroup(final GroupInfo group) {
        SetFriendParams params = new SetFriendParams();
        params.setGroupID(String.valueOf(group.getID()));
        params.setFriendUserNumber(userNumber);
        // The flag, group ID, row text and stored friend change only in the success callback, so
        // after a failure the old group stays shown.
        ServiceFactory.getInstance().getRxIMFriendHttp().setFriendToGroup(params, new ProgressSubscriber<CommonJson>(json -> {
            isUpdate = true;
            mDefaultGroupID = group.getID();
            mLayoutGroup.setRightValue(group.getGroupName());
            mFriendMember.setGroupID(group.getID());
            NewFriendHelper.getInstance().updateFriendMember(mFriendMember);
        }, this));
    }

    /**
     * 备注
     */
    void remark() {
        if (mFriendMember == null) return;
        // The dialog is shown first, then given a seven-character limit, the title, the current
        // remark as starting text and the setCanIsNull flag. Confirming passes the text to
        // setRemark.
        EditDialog editDialog = new EditDialog(DoctorInfoActivity.this, content -> setRemark(content));
        editDialog.show();
        editDialog.setMaxLeng(7);
        editDialog.setTitle(getString(R.string.str_remark));
        editDialog.setContent(StringUtils.SafeString(mFriendMember.getRemarks()));
        editDialog.setCanIsNull(true);
    }

    private void setRemark(String remark) {
        SetFriendParams params = new SetFriendParams();
        params.setRemarks(remark);
        params.setFriendUserNumber(userNumber);
        // Goes through the setFriendToGroup call with only the remark and friend number filled in.
        // On success the remark is stored, the top view's nick name is reset from the IM access,
        // and the event plus the contact-list update let the conversation and contact lists
        // redraw.
        ServiceFactory.getInstance().getRxIMFriendHttp().setFriendToGroup(params, new ProgressSubscriber<CommonJson>(json -> {
            isUpdate = true;
            mLayoutRemark.setRightValue(remark);
            mFriendMember.setRemarks(remark);
            NewFriendHelper.getInstance().updateFriendMember(mFriendMember);
            mLayoutTop.setUserNickName(mFriendMember.getIMAccess());
            EventBus.getDefault().post(new RefreshConversationItemEvent(FriendType.Doctor, mFriendMember.getIMAccess()));
            NewFriendHelper.getInstance().updateContactListFragmentUI(FriendType.Doctor);
        }, this));
    }

    private void sendCard(List<FriendMember> checkList) {
        // A null or empty selection sends nothing. Otherwise the chosen friends' numbers are
        // collected and this doctor's card is sent to them; the success callback does nothing.
        if (checkList == null || checkList.size() == 0) return;
        List<Long> userNums = new ArrayList<>();
        for (FriendMember member : checkList) {
            userNums.add(member.getFriendUserNumber());
        }
        ServiceFactory.getInstance().getRxIMFriendHttp().sendCard(userNums, mFriendMember.getFriendUserNumber(), new ProgressSubscriber<>(result -> {

        }, this));
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // Refreshes the doctor contact list on leaving only when a group or remark change
        // succeeded.
        if (isUpdate) {
            NewFriendHelper.getInstance().updateContactListFragmentUI(FriendType.Doctor);
        }
    }

    public static void showActivity(Activity activity, String doctorNum) {
        // Starts the page for a result with request code 1, with the number bundle placed under
        // Key_Bundle.
        AGActivity.showActivityForResult(activity, DoctorInfoActivity.class, 1,
                "Key_Bundle", DoctorInfoActivity.setBundle(doctorNum));
    }

    @Override
    protected void setStatusBar() {
        setStatusBarTranslucent();
    }

    private void initView() {
        mLayoutTop = (UserTopView) findViewById(R.id.layout_top);
        mLayoutDoctorSummary = (NormalTextImageRightView) findViewById(R.id.layout_doctor_summary);
        mLayoutRemark = (NormalTextImageRightView) findViewById(R.id.layout_remark);
        mLayoutGroup = (NormalTextImageRightView) findViewById(R.id.layout_group);
        mLayoutLearnShare = (NormalTextImageRightView) findViewById(R.id.layout_learn_share);
        mLayoutToDoctor = (NormalTextImageRightView) findViewById(R.id.layout_to_doctor);
        mLayoutSuperLove = (NormalTextSwitchView) findViewById(R.id.layout_super_love);
        mLayoutBottom = (LinearLayout) findViewById(R.id.layout_bottom);
        mLayoutSendMessage = (NoShadowButton) findViewById(R.id.layout_send_message);
        mLayoutImgBack = (ImageView) findViewById(R.id.layout_img_back);
        mLayoutImgMenu = (ImageView) findViewById(R.id.layout_img_menu);
    }
}
