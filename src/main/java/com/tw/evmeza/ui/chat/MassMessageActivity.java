/*
 * Lets the user send one text, image or voice message to a list of friends carried in the
 * launching intent, then closes with result code 118 once the send subscriber receives its result.
 * initMass reads the member list and chat type, closes the screen unless the list is non-empty and
 * the type is 6, and shows the members' display names joined by "、". The input menu's send and
 * voice callbacks and the extension menu's quick-input choice go to sendText or sendVoice, while
 * picked album images come back through onActivityResult and pass the checks in sendImageList
 * before sendImage. All three send methods hand the same memberList to ChatMessageHelper with a
 * fresh sendSuccessCallBack.
 */
package com.tw.evmeza.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ag.common.dialog.CommonDialog;
import com.ag.common.dialog.DialogEntity;
import com.ag.common.dialog.ICommonDialogResultListener;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.KeyboardUtils;
import com.ag.common.screen.ScreenUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;
import com.tw.evmeza.R;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.helper.EMChatUtil;
import com.brabelor.library.modules.emchat.widget.EaseChatInputMenu;
import com.brabelor.library.modules.emchat.widget.EaseVoiceRecorderView;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.QuickInputHelper;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MassMessageActivity extends BaseActivity {
    /**
     * Recipients of every send; stays null until initMass reads it from the intent under the key
     * "userId".
     */
    private List<FriendMember> memberList;
    /**
     * Read from the intent with a default of 6, and 6 is the only value initMass accepts.
     */
    protected int chatType;
    private AutoRelativeLayout mLayoutBlankView;
    private AutoLinearLayout mLayoutMass;
    private TextView mLayoutTvMass;
    private AutoRelativeLayout mLayoutBottomControls;
    private EaseVoiceRecorderView mVoiceRecorder;
    private EaseChatInputMenu mInputMenu;
    /**
     * Assigned in initView; hideKeyboard uses it to hide the soft keyboard.
     */
    protected InputMethodManager inputManager;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_mass_message;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mNormalTitleView.setTitleName(getString(R.string.str_group_message));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initMass();
    }

    private void initMass() {

        // Uses mLayoutBlankView, so initView must already have run from initPageView before
        // process reaches this point.
        mLayoutBlankView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //点击空白处收起键盘
                hideKeyboard();
                mInputMenu.hideExtendMenuContainer();
                // Returning false leaves the touch unconsumed, so it still reaches the view's
                // other handlers.
                return false;
            }
        });
        // A missing "chatType" extra falls back to 6, so a launch with only the member bundle from
        // setBundle passes the check below.
        chatType = BundleHelper.getBundleInt(getIntent(), "chatType", 6);
        memberList = BundleHelper.getBundleParcelableList(getIntent(),
                "userId", getClass());
        // An empty or missing list, or any chat type other than 6, closes the screen before any
        // view is filled or any send can happen.
        if (memberList == null || memberList.size() == 0 || chatType != 6) {
            finishActivity();
            return;
        }
        String name = "";
        StringBuffer stringBuffer = new StringBuffer();
        // The separator goes after every index but the last, so three members A, B, C produce
        // "A、B、C"; null entries add nothing.
        for (int i = 0; i < memberList.size(); i++) {
            FriendMember friendMember = memberList.get(i);
            if (friendMember != null) {
                name = AppHelper.getShowName(friendMember);
                stringBuffer.append(name);
                if (i != memberList.size() - 1) {
                    stringBuffer.append("、");
                }
            }
        }
        mLayoutTvMass.setText(stringBuffer.toString());
        // Runs initView a second time, so the views are looked up again, the input menu is
        // initialised and given its listener again, and another delayed keyboard hide is
        // scheduled.
        initView();
    }

    /**
     * init view
     */
    protected void initView() {
        mLayoutBlankView = (AutoRelativeLayout) findViewById(R.id.layout_blank_view);
        mLayoutMass = (AutoLinearLayout) findViewById(R.id.layout_mass);
        mLayoutTvMass = (TextView) findViewById(R.id.layout_tv_mass);
        mVoiceRecorder = (EaseVoiceRecorderView) findViewById(R.id.voice_recorder);
        mLayoutBottomControls = (AutoRelativeLayout) findViewById(R.id.layout_bottom_controls);
        //输入框管理
        mInputMenu = (EaseChatInputMenu) findViewById(R.id.input_menu);
        // Must come after mInputMenu is found on the line above, because registerExtendMenuItem
        // passes mInputMenu to EMChatUtil.
        registerExtendMenuItem();
        mInputMenu.init(null);
        // Typed text goes straight to sendText; big-expression clicks are ignored; a press on the
        // speak button is handed to the recorder, whose completion callback sends the recorded
        // file and its length.
        mInputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {

            @Override
            public void onSendMessage(String content) {
                sendText(content);
            }


            @Override
            public void onBigExpressionClicked(EaseEmojicon emojicon) {
            }

            @Override
            public void onPressToSpeakBtnTouch(View v, MotionEvent event) {
                mVoiceRecorder.onPressToSpeakBtnTouch2(v, event, new EaseVoiceRecorderView.EaseVoiceRecorderCallback() {

                    @Override
                    public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
                        sendVoice(voiceFilePath, voiceTimeLength);
                    }
                });
            }
        });
        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 设置话筒距离、
        setEaseVoiceRecorderView();
        //延时一段时间来做隐藏键盘操作
        Observable.timer(100, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        //隐藏软件盘
                        hideKeyboard();
                    }
                });
    }


    /**
     * 设置 话筒距离、样式
     */
    private void setEaseVoiceRecorderView() {
        // Converts 120 dp to pixels and uses the result for both width and height of the
        // microphone image.
        int dimensionPixelSize = ScreenUtils.dip2px(this, 120);
        mVoiceRecorder.setMicImageLayoutParam(dimensionPixelSize, dimensionPixelSize);
        mVoiceRecorder.setImageResourceArray(EMChatUtil.getVoiceDrawables(this));
    }

    /**
     * 注册扩展菜单：图片、常用话术
     */
    protected void registerExtendMenuItem() {
        // Clicks on the items EMChatUtil adds here are dispatched by id in MyItemClickListener.
        EMChatUtil.addMassMessageChat(mInputMenu, new MyItemClickListener());
    }

    class MyItemClickListener implements EaseChatExtendMenu.EaseChatExtendMenuItemClickListener {

        @Override
        public void onClick(int itemId, View view) {
            // Only ids 1 and 2 are handled; any other id does nothing.
            switch (itemId) {
                case 1:  //图片
                    // Opens the album picker; the chosen paths come back to this activity through
                    // onActivityResult.
                    launchActivity(AlbumActivity.class,
                            AppHelper.getAlbumBundle(getString(R.string.str_choice_images), 1));
                    break;
                case 2:  //常用话术
                    // Shows the common quick-input entries in a dialog; choosing one sends its
                    // value as text at once to every member and so ends the screen on success.
                    List<DialogEntity> datas = QuickInputHelper.getQuickInputByCommon(getApplicationContext());
                    CommonDialog dialog = new CommonDialog(MassMessageActivity.this, R.style.DialogNormalStyle);
                    dialog.addData(datas);
                    dialog.setDialogListener(new ICommonDialogResultListener() {
                        @Override
                        public void returnDialogResult(DialogEntity result) {
                            sendText(result.getValue());
                        }
                    });
                    dialog.show();
                    break;
            }
        }
    }

    /**
     * 图片 返回值
     */
    public void onActivityResult(int requestcode, int resultcode, Intent data) {
        super.onActivityResult(requestcode, resultcode, data);
        // Only RESULT_MULTI is handled, and only the first returned path is sent, even if several
        // were picked.
        if (resultcode == AlbumActivity.RESULT_MULTI) {
            List<String> photoPaths = data.getStringArrayListExtra("Album_Key");
            if (photoPaths == null || photoPaths.size() == 0) {
                return;
            }
            // 图片的路径
            String imagepath = photoPaths.get(0);
            sendImageList(imagepath);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // The screen closes only when the input menu's onBackPressed returns true;
        // super.onBackListener runs first either way.
        if (mInputMenu != null
                && mInputMenu.onBackPressed()) {
            finishActivity();
        }
    }

    /**
     * 校验图片文件后发送
     *
     * @param paths 图片路径
     */
    private void sendImageList(String paths) {
        // Rejects a missing file and any file over 1024 * 1024 = 1,048,576 bytes, showing a toast;
        // a 1,200,000-byte image stops here and nothing is sent.
        File f = new File(paths);
        if (!f.exists()) {
            toast(getString(R.string.File_does_not_exist));
            return;
        }
        if (f.length() > 1024 * 1024) {
            toast(getString(R.string.The_file_is_not_greater_than_1_m));
            return;
        }
        sendImage(paths);

    }

    /**
     * Builds the bundle under "userId", the key initMass reads the list from; chatType can be left
     * out because it defaults to 6.
     */
    public static Bundle setBundle(ArrayList<FriendMember> members) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("userId", members);
        return bundle;
    }


    /**
     * Each send gets its own subscriber; when it receives the result it hides the keyboard, sets
     * result code 118 for the caller and closes the screen.
     */
    private ProgressSubscriber<Boolean> sendSuccessCallBack() {
        return new ProgressSubscriber<>(data -> {
            KeyboardUtils.hideKeyboard(this);
            this.setResult(118);
            finishActivity();
        }, this);
    }

    private void sendText(String content) {
        // Passes the whole member list with the one-to-one ChatType.Chat and no extra argument in
        // the fourth slot.
        ChatMessageHelper.sendEMMessageByText(
                memberList,
                content, EMMessage.ChatType.Chat,
                null,
                sendSuccessCallBack());
    }

    private void sendImage(String path) {
        ChatMessageHelper.sendEMMessageByImage(memberList,
                path, EMMessage.ChatType.Chat, sendSuccessCallBack());
    }

    private void sendVoice(String path, int times) {
        ChatMessageHelper.sendEMMessageByVoice(memberList, path, times,
                EMMessage.ChatType.Chat, sendSuccessCallBack());
    }

    @Override
    protected void hideKeyboard() {
        // Skips hiding when the window's soft input mode equals SOFT_INPUT_STATE_HIDDEN, and also
        // when nothing has focus, since the window token is taken from the focused view.
        if ((getWindow().getAttributes().softInputMode) !=
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
