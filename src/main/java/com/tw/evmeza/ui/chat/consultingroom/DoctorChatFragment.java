/*
 * Single chat screen for a partner who is a doctor, hosted by NewChatActivity. Once the friend
 * member is loaded it sets the title, the profile button and back handling. Expand-menu taps
 * either start a voice call, after the user's own qualification check and the friend's
 * certification check both pass, or ring a video call.
 */
package com.tw.evmeza.ui.chat.consultingroom;

import android.os.Bundle;
import android.view.Gravity;

import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.call.PhoneCallActivity;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.tw.evmeza.utils.helper.ExpandMessageHelper;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendSourceType;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.ui.chat.BaseSingleChatFragment;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.RingHelper;

import java.util.List;

public class DoctorChatFragment extends BaseSingleChatFragment {

    /**
     * The alias is stored under "userId" in the fragment arguments.
     */
    public static DoctorChatFragment newInstance(String alias) {
        Bundle args = new Bundle();
        args.putString("userId", alias);
        DoctorChatFragment chatFragment = new DoctorChatFragment();
        chatFragment.setArguments(args);
        return chatFragment;
    }

    @Override
    public void setFriendMemberAfterInit() {
        super.setFriendMemberAfterInit();
        topTitleView.setTitleName(AppHelper.getShowName(mFriendMember));
        topTitleView.setRightImage(R.mipmap.navigationbar_message_info, "资料");

        // The cast assumes the host is NewChatActivity, and back and finish behaviour are handed
        // to it.
        topTitleView.setLeftImageClick(view -> ((NewChatActivity) getActivity()).backActivity());
        // 显示正常menu
        registerNormalMenuItems();
        ((NewChatActivity) getActivity()).setBackFinish(true);
    }

    @Override
    protected void onRightImageClick() {
        if (mFriendMember == null) return;
        // Nothing happens until mFriendMember is set. After that the profile button reuses the
        // avatar handler with the friend's own IM account.
        onMessageAvatarClick(mFriendMember.getIMAccess());
    }

    @Override
    protected void onMessageAvatarClick(String friendAlias) {
        ViewController.showMessageAvatarClick(getActivity(),
                friendAlias, FriendSourceType.Search.getTypeValue(), null);
    }

    @Override
    protected void onExpandItemClick(int position) {
        switch (position) {
            // Position 2 is the voice call. The user's own qualification is checked locally first,
            // and only then is the friend's doctor info fetched. A null result or failed
            // certification stops before PhoneCallActivity opens, and the certification case shows
            // a left-aligned notice.
            case 2:
                if (!AppDialogHelper.getInstance().isDoctorAuth()) {
                    AppDialogHelper.getInstance().showDoctorAptitudeDialog(mContext, "通过资质认证后方可使用语音通话服务");
                    return;
                }
                ServiceFactory.getInstance().getRxDoctorHttp().getDoctorInfo(String.valueOf(mFriendMember.getFriendUserNumber()), new ProgressSubscriber<>(doctorInfo -> {
                    if (doctorInfo == null) return;
                    if (!doctorInfo.isCertificationPassed()) {
                        DialogHelper.getInstance().showConfirmDialog(mContext, "温馨提示",
                                "您的好友暂未通过资质审核，无法进行语音通话。建议您通知好友提交资质审核，审核通过后重试。",
                                getString(R.string.str_i_know), null, getResources().getColor(R.color.color_font_dark_gray), null)
                                .setMsgGravity(Gravity.LEFT);
                        return;
                    }
                    PhoneCallActivity.showActivity(mContext, mFriendMember.getFriendUserNumber());
                }, mContext, mDialog));
                break;
            case 3:
                // Position 3 rings a video call to this chat's user. Any other position is
                // ignored.
                RingHelper.ringByNormal(RingHelper.AppType.Doctor,
                        RingHelper.RingType.Video, getActivity(), inputMenu, getToChatUsername(), false, null);
                break;
        }
    }

    @Override
    protected void onMessageCardClick(String type, IMPushInfo pushInfo) {
        // 处理各卡片消息点击事件
        ExpandMessageHelper.jumpByIMPushInfo(pushInfo, false);
    }

    @Override
    protected void quickEMMessages(List<String> quicks) {
        // After a quick reply is chosen, cancelChecked clears the current selection.
        AppDialogHelper.getInstance().quickInputDialog(getContext(), quicks, false,
                type -> cancelChecked());
    }
}
