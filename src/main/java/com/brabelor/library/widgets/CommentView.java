/*
 * Holds a comment field and a send button, and passes the trimmed text to OnCommentContentListener
 * on send. It leaves the text in place; clearing, the hint, focus and the keyboard are each
 * managed by separate calls from the caller.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.brabelor.library.R;

/**
 * 评论输入栏：输入框和“发送”，点发送把输入内容（去掉首尾空白）交给 OnCommentContentListener
 */
public class CommentView extends LinearLayout {

    /**
     * This hint is used at construction and whenever setHintText receives null or empty text.
     */
    private static final String DEFAULT_HINT = "评论";

    private EditText mLayoutEtComment;
    private OnCommentContentListener mOnCommentContentListener;

    public interface OnCommentContentListener {
        void onCommentContent(String content);
    }

    public CommentView(Context context) {
        this(context, null);
    }

    public CommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.layout_comment, this, true);
        mLayoutEtComment = findViewById(R.id.layout_et_comment);
        // Emoji input is not offered in this bar.
        findViewById(R.id.layout_img_emoji).setVisibility(GONE);
        // The emoji panel container is hidden along with its button, so the panel cannot show
        // either.
        findViewById(R.id.emojicon_menu_container).setVisibility(GONE);
        findViewById(R.id.layout_btn_send).setOnClickListener(v -> {
            if (mOnCommentContentListener != null) {
                // An empty or all-whitespace field is still sent as "", and the field is not
                // cleared after sending.
                mOnCommentContentListener.onCommentContent(mLayoutEtComment.getText().toString().trim());
            }
        });
        mLayoutEtComment.setHint(DEFAULT_HINT);
    }

    /**
     * 回到初始状态：清空内容，默认提示
     */
    public void init() {
        // Clears the text first and then restores the default hint, through setHintText(null).
        clearText();
        setHintText(null);
    }

    public void setOnCommentContentListener(OnCommentContentListener listener) {
        this.mOnCommentContentListener = listener;
    }

    /**
     * 空提示时用默认的“评论”
     */
    public void setHintText(String hint) {
        // Null and "" both fall back to the default hint.
        mLayoutEtComment.setHint(TextUtils.isEmpty(hint) ? DEFAULT_HINT : hint);
    }

    public void clearText() {
        mLayoutEtComment.setText("");
    }

    public void editRequestFocus() {
        mLayoutEtComment.requestFocus();
    }

    /**
     * This does not request focus, so call editRequestFocus first when the field may not have
     * focus.
     */
    public void showKeyboard() {
        InputMethodManager imm = getInputMethodManager();
        if (imm != null) {
            imm.showSoftInput(mLayoutEtComment, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = getInputMethodManager();
        if (imm != null) {
            imm.hideSoftInputFromWindow(mLayoutEtComment.getWindowToken(), 0);
        }
    }

    /**
     * 收起输入：收起键盘、输入框失去焦点
     */
    public void hideEditText() {
        // Hides the keyboard using the field's window token first, then clears its focus.
        hideKeyboard();
        mLayoutEtComment.clearFocus();
    }

    private InputMethodManager getInputMethodManager() {
        // Uses the view's own context, which may be null if the input method service is missing;
        // each caller checks for null.
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
