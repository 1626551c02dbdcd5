/*
 * Conversation-list page used by MessageFragment: it routes search and conversation taps to the
 * app's activities and sets the search box label.
 */
package com.tw.evmeza.ui.index.message;

import android.os.Bundle;
import android.view.View;

import com.hyphenate.chat.EMConversation;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.ui.index.SearchUserActivity;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.enums.SearchType;
import com.brabelor.library.model.im_friend.NewChatParams;
import com.brabelor.library.ui.chat.BaseNewChatActivity;
import com.brabelor.library.ui.index.message.BaseMessageList2022Fragment;

@Deprecated
public class MessageListFragment extends BaseMessageList2022Fragment {

    @Override
    protected void launchSearchActivity() {
        // Search opens the user search screen in friend mode.
        launchActivity(SearchUserActivity.class, SearchUserActivity.setBundle(SearchType.Friend));
    }

    @Override
    protected void launchChatActivity(BaseNewChatActivity.NewChatType chatType, EMConversation conversation) {

        // A chat opens with request code 1, using the conversation id and the given chat type.
        launchActivity(NewChatActivity.class,1, NewChatActivity.setBundle(new NewChatParams(conversation.conversationId(), chatType,0L)));
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        // The label is set after the base class's page setup has run.
        mLayoutTvSearchTooltip.setText("搜索");
    }

    public static MessageListFragment newInstance(FriendType friendType, boolean showText){
        MessageListFragment fragment = new MessageListFragment();
        Bundle args = new Bundle();
        // The type is stored as its string value under "Key_Params" and the text flag under
        // "Key_1"; any code reading these arguments must use the same keys.
        args.putString("Key_Params",friendType.getTypeValue());
        args.putBoolean("Key_1",showText);
        fragment.setArguments(args);
        return fragment;
    }
}
