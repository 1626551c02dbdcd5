/*
 * Shows a doctor's summary page and lets the user start a group chat that includes that doctor.
 * The user number arrives in the intent extras under Key_Params, as packed by setBundle. process
 * loads the doctor from the server, and setDoctorViews then fills the avatar, name and info view
 * and makes the header open DoctorInfoActivity. Tapping the group-chat row opens
 * ChoiceFriendsActivity, whose selection returns through onActivityResult. createGroup then sends
 * the doctor plus the picked members to the server, posts a local invite notice and opens the new
 * group chat, relying on mCurrentDoctor having been loaded.
 */
package com.tw.evmeza.ui.chat.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.GroupDesc;
import com.brabelor.library.model.im_friend.NewChatParams;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.ui.chat.BaseNewChatActivity;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.DoctorInfoView;

import java.util.ArrayList;
import java.util.List;

public class DoctorSummaryActivity extends BaseActivity {

    /*控件*/
    private RelativeLayout  mLayoutHead;
    private RoundedImageView mLayoutImgHead;
    private TextView mLayoutTvName;
    private RelativeLayout mLayoutGroupChat;
    private TextView mLayoutTvLineVertical;
    private ImageView mLayoutImgGroup;
    private TextView mLayoutTvGroup;
    private View mLayoutHalfDot;
    private DoctorInfoView mLayoutDoctorView;

    /*数据*/
    private String mUserNumber;
    /**
     * Null until the getDoctorInfo callback stores a non-null result; setDoctorViews, the header
     * click handler and createGroup all read it.
     */
    private DoctorInfo mCurrentDoctor;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_doctor_summary;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mNormalTitleView.setTitleName(getString(R.string.str_doctor_summary));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutGroupChat.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initDoctor();
    }

    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
    }

    /**
     * Builds the extras this activity expects, with the user number under Key_Params, the same key
     * initDoctor reads back.
     */
    public static Bundle setBundle(String userNumber) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", userNumber);
        return bundle;
    }

    private void initDoctor() {
        mUserNumber = BundleHelper.getBundleString(getIntent(), "Key_Params");
        // Without a user number there is nothing to load, so the page closes instead of sending a
        // request.
        if (TextUtils.isEmpty(mUserNumber)) {
            finishActivity();
            return;
        }

        // The progress subscriber shows mDialog while loading; a null result leaves mCurrentDoctor
        // unset and the views unfilled.
        ServiceFactory.getInstance().getRxDoctorHttp().getDoctorInfo(mUserNumber,
                new ProgressSubscriber<>(doctorInfo -> {
                    if (doctorInfo == null) return;
                    mCurrentDoctor = doctorInfo;
                    setDoctorViews();
                },DoctorSummaryActivity.this,mDialog));
    }

    private void setDoctorViews(){
        ImageHelper.setHeadImage(mCurrentDoctor.getHeadPortrait(),mLayoutImgHead);
        // The displayed name comes from a separate friend lookup by user number, not from the
        // doctor info, and is set whenever that callback runs.
        NewFriendHelper.getInstance().getFriendByServer(null,StringUtils.safeLong(mUserNumber,0L), friendMember -> {
            mLayoutTvName.setText(AppHelper.getShowName(friendMember));
        });
        mLayoutDoctorView.setDoctorInfoView(mCurrentDoctor);
        // The header becomes clickable only once the doctor is loaded, because the handler needs
        // mCurrentDoctor's IM account.
        mLayoutHead.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ActivityHelper.getInstance().finishAfterActivity(DoctorInfoActivity.class);
                DoctorInfoActivity.showActivity(DoctorSummaryActivity.this,mCurrentDoctor.getIMAccess());
            }
        });
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Only the group-chat row reaches this branch; it is registered with mDoubleClickListener
        // in initPageViewListener.
        if (v.getId() == R.id.layout_group_chat) {
            groupChat();
        }
    }

    /**
     * 创建群聊
     */
    void groupChat(){
        // Opens the friend picker for doctor-type friends, passing this doctor's number in the
        // params; the chosen members come back to onActivityResult.
        launchActivity(ChoiceFriendsActivity.class,ChoiceFriendsActivity.setBundle(new ChoiceFriendParams(FriendType.Doctor,null, StringUtils.safeLong(mUserNumber,0L))));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 300 and non-null data counts as a selection; a
        // missing or empty Key_Object list does nothing.
        if(requestCode == 1 && data!=null && resultCode == 300){
            List<FriendMember> members = data.getParcelableArrayListExtra("Key_Object");
            if(members == null || members.size() == 0) return;
            createGroup(members);
        }
    }

    /**
     * 创建群组
     * @param members
     */
    private void createGroup(List<FriendMember> members) {
        // Slot 0 holds the doctor's IM account, so the array is one longer than the selection;
        // with two picked friends it has three entries, doctor first.
        String[] members_id = new String[members.size()+1];
        members_id[0] = mCurrentDoctor.getIMAccess();
        StringBuffer sb  = new StringBuffer();
        // The notice lists the doctor, then each member, joined by 、 with no trailing separator:
        // doctor A with B and C gives A、B、C.
        sb.append(AppHelper.getShowName(mCurrentDoctor)).append("、");
        for(int i = 0; i < members.size(); i++){
            FriendMember friendMember = members.get(i);
            members_id[i+1] = friendMember.getIMAccess();
            sb.append(AppHelper.getShowName(friendMember));
            if(i!=members.size()-1){
                sb.append("、");
            }
        }

        ServiceFactory.getInstance().getRxIMFriendHttp().createGroup(members_id, new GroupDesc(getString(R.string.str_group_chat_title)),
                new ProgressSubscriber<>(groupId -> {
                    // The notice is added to the group and the chat opened only after the server
                    // returns the new group id.
                    ChatMessageHelper.addMessageToLocalGroupChat(groupId,String.format("您邀请了%s加入群聊",sb));
                    launchActivity(NewChatActivity.class,1,NewChatActivity.setBundle(new NewChatParams(groupId,BaseNewChatActivity.NewChatType.GroupChat,0L)));
                },DoctorSummaryActivity.this,mDialog));
    }


    /**
     * Binds every view field; called from initPageView before the title is set.
     */
    private void initView(){
        mLayoutHead = findViewById(R.id.layout_head);
        mLayoutImgHead = findViewById(R.id.layout_img_head);
        mLayoutTvName = findViewById(R.id.layout_tv_name);
        mLayoutGroupChat = findViewById(R.id.layout_group_chat);
        mLayoutTvLineVertical = findViewById(R.id.layout_tv_line_vertical);
        mLayoutImgGroup = findViewById(R.id.layout_img_group);
        mLayoutTvGroup = findViewById(R.id.layout_tv_group);
        mLayoutHalfDot = findViewById(R.id.layout_half_dot);
        mLayoutDoctorView = findViewById(R.id.layout_doctor_view);
    }
}
