/*
 * Opens a profile page when an entry in the inherited attention list is tapped, and picks that
 * page from the list's friend type.
 */
package com.tw.evmeza.ui.index;

import com.tw.evmeza.ui.chat.doctor.DoctorInfoActivity;
import com.tw.evmeza.ui.chat.suffer.SufferInfoNewActivity;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.ui.contact.AttentionListActivity;

public class DoctorAttentionsActivity extends AttentionListActivity {

    @Override
    public void initAttentionItemClick(FriendMember info) {

        // Doctor lists open the doctor info page and Suffer lists open the patient info page, each
        // given only the member's IM access value; any other friend type makes the tap do nothing.
        if (mFriendType == FriendType.Doctor){
            DoctorInfoActivity.showActivity(this, info.getIMAccess());
        }else if (mFriendType == FriendType.Suffer){
            SufferInfoNewActivity.showActivity(this, info.getIMAccess());
        }
    }
}
