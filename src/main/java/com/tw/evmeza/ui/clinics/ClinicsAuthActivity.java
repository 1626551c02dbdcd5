/*
 * Shows the chat history for one order, followed by a message whose click opens the fee
 * confirmation screen. The order, doctor and patient numbers arrive under "Key_1" to "Key_3".
 * process leaves at once without an order ID; otherwise it resolves the doctor's IM account
 * through NewFriendHelper and only then calls getData. getData builds the message adapter and
 * requests the order's chat messages. It then appends a tip row and a received-style confirmation
 * message before handing the list to the adapter, which onDestroy later empties.
 */
package com.tw.evmeza.ui.clinics;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.hyphenate.chat.EMMessage;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.enums.ClinicsOrderRole;
import com.brabelor.library.model.enums.PushActionType;
import com.brabelor.library.modules.emchat.adapter.EaseMessageAdapter;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.modules.emchat.widget.EaseChatMessageList;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.NewFriendHelper;

import java.util.ArrayList;
import java.util.List;

//接诊审核
@Deprecated
public class ClinicsAuthActivity extends BaseActivity {

    /**
     * Stays empty when the friend lookup returns no member. That empty value is still passed to
     * the chat request and used as the sender of the appended confirmation message.
     */
    private String mDoctorIM="";
    private long mOrderID,mDoctorNumber,mPatientUserNumber;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_clinics_auth;
    }


    @Override
    protected void initPageView() {
        super.initPageView();
        layout_listView = (ListView) findViewById(R.id.layout_listView);
        mNormalTitleView.setTitleName("接诊审核");
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        mOrderID=BundleHelper.getBundleLong(getIntent(),"Key_1",0);
        mDoctorNumber=BundleHelper.getBundleLong(getIntent(),"Key_2",0);
        mPatientUserNumber=BundleHelper.getBundleLong(getIntent(),"Key_3",0);
        // A missing order ID (default 0) closes the screen before any lookup or request. The
        // doctor and patient numbers are not checked and may be 0.
        if(mOrderID<=0){
            finishActivity();
            return;
        }
        // getData is called inside the lookup callback, so the chat request and the appended
        // message use the resolved IM account rather than the initial empty string.
        NewFriendHelper.getInstance().getFriendByLocalOrServer(mDoctorNumber, mLocalFriendMember -> {
            mDoctorIM =mLocalFriendMember ==null?"": mLocalFriendMember.getIMAccess();
            getData();
        });

    }

    ListView layout_listView;

    private EaseMessageAdapter messageAdapter;


    private void getData() {
        messageAdapter = new EaseMessageAdapter(this, null, 0, layout_listView);
        messageAdapter.setShowAvatar(true);
        messageAdapter.setShowUserNick(false);
        messageAdapter.setShowRowTime(false);
        messageAdapter.setShowRowStatus(false);
        messageAdapter.setItemClickListener(new EaseChatMessageList.MessageListItemClickListener() {
            @Override
            public boolean onBubbleClick(EMMessage message) {
                // Only a bubble whose "a" attribute equals the OrderConfirmAndAuth type value
                // opens PayConfirmActivity with the TeacherAuth role and reports the click as
                // handled. Every other bubble returns false.
                String action=message.getStringAttribute("a","");
                if (!TextUtils.isEmpty(action)&&action.equals(PushActionType.OrderConfirmAndAuth.getTypeValue()))
                {
                    PayConfirmActivity.showActivity(ClinicsAuthActivity.this,mOrderID, ClinicsOrderRole.TeacherAuth);
                    return true;
                }
                return false;
            }

            @Override
            public void onResendClick(EMMessage message) {
                //重新发送
            }

            @Override
            public void onBubbleLongClick(EMMessage message, View view, final int position, float x, float y) {

            }

            @Override
            public void onUserAvatarClick(String username) {
            }
        });
        layout_listView.setAdapter(messageAdapter);


        ServiceFactory.getInstance().getRxIMFriendHttp().getClinicsChatMessage(new DataPager(), mOrderID, mDoctorIM,
                new ProgressSubscriber<List<EMMessage>>(list -> {
                // A null response becomes an empty list so that the confirmation message still
                // appears. The tip row is added only after at least one real message, so an empty
                // history shows only the confirmation message.
                if (list==null)
                {
                    list=new ArrayList<>();
                }
                if (list.size()>0) {
                    EMMessage tipMessage=ChatMessageHelper.getTextMessageBySend("",
                            "以上为助手接诊聊天记录", PushActionType.Tooltip, null);
                    list.add(tipMessage);
                }
                IMPushInfo imPushInfo = new IMPushInfo();
                imPushInfo.setD(mDoctorNumber);
                imPushInfo.setP(mPatientUserNumber);
                imPushInfo.setO(mOrderID);
                // Built as a message received from the doctor account with action
                // OrderConfirmAndAuth, which is the action onBubbleClick matches to open the
                // confirmation screen. Its push info is filled from the three bundle values.
                EMMessage message=ChatMessageHelper.getTextMessageByReceive(mDoctorIM,"诊金确认",
                        PushActionType.OrderConfirmAndAuth,imPushInfo);
                list.add(message);

                // The list goes to the adapter in this order: history first, then the tip row,
                // then the confirmation message.
                messageAdapter.addTopMessages(list);
            },this));
    }


    /**
     * The three keys must match the ones read in process. The screen opens for a result with
     * request code 1.
     */
    public static void showActivity(Activity activity, long mOrderID, long mDoctorNumber, long mPatientNumber) {
        Bundle bundle=new Bundle();
        bundle.putLong("Key_1",mOrderID);
        bundle.putLong("Key_2",mDoctorNumber);
        bundle.putLong("Key_3",mPatientNumber);
        AGActivity.showActivityForResult(activity, ClinicsAuthActivity.class,1,"Key_Bundle",bundle);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a screen closed before getData ran, for example with an order ID
        // of 0, when the adapter was never created.
        if (messageAdapter!=null){
            messageAdapter.clearMessages();
            messageAdapter.clearTopMessages();
            messageAdapter=null;
        }
    }
}
