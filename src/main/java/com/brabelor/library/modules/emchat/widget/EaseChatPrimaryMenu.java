/*
 * Holds the text/voice mode switch, the text box, the send button and the "+" button, and reports
 * user actions to one PrimaryMenuListener. A text watcher keeps exactly one of send and "+"
 * visible, showing send while the box holds text. The two private mode methods toggle which
 * controls are visible. In voice mode the press-to-speak button is shown, and its touches go
 * either to the button itself or to the listener, depending on whether a record-finished listener
 * has been set.
 */
package com.brabelor.library.modules.emchat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabelor.library.R;
import com.brabelor.library.databinding.EaseWidgetChatPrimaryMenuBinding;
import com.brabelor.library.widgets.voice.PressRecordButton;

/**
 * 聊天输入栏的主菜单（{@link EaseChatInputMenu#getPrimaryMenu()}）：文字与按住说话切换、输入框、
 * 发送按钮和打开扩展菜单的“+”。
 */
public class EaseChatPrimaryMenu extends RelativeLayout {

    /**
     * 主菜单的操作，由 EaseChatInputMenu 处理
     */
    interface PrimaryMenuListener {

        void onSendBtnClicked(String content);

        void onToggleExtendClicked();

        void onEditTextClicked();

        void onPressToSpeakBtnTouch(View v, MotionEvent event);
    }

    private EaseWidgetChatPrimaryMenuBinding mBinding;
    private PrimaryMenuListener mListener;
    /**
     * 设置了录音完成监听时，由按住说话按钮自己录音
     */
    private boolean mRecordByButton;

    public EaseChatPrimaryMenu(Context context) {
        super(context);
        initView(context);
    }

    public EaseChatPrimaryMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EaseChatPrimaryMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated into this layout, so the findViewById calls below find tv_set_mode among its
        // children.
        mBinding = EaseWidgetChatPrimaryMenuBinding.inflate(LayoutInflater.from(context), this, true);
        // 没有表情包，表情按钮不显示
        mBinding.ivFaceNormal.setVisibility(GONE);
        // Starts in text mode; the box is empty at this point, so "+" shows and send is hidden.
        setModeKeyboard();

        mBinding.etSendmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including clearText and inserted text, so send and "+"
                // follow the box contents.
                showSendOrMore(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.etSendmessage.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onEditTextClicked();
            }
        });
        mBinding.etSendmessage.setOnFocusChangeListener((v, hasFocus) -> {
            // Focus gain is reported the same way as a tap, so focusing the box from code or the
            // keyboard also closes the extension panel.
            if (hasFocus && mListener != null) {
                mListener.onEditTextClicked();
            }
        });
        mBinding.btnSend.setOnClickListener(v -> {
            String content = mBinding.etSendmessage.getText().toString();
            // Whitespace-only text is ignored, but the untrimmed text is what gets sent: "  hi "
            // goes out with its spaces.
            if (!TextUtils.isEmpty(content.trim()) && mListener != null) {
                mListener.onSendBtnClicked(content);
            }
        });
        mBinding.btnMore.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onToggleExtendClicked();
            }
        });
        mBinding.btnSetModeVoice.setOnClickListener(v -> setModeVoice());
        mBinding.btnSetModeKeyboard.setOnClickListener(v -> {
            // Switching back to text also focuses the box and asks for the soft keyboard.
            setModeKeyboard();
            showKeyboard();
        });
        mBinding.btnPressToSpeak.setOnTouchListener((v, event) -> {
            // 按钮自己录音时把触摸交给它；否则交给聊天页面的录音控件
            if (mRecordByButton || mListener == null) {
                // Returning false does not consume the touch, so the button's own touch handling
                // runs; this also happens when no listener is set.
                return false;
            }
            mListener.onPressToSpeakBtnTouch(v, event);
            return true;
        });
    }

    void setPrimaryMenuListener(PrimaryMenuListener listener) {
        mListener = listener;
    }

    /**
     * 按住说话按钮录音完成的监听
     */
    void setOnFinishedRecordListener(PressRecordButton.OnFinishedRecordListener listener) {
        // A null listener clears the flag, so touches go back to the menu listener.
        mRecordByButton = listener != null;
        mBinding.btnPressToSpeak.setOnFinishedRecordListener(listener);
    }

    /**
     * 按住说话时，手指上滑多少 dp 后变为取消或发送
     */
    public void setVoicePressViewHeight(int dip) {
        mBinding.btnPressToSpeak.setTouchHeight(dip);
    }

    /**
     * 在光标处插入文字（快捷回复等）
     */
    public void onEmojiconInputEvent(CharSequence text) {
        // Switches to text mode first, so text can be inserted from voice mode too, and the send
        // button appears.
        setModeKeyboard();
        // getSelectionStart is -1 when the box has no selection; clamping it to 0 makes the text
        // go at the start instead of failing.
        int start = Math.max(mBinding.etSendmessage.getSelectionStart(), 0);
        mBinding.etSendmessage.getText().insert(start, text);
    }

    /**
     * 清空输入框
     */
    void clearText() {
        mBinding.etSendmessage.setText("");
    }

    void showKeyboard() {
        mBinding.etSendmessage.requestFocus();
        // getSystemService may return null, hence the check before use.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mBinding.etSendmessage, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the text box's window token, which hides the soft keyboard of that window.
            imm.hideSoftInputFromWindow(mBinding.etSendmessage.getWindowToken(), 0);
        }
    }

    /**
     * 文字输入
     */
    private void setModeKeyboard() {
        mBinding.edittextLayout.setVisibility(VISIBLE);
        mBinding.etSendmessage.setVisibility(VISIBLE);
        mBinding.btnPressToSpeak.setVisibility(GONE);
        mBinding.btnSetModeKeyboard.setVisibility(GONE);
        mBinding.btnSetModeVoice.setVisibility(VISIBLE);
        ((TextView) findViewById(R.id.tv_set_mode)).setText("语音");
        // Restores send or "+" from any text kept in the box while in voice mode.
        showSendOrMore(!TextUtils.isEmpty(mBinding.etSendmessage.getText()));
    }

    /**
     * 按住说话
     */
    private void setModeVoice() {
        hideKeyboard();
        mBinding.edittextLayout.setVisibility(GONE);
        mBinding.etSendmessage.setVisibility(GONE);
        mBinding.btnPressToSpeak.setVisibility(VISIBLE);
        mBinding.btnSetModeVoice.setVisibility(GONE);
        mBinding.btnSetModeKeyboard.setVisibility(VISIBLE);
        ((TextView) findViewById(R.id.tv_set_mode)).setText("键盘");
        // Any text stays in the hidden box; only "+" is shown until text mode returns.
        showSendOrMore(false);
    }

    /**
     * 有文字时显示发送，否则显示“+”
     */
    private void showSendOrMore(boolean showSend) {
        mBinding.btnSend.setVisibility(showSend ? VISIBLE : GONE);
        mBinding.btnMore.setVisibility(showSend ? GONE : VISIBLE);
    }
}
