/*
 * Adds the app-specific navigation to the friend-application screen provided by
 * BaseApplyFriendActivity. showActivity starts it for a result with the AuthFriendRes packed by
 * setBundle. initData adds the group view after the base data setup, and the two launch hooks open
 * a chat or the friend's profile.
 */
package com.tw.evmeza.ui.chat.friend;

import android.app.Activity;

import com.ag.common.other.AGActivity;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.ui.chat.doctor.DoctorSimpleActivity;
import com.tw.evmeza.ui.chat.suffer.SufferSimpleActivity;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.AuthFriendRes;
import com.brabelor.library.model.im_friend.NewChatParams;
import com.brabelor.library.ui.contact.BaseApplyFriendActivity;

/**
 * 添加好友--发送申请界面
 */

public class ApplyFriendActivity extends BaseApplyFriendActivity {

    /**
     * 跳转到当前Activity
     * @param activity
     * @param requestCode
     * @param authFriendRes
     */
    public static void showActivity(Activity activity,int requestCode, AuthFriendRes authFriendRes){
        // The bundle travels under Key_Bundle; the caller's requestCode identifies the outcome in
        // its onActivityResult.
        AGActivity.showActivityForResult(activity,ApplyFriendActivity.class,requestCode,"Key_Bundle", setBundle(authFriendRes));
    }

    @Override
    protected void initData() {
        super.initData();
        initGroupView();
    }

    @Override
    protected void launchChatActivity(String userNumber) {
        launchActivity(NewChatActivity.class,1,NewChatActivity.setBundle(new NewChatParams(userNumber)));
    }

    @Override
    protected void launchUserActivity() {
        // Only the Suffer friend type opens the patient profile; every other type falls back to
        // the doctor profile.
        if(mAuthFriend.getFriendType().equals(FriendType.Suffer.getTypeValue()))
            SufferSimpleActivity.showActivity(this, mAuthFriend.getFriendUserNumber(),null);
        else
            DoctorSimpleActivity.showActivity(this, mAuthFriend.getFriendUserNumber(),null);
    }
}
