/*
 * Fills in the navigation hooks of BaseNewFriendActivity's new-friend screen: scanning, search,
 * the recommendations list, chats and opening a friend request. showAuthFriendActivity chooses its
 * target from the request's role type and auth state.
 */
package com.tw.evmeza.ui.chat.friend;

import android.text.TextUtils;

import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.ui.clinics.ClinicDetailActivity;
import com.tw.evmeza.ui.index.SearchUserActivity;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.model.enums.FriendSourceType;
import com.brabelor.library.model.im_friend.AuthFriendRes;
import com.brabelor.library.model.im_friend.NewChatParams;
import com.brabelor.library.ui.contact.BaseNewFriendActivity;

public class NewFriendActivity extends BaseNewFriendActivity {

    @Override
    protected void initPageView() {
        super.initPageView();
        mLayoutTvSearchTooltip.setText("搜索添加患者或其他医生为好友");
    }

    @Override
    protected void showScanActivity() {
        ViewController.scan(mContext);
    }

    @Override
    protected void showAuthFriendActivity(AuthFriendRes authFriendRes) {
        // Requests without an auth state are ignored, since the branches below compare against it.
        if(authFriendRes==null || TextUtils.isEmpty(authFriendRes.getAuthState())) return;
        // Entries whose role type is 单位 go to the clinic detail page whatever their auth state.
        if(authFriendRes.getRoleType().equals("单位")){
            ClinicDetailActivity.showActivity(mContext, authFriendRes.getFriendUserNumber());
            return;
        }

        //未认证如何跳转
        if(authFriendRes.getAuthState().equals("待认证")){
            // A 待认证 request opens the application screen with request code 2; any other state
            // opens the profile through the avatar handler, tagged as a search source.
            launchActivity(ApplyFriendActivity.class,2,ApplyFriendActivity.setBundle(authFriendRes));
        }else {
            ViewController.showMessageAvatarClick(NewFriendActivity.this, authFriendRes.getFriendUserNumber(), FriendSourceType.Search.getTypeValue(), null);
        }
    }

    @Override
    protected void showKnowFriendActivity() {
        launchActivity(KnowFriendActivity.class);
    }

    @Override
    protected void showSearchUserActivity() {
        launchActivity(SearchUserActivity.class);
    }

    @Override
    protected void showChatActivity(String userNumber) {
        // Chats open with request code 1, using params built from the user number alone.
        launchActivity(NewChatActivity.class,1,NewChatActivity.setBundle(new NewChatParams(userNumber)));
    }
}
