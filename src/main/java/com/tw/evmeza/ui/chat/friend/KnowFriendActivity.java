/*
 * Supplies both actions for the recommended-contacts list in BaseKnowFriendActivity, each tagged
 * with the system-recommendation source type.
 */
package com.tw.evmeza.ui.chat.friend;

import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.model.enums.FriendSourceType;
import com.brabelor.library.model.im_friend.KnowUserRes;
import com.brabelor.library.ui.contact.BaseKnowFriendActivity;
import com.brabelor.library.utils.helper.AppHelper;

public class KnowFriendActivity extends BaseKnowFriendActivity{

    @Override
    protected void addFriend(KnowUserRes knowUser) {
        // The friend type is derived from the user's type, and the number is passed as a string to
        // the authentication screen.
        launchActivity(AuthenticationActivity.class, AuthenticationActivity.setBundle(String.valueOf(knowUser.getUserNumber()), AppHelper.getFriendType(knowUser.getUserType()),FriendSourceType.SystemCommend.getTypeValue(),null));
    }

    @Override
    protected void showKnowFriendActivity(KnowUserRes knowUser) {
        // A null entry is ignored rather than opening a profile.
        if(knowUser==null) return;
        ViewController.showMessageAvatarClick(this,knowUser.getUserNumber(), FriendSourceType.SystemCommend.getTypeValue(),null);
    }
}
