/*
 * Renders a chat row for a shared contact card. The layout is picked by message direction, and the
 * header icon and title are fixed. The avatar, display name and "view profile" link are filled in
 * once the referenced member comes back from NewFriendHelper's local-or-server lookup. onSetUpView
 * relies on the views bound in onFindViewById. It reads the message extension, starts the member
 * lookup and then sets the send-status views or sends a read acknowledgement.
 */
package com.brabelor.library.modules.emchat.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.brabelor.library.R;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.enums.PushActionType;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

public class EaseChatRowNameCard2023 extends EaseChatRow {

    /**
     * 操作类型
     */
    private String mAction = "";
    /**
     * 扩展消息对象
     */
    private IMPushInfo imPushInfo;
    /**
     * 头像
     */
    private ImageView mItemCardImg;
    /**
     * 名称
     */
    private TextView mItemTvCardName;

    private ImageView item_img_icon;
    private TextView item_tv_title;
    private TextView item_tv_look;
    private View item_line;

    public EaseChatRowNameCard2023(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }
    @Override
    protected void onInflatView() {
        // Only received messages get the received layout; every other direction uses the sent
        // layout.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_name_card_2023: R.layout.ease_row_sent_name_card_2023, this);
    }
    @Override
    protected void onFindViewById() {
        // Each of the two card layouts needs all six ids, or the matching field is left null and
        // the setup code fails when it touches it.
        mItemCardImg = (ImageView) findViewById(R.id.item_img);
        mItemTvCardName = (TextView) findViewById(R.id.item_tv_name);
        item_img_icon = (ImageView) findViewById(R.id.item_img_icon);
        item_tv_title = (TextView) findViewById(R.id.item_tv_title);
        item_tv_look = (TextView) findViewById(R.id.item_tv_look);
        item_line = findViewById(R.id.item_line);
    }

    @Override
    public void onSetUpView() {


        //填充扩展Bean对象
        imPushInfo = ChatMessageHelper.getExtMessageInfo(message);
        // Header icon and title do not depend on the member; only the parts set inside the lookup
        // callback do.
        item_img_icon.setImageResource(R.mipmap.inquiries_information_icon);
        item_tv_title.setText("名片");
        // The member is looked up by the C field of the extension info. handleTextMessage is
        // called right after this call, so the status views are set whenever the member data
        // arrives.
        NewFriendHelper.getInstance().getFriendByLocalOrServer(imPushInfo.getC(), member -> {
            ImageHelper.setHeadImage(member.getHeadPortrait(), mItemCardImg);
            mItemTvCardName.setText(AppHelper.getShowName(member));

            // Link text is set only for the send-card action; for any other action item_tv_look
            // keeps its current text.
            if(imPushInfo.getAction().equals(PushActionType.SendCard.getTypeValue())){
                // Doctors get "view doctor profile" and every other friend type gets "view patient
                // profile".
                if(member.getFriendType().equals(FriendType.Doctor.getTypeValue())){
                    item_tv_look.setText("查看医生资料 >");
                }else{
                    item_tv_look.setText("查看患者资料 >");
                }
            }
        });

        handleTextMessage();
    }


    /**
     * For sent messages this registers the send callback and maps the status to the views. CREATE
     * and FAIL show the status icon, INPROGRESS shows only the spinner, and SUCCESS hides both.
     * For received messages it sends a read acknowledgement, so binding a received row counts as
     * reading it.
     */
    protected void handleTextMessage() {

        if (message.direct() == EMMessage.Direct.SEND) {
            setMessageSendCallback();
            switch (message.status()) {
                case CREATE:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.GONE);
                    break;
                case FAIL:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    break;
                case INPROGRESS:
                    progressBar.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        } else {
            sendReadAck(message);
        }
    }


    @Override
    protected void onBubbleClick() {
    }
    @Override
    protected void onUpdateView() {
        // Refreshes the whole list through the adapter rather than just this row.
        adapter.notifyDataSetChanged();
    }


}
