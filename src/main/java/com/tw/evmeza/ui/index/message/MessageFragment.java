/*
 * Older message-tab fragment that hosts a single conversation-list page and attaches an action
 * menu to the layout's more button. The page list holds one MessageListFragment for
 * FriendType.Suffer with its text flag on. Clicking the button builds a title popup whose entries
 * are dispatched by title text to scanning, charge settings, the consultation form, the friend
 * picker and the new-friend screen. A result with request code 1, result code 300 and a non-empty
 * member list triggers createGroup. That method creates the group on the server, writes a local
 * invitation notice and opens the group chat.
 */
package com.tw.evmeza.ui.index.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ag.controls.popupview.ActionItem;
import com.ag.controls.popupview.TitlePopup;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.ui.chat.friend.NewFriendActivity;
import com.tw.evmeza.ui.clinics.medicine.PrescriptionQRCodeActivity;
import com.tw.evmeza.ui.usercenter.schedule.ChargeSettingActivity;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.GroupDesc;
import com.brabelor.library.model.im_friend.NewChatParams;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.ui.chat.BaseNewChatActivity;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.ui.index.message.BaseMessageFragment;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.PopupHelper;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MessageFragment extends BaseMessageFragment {

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Returns a one-element list: a list fragment built for FriendType.Suffer with its text
        // flag set.
        fragments.add(MessageListFragment.newInstance(FriendType.Suffer,true));
        return fragments;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        // The menu is wired only after the base class has set up the page view.
        showPopupView(view);
    }

    @Override
    protected void openServerIM(String customerPhone) {
        launchActivity(NewChatActivity.class,1, NewChatActivity.setBundle(new NewChatParams(customerPhone)));
    }

    private void showPopupView(View view){
        View moreLayout = view.findViewById(R.id.layout_more);
        // A layout without the more button simply gets no menu.
        if(moreLayout == null){
            return;
        }
        moreLayout.setOnClickListener((v -> {
            // The popup is rebuilt on every click, so no popup instance outlives one showing. The
            // numeric arguments are passed to PopupHelper unchanged.
            TitlePopup titlePopup = PopupHelper.getInstance().getTitlePopup(this.mContext, 120, 20, 15, R.mipmap.more_tri_b, R.color.color_popup_black,
                    new ActionItem[]{
                            new ActionItem(view.getContext(), "发起群聊", R.mipmap.more_group),
                            new ActionItem(view.getContext(), "添加好友", R.mipmap.more_add),
                            new ActionItem(view.getContext(), "扫一扫", R.mipmap.more_scan),
                            new ActionItem(view.getContext(), "问诊收费", R.mipmap.more_setting),
                            new ActionItem(view.getContext(), "发问诊表", R.mipmap.more_share_1)});

            titlePopup.setOnPopupItemListener(((item, position) -> {
                // Each branch compares the clicked item's title with the exact strings given
                // above, so a renamed entry stops doing anything unless its branch is renamed too.
                if (item.mTitle.equals("扫一扫")){
                    ViewController.scan(this);
                }else if (item.mTitle.equals("问诊收费")){
                    launchActivity(ChargeSettingActivity.class,1);
                }
                else if (item.mTitle.equals("发问诊表")) {
                    // A user who is not an authenticated doctor sees the qualification dialog, and
                    // nothing is opened.
                    if (!AppDialogHelper.getInstance().isDoctorAuth()){
                        AppDialogHelper.getInstance().showDoctorAptitudeDialog(mContext,"通过资质认证后方可发送问诊表");
                        return;
                    }
                    // Same form parameters as Message2023Fragment: zero ID, null mobile, record
                    // opening off.
                    PrescriptionQRCodeActivity.PrescriptionQRCodeParams params = new PrescriptionQRCodeActivity.PrescriptionQRCodeParams();
                    params.shareObject = "问诊表填写";
                    params.title = "问诊表";
                    params.ID = 0L;
                    params.mobile = null;
                    params.openPrescriptionRecord = false;
                    PrescriptionQRCodeActivity.showActivity(mContext,params);
                }else if (item.mTitle.equals("发起群聊")){
                    groupChat();
                }
                else if (item.mTitle.equals("添加好友")){
                    launchActivity(NewFriendActivity.class);
                }
            }));
            titlePopup.show(moreLayout);
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is also used for the chat and charge-setting screens. Only result code
        // 300 with a non-empty "Key_Object" list causes a group to be created.
        if (requestCode == 1 && data!=null){
            if(resultCode == 300){
                List<FriendMember> postList = data.getParcelableArrayListExtra("Key_Object");
                if(postList!=null && postList.size()!=0){
                    createGroup(postList);
                }
            }
        }
    }

    void groupChat(){
        // Opens the friend picker for FriendType.Doctor, with null and 0L as its other parameters.
        launchActivity(ChoiceFriendsActivity.class,
                ChoiceFriendsActivity.setBundle(new ChoiceFriendParams(FriendType.Doctor, null,0L)));
    }

    private void createGroup(List<FriendMember> postList ){

        // One pass fills the account array and the name text in list order. For members A and B
        // the notice names read "A、B", with the separator only between names.
        String[] membersImAccess = new String[postList.size()];
        StringBuffer nicknames = new StringBuffer();
        for (int i = 0; i < postList.size(); i++) {
            FriendMember member = postList.get(i);
            membersImAccess[i] = member.getIMAccess();

            nicknames.append(AppHelper.getShowName(member));
            if (i!=postList.size()-1){
                nicknames.append("、");
            }
        }

        GroupDesc desc = new GroupDesc(getString(R.string.str_group_chat_title));
        // On success the callback gets the new group id, records the invitation notice locally,
        // then opens the group chat with request code 1. ProgressSubscriber is given mContext.
        ServiceFactory.getInstance().getRxIMFriendHttp().createGroup(membersImAccess,
                desc,new ProgressSubscriber<String>(groupId -> {
                    ChatMessageHelper.addMessageToLocalGroupChat(groupId,String.format("您邀请了%s加入群聊",nicknames));

                    launchActivity(NewChatActivity.class,1, NewChatActivity.setBundle(
                            new NewChatParams(groupId, BaseNewChatActivity.NewChatType.GroupChat,0L)));
                },mContext));
    }
}
