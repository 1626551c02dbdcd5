/*
 * Hosts a chat by picking the chat fragment from mNewChatParams, and passes inquiry results back
 * to the patient chat fragment.
 */
package com.tw.evmeza.ui.chat.consultingroom;

import android.app.Activity;
import android.content.Intent;

import com.ag.common.other.AGActivity;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.NewChatParams;
import com.brabelor.library.model.inquiry_form.InquiryRes;
import com.brabelor.library.ui.chat.BaseNewChatActivity;
import com.brabelor.library.utils.helper.NewFriendHelper;

public class NewChatActivity extends BaseNewChatActivity {

    /**
     * Started for a result with request code 1, with the parameters packed by setBundle under
     * "Key_Bundle".
     */
    public static void showActivity(Activity activity, NewChatParams newChatParams) {
        AGActivity.showActivityForResult(activity, NewChatActivity.class,
                1, "Key_Bundle", setBundle(newChatParams));
    }

    @Override
    protected void toFragment() {
        if (mNewChatParams.mNewChatType == NewChatType.SingleChat) {
            // Single chats resolve the friend first, and a null friend shows no fragment. A friend
            // type that matches the doctor value, ignoring case, gets DoctorChatFragment, and any
            // other type gets SufferChatFragment. Chat types other than single and group show
            // nothing.
            NewFriendHelper.getInstance().getFriendByLocalOrServer(mNewChatParams.mIMAccess, friend -> {
                if (friend == null) return;
                loginInChat(friend.getFriendUserNumber());
                if (friend.getFriendType().equalsIgnoreCase(FriendType.Doctor.getTypeValue())) {
                    mFragmentHelper.showFragment(DoctorChatFragment.newInstance(mNewChatParams.mIMAccess));
                } else {
                    mFragmentHelper.showFragment(SufferChatFragment.newInstance(mNewChatParams.mIMAccess));
                }
            });
        } else if (mNewChatParams.mNewChatType == NewChatType.GroupChat) {
            mFragmentHelper.showFragment(GroupChatFragment.newInstance(mNewChatParams.mIMAccess));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 118 with data carries an InquiryRes under "Key_Object". It only reaches the
        // fragment when the last shown fragment is a SufferChatFragment, and is dropped otherwise.
        if (resultCode == 118 && data != null) {
            InquiryRes inquiryRes = data.getParcelableExtra("Key_Object");
            if (mFragmentHelper.getLastFragment() instanceof SufferChatFragment) {
                ((SufferChatFragment) mFragmentHelper.getLastFragment()).inquiryConfirm2Prescribe(inquiryRes);
            }
        }
    }
}
