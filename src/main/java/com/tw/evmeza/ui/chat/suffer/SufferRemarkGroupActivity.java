/*
 * Lets the user edit a friend's remark, group and special-care flag, working on a FriendMember
 * handed in through the launch bundle. The remark and group are kept on screen and sent together
 * by submit. The special-care switch is sent to the server at once on every toggle. The inherited
 * hasUpdate flag records unsaved edits: the remark watcher, the switch and a changed group set it,
 * and the Cancel button clears it. The Submit button and the back handler read it to decide
 * whether to leave directly, save, or ask first. A group is picked in ChoiceGroupActivity under
 * request code 2 and read back in onActivityResult.
 */
package com.tw.evmeza.ui.chat.suffer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTextSwitchView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.FriendEvent;
import com.brabelor.library.model.eventbus.RefreshConversationItemEvent;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.brabelor.library.model.im_friend.SetFriendParams;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.contact.ChoiceGroupActivity;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.utils.helper.ViewStyleHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 好友备注和分组页面
 */
public class SufferRemarkGroupActivity extends BaseActivity {

    private ScrollView mLayoutScrollView;
    private RelativeLayout mLayoutTop;
    private TextView mLayoutTvCancel;
    private TextView mLayoutTvTitle;
    private RoundTextView mLayoutTvSubmit;
    private EditText mLayoutEtRemark;
    private NormalTextImageRightView mLayoutGroup;
    private NormalTextSwitchView mLayoutSuperLove;

    /**
     * Friend being edited, read from the intent under "Key_Object"; its remark and group are
     * overwritten in place only after submit succeeds.
     */
    private FriendMember mFriendMember;
    /**
     * Currently chosen group ID: it starts as the member's own group, is replaced by a picked
     * group, and is what submit sends.
     */
    private long mDefaultGroupID;

    /**
     * Wraps the member in a bundle under "Key_Object", nested under "Key_Bundle", and starts this
     * screen for a result with request code 1.
     */
    public static void showActivity(Activity activity, FriendMember item) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", item);
        AGActivity.showActivityForResult(activity, SufferRemarkGroupActivity.class, 1, "Key_Bundle", bundle);
    }

    private boolean mSpeialCareUpdate = false;
    private boolean mGroupUpdate = false;


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_suffer_remark_group;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        setBackFinish(false);
        initView();
        mFriendMember = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // Every later step reads mFriendMember, so a missing parcel stops the screen here.
        if (mFriendMember == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }

        TextView textView = mLayoutGroup.getRightTitleTextView();
        textView.setText("");
        textView.setHint("给联系人选择分组");
        ViewStyleHelper.setSwitchButtonStyle(mLayoutSuperLove.getSwitchButton());
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutTvCancel.setOnClickListener(v -> {
            // Clears the flag first, so the save check in onBackListener finds nothing to save if
            // it runs.
            hasUpdate = false;
            backActivity();
        });

        mLayoutTvSubmit.setOnClickListener(v -> {
            // Nothing was edited, so the screen closes without a request.
            if (!hasUpdate) {
                backActivity();
                return;
            }
            submit();
        });

        // The switch is saved at once, but it also sets hasUpdate, so a later Submit still sends
        // the remark and group.
        mLayoutSuperLove.setOnSwitchValueListener(value -> {
            setSpeialCare(value);
            hasUpdate = true;
        });
        mLayoutGroup.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The remark text is filled before the watcher below is attached, so loading the saved
        // remark does not mark the page as edited.
        initUserView();
        mLayoutEtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                hasUpdate = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        switch (view.getId()) {
            case R.id.layout_group:
                group();
                break;
            default:
                break;
        }
    }

    private void initUserView() {
        mDefaultGroupID = mFriendMember.getGroupID();
        // With the watcher not yet attached, setting the text here does not mark the page as
        // edited.
        mLayoutEtRemark.setText(StringUtils.SafeString(mFriendMember.getRemarks()));

        // Puts the cursor after the existing remark so typing appends to it.
        mLayoutEtRemark.setSelection(mLayoutEtRemark.getText().length());

        // The group name comes from the local Realm store; an ID with no stored group shows a
        // placeholder label instead.
        GroupInfo groupInfo = RealmHelper.getInstance().getGroup(mDefaultGroupID);
        mLayoutGroup.setLeftTitle(groupInfo == null ? "未选择分组" : groupInfo.getGroupName());
        mLayoutSuperLove.setChecked(mFriendMember.isSpecialCare());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 matches the launch in group(); only result code 111 with a non-null
        // GroupInfo is taken.
        if (requestCode == 2) {
            //分组
            if (resultCode == 111) {
                if (data != null) {
                    GroupInfo groupInfo = data.getParcelableExtra("Key_Object");
                    if (groupInfo == null) {
                        return;
                    }

                    // Choosing the group that is already selected is not a change, so hasUpdate is
                    // left as it was.
                    if (groupInfo.getID() == mDefaultGroupID) {
                        return;
                    }

                    hasUpdate = true;
                    mGroupUpdate = true;
                    mDefaultGroupID = groupInfo.getID();
                    mLayoutGroup.setLeftTitle(groupInfo.getGroupName());
                }
            }
        }
    }

    void group() {
        // Passes FriendType.Suffer and the current selection to the chooser.
        ChoiceGroupActivity.ChoiceGroupParams params = new ChoiceGroupActivity.ChoiceGroupParams(FriendType.Suffer, mDefaultGroupID);
        ChoiceGroupActivity.showActivity(mContext, 2, params);
    }

    /**
     * Sends a one-element list holding the friend's user number. On success it updates the
     * member's flag and posts FriendSpecialCareEvent for other screens. On error it sets the
     * switch back to the opposite of the requested value, for example back to off after a failed
     * attempt to turn it on.
     */
    private void setSpeialCare(boolean value) {
        List<Long> temp = new ArrayList<>();
        temp.add(mFriendMember.getFriendUserNumber());
        ServiceFactory.getInstance().getRxIMFriendHttp().setSpecialCare(temp, value, new ProgressSubscriber<>(o -> {
            mFriendMember.setSpecialCare(value);
            mSpeialCareUpdate = true;
            EventBus.getDefault().post(new FriendEvent.FriendSpecialCareEvent(mFriendMember));

        }, e -> {
                mLayoutSuperLove.setChecked(!value);
        }, this));
    }


    private void submit() {
        // The remark is trimmed, so a remark of only spaces is sent as an empty string.
        String remark = mLayoutEtRemark.getText().toString().trim();
        SetFriendParams params = new SetFriendParams();
        params.setRemarks(remark);
        // The user number and group ID are sent as strings, for example group 5 becomes "5".
        params.setFriendUserNumber("" + mFriendMember.getFriendUserNumber());
        params.setGroupID("" + mDefaultGroupID);

        // No error callback is given, and finishActivity runs only on success, so a failed save
        // leaves the screen open with the edits kept.
        ServiceFactory.getInstance().getRxIMFriendHttp().setFriendToGroup(params, new ProgressSubscriber<>(o -> {
            mFriendMember.setRemarks(remark);
            mFriendMember.setGroupID(mDefaultGroupID);
            // The local copy is updated only after the server accepts the change. The refresh
            // event then tells any open screen showing this friend's IM account to reload, and the
            // contact list for the Suffer type is redrawn.
            NewFriendHelper.getInstance().updateFriendMember(mFriendMember);

            EventBus.getDefault().post(new RefreshConversationItemEvent(FriendType.Suffer,mFriendMember.getIMAccess()));
            NewFriendHelper.getInstance().updateContactListFragmentUI(FriendType.Suffer);
            finishActivity();
        }, SufferRemarkGroupActivity.this));
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // Without edits, back simply closes. Otherwise the dialog either discards the edits ("否")
        // or saves them through submit ("是"), and submit closes the screen only on success.
        if (!hasUpdate) {
            finishActivity();
            return;
        }

        ConfirmDialog dialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onCancelClick() {
                finishActivity();
            }

            @Override
            public void onOKClick() {
                submit();
            }
        });
        dialog.show();
        dialog.setTitle("是否保存本次编辑？");
        dialog.setMsg("");
        dialog.setCancelText("否");
        dialog.setOKText("是");
        dialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
    }


    /**
     * Binds the layout views; initPageView calls it before anything reads these fields.
     */
    private void initView() {
        mLayoutTop = (RelativeLayout) findViewById(R.id.layout_top);
        mLayoutTvCancel = (TextView) findViewById(R.id.layout_tv_cancel);
        mLayoutTvTitle = (TextView) findViewById(R.id.layout_tv_title);
        mLayoutTvSubmit = (RoundTextView) findViewById(R.id.layout_tv_submit);

        mLayoutScrollView = (ScrollView) findViewById(R.id.layout_scrollView);
        mLayoutEtRemark = (EditText) findViewById(R.id.layout_et_remark);
        mLayoutGroup = (NormalTextImageRightView) findViewById(R.id.layout_group);
        mLayoutSuperLove = (NormalTextSwitchView) findViewById(R.id.layout_super_love);
    }

}
