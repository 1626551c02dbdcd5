/*
 * Message-tab fragment that fills in the navigation hooks of its base class and adds a drop-down
 * action menu. Conversation, search and customer-service entries each start an activity, and the
 * chat screens are started with request code 1. The menu's group-chat entry opens a friend picker.
 * When a result with request code 1 and result code 300 arrives with a non-empty member list,
 * createGroup asks the server for a new group, writes a local invitation notice and opens the
 * group's chat. Menu entries are matched by their title text, so the list and the listener must
 * stay in step.
 */
package com.tw.evmeza.ui.index.message;

import android.content.Intent;

import com.ag.http.subscribers.ProgressSubscriber;
import com.hyphenate.chat.EMConversation;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.ui.chat.friend.NewFriendActivity;
import com.tw.evmeza.ui.clinics.medicine.PrescriptionQRCodeActivity;
import com.tw.evmeza.ui.index.SearchUserActivity;
import com.tw.evmeza.ui.usercenter.schedule.ChargeSettingActivity;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.enums.SearchType;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.GroupDesc;
import com.brabelor.library.model.im_friend.NewChatParams;
import com.brabelor.library.model.usercenter.MineMenuRes;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.ui.chat.BaseNewChatActivity;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.ui.index.message.BaseMessage2023Fragment;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.widgets.popupwindow.VerticalListImagePopup;

import java.util.ArrayList;
import java.util.List;

public class Message2023Fragment extends BaseMessage2023Fragment {

    @Override
    protected void openServerIM(String customerPhone) {
        // Opens a chat keyed only by the given phone number, with request code 1, so its result
        // also comes back through onActivityResult.
        launchActivity(NewChatActivity.class,1, NewChatActivity.setBundle(new NewChatParams(customerPhone)));
    }

    @Override
    protected void launchSearchActivity() {
        launchActivity(SearchUserActivity.class, SearchUserActivity.setBundle(SearchType.Friend));
    }

    @Override
    protected void launchChatActivity(BaseNewChatActivity.NewChatType chatType, EMConversation conversation) {
        // Uses the conversation's id as the chat target, keeps the chat type supplied by the base
        // class, and passes 0L as the third parameter.
        launchActivity(NewChatActivity.class,1, NewChatActivity.setBundle(new NewChatParams(conversation.conversationId(), chatType,0L)));
    }

    @Override
    protected void showMenuPopupView() {
        // Each title also serves as an action key: the listener below compares against these exact
        // strings, so changing a title means changing its branch too.
        List<MineMenuRes> mDefaultOptions = new ArrayList<>();
        mDefaultOptions.add(new MineMenuRes("发起群聊", R.mipmap.pop_group_chat));
        mDefaultOptions.add(new MineMenuRes("添加好友", R.mipmap.pop_add_friends));
        mDefaultOptions.add(new MineMenuRes("扫一扫    ", R.mipmap.pop_scan));
        mDefaultOptions.add(new MineMenuRes("问诊收费", R.mipmap.pop_consultation));
        mDefaultOptions.add(new MineMenuRes("发问诊表", R.mipmap.pop_consultation_form));
        // A new popup is built on each call, so it keeps nothing from earlier openings.
        VerticalListImagePopup listImagePopup = new VerticalListImagePopup(mContext);
        listImagePopup.addData(mDefaultOptions);
        listImagePopup.setOnVerticalListStringResultListener((result)->{
            if (result.title.equals("发起群聊")){
                groupChat();
            }else if (result.title.equals("添加好友")){
                launchActivity(NewFriendActivity.class);
            }else if (result.title.contains("扫一扫")){
                ViewController.scan(this);
            }else if (result.title.equals("问诊收费")){
                launchActivity(ChargeSettingActivity.class,1);
            } else if (result.title.equals("发问诊表")) {
                // Only authenticated doctors may send the form; anyone else gets the qualification
                // dialog, and the lambda returns without opening anything.
                if (!AppDialogHelper.getInstance().isDoctorAuth()){
                    AppDialogHelper.getInstance().showDoctorAptitudeDialog(mContext,"通过资质认证后方可发送问诊表");
                    return;
                }
                // The form is shared with a zero ID, a null mobile and record opening turned off.
                PrescriptionQRCodeActivity.PrescriptionQRCodeParams params = new PrescriptionQRCodeActivity.PrescriptionQRCodeParams();
                params.shareObject = "问诊表填写";
                params.title = "问诊表";
                params.ID = 0L;
                params.mobile = null;
                params.openPrescriptionRecord = false;
                PrescriptionQRCodeActivity.showActivity(mContext,params);
            }
        });
        // Anchored under the base class's more-button view.
        listImagePopup.showAsDropDown(mLayoutMore);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is shared by every activity this class starts with it. Only result code
        // 300 with a non-empty "Key_Object" list leads to group creation, and any other result is
        // ignored.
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
        launchActivity(ChoiceFriendsActivity.class,
                ChoiceFriendsActivity.setBundle(new ChoiceFriendParams(FriendType.Doctor, null,0L)));
    }

    private void createGroup(List<FriendMember> postList ){

        // Builds both outputs in one pass in list order: IM accounts for the request, and display
        // names joined by "、" with no trailing separator. For example, members A, B and C give
        // "A、B、C" and an array of three accounts.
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
        // The callback runs only when the request succeeds and yields the new group id. The local
        // notice is written before the chat opens, so it is already in the conversation when the
        // chat screen shows.
        ServiceFactory.getInstance().getRxIMFriendHttp().createGroup(membersImAccess,
                desc,new ProgressSubscriber<String>(groupId -> {
                    ChatMessageHelper.addMessageToLocalGroupChat(groupId,String.format("您邀请了%s加入群聊",nicknames));

                    launchActivity(NewChatActivity.class,1, NewChatActivity.setBundle(
                            new NewChatParams(groupId, BaseNewChatActivity.NewChatType.GroupChat,0L)));
                },mContext));
    }
}
