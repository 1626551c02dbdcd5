/*
 * Menu screen with two rows. One opens the follow-up settings screen. The other opens a friend
 * picker limited to FriendType.Suffer, and its result is turned into an array of user numbers for
 * FreeFollowSettingActivity.showActivity. Each time the screen resumes, the settings row is handed
 * to OrderHelper.getClinicsChatFree.
 */
package com.tw.evmeza.ui.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.OrderHelper;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;

import java.util.List;

public class FreeFollowActivity extends BaseActivity {

    private NormalTextImageRightView mLayoutFollowSetting;
    private NormalTextImageRightView mLayoutUpdateAll;


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_free_follow;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutFollowSetting.setOnClickListener(mDoubleClickListener);
        mLayoutUpdateAll.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_follow_setting) {
            launchActivity(FreeFollowSettingActivity.class);
        } else if (id == R.id.layout_update_all) {
            // The picked friends return through onActivityResult with result code 300.
            launchActivity(ChoiceFriendsActivity.class,ChoiceFriendsActivity.setBundle(new ChoiceFriendParams(FriendType.Suffer)));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 300 with data is handled. A missing or empty "Key_Object" list
        // does nothing.
        if(resultCode==300&&data!=null){
            List<FriendMember> list = data.getParcelableArrayListExtra("Key_Object");
            if(list!=null&&list.size()!=0){
                // Copies each friend's user number in list order. For example, two picked friends
                // give a two-element array that is passed with true to the settings screen.
                long[] values = new long[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    values[i]=list.get(i).getFriendUserNumber();
                }
                FreeFollowSettingActivity.showActivity(this,true,values);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including after the settings screen closes.
        OrderHelper.getInstance().getClinicsChatFree(this,mLayoutFollowSetting);
    }

    private void initView() {
        mLayoutFollowSetting=(NormalTextImageRightView)findViewById(R.id.layout_follow_setting);
        mLayoutUpdateAll=(NormalTextImageRightView)findViewById(R.id.layout_update_all);
    }

}
