/*
 * Centered confirm dialog built on BaseDialog. initPageView finds every view, hides the optional
 * parts and wires the buttons, and the setters then switch those parts on or off. The OK and
 * cancel handlers follow one pattern: they close through cancelDialog when their dismiss flag is
 * set, then call IConfirmDialog if one was given. The message view can also run a countdown, and
 * cancelDialog stops it before dismissing.
 */
package com.brabelor.library.widgets.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.brabelor.library.R;
import com.brabelor.library.widgets.CountDownTextView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 确认对话框：标题、内容（或自定义视图）、确定和取消两个按钮。
 * 先 show() 再设置内容（视图在 show 时生成）。空标题或空内容不显示；取消按钮文字为空时只留确定按钮，
 * 确定按钮文字为空时显示“确定”。按钮点击后默认关闭对话框再回调 IConfirmDialog。
 */
public class ConfirmDialog extends BaseDialog {

    private AutoRelativeLayout mDialogLayoutRoot;
    private TextView mLayoutTvTitle;
    /**
     * The same view shows plain text, clickable spans or a countdown.
     */
    private CountDownTextView mLayoutTvMsg;
    private AutoRelativeLayout mLayoutContentView;
    private AutoRelativeLayout mLayoutButtons;
    private TextView mLayoutBottomLine;
    private TextView mLayoutTvCancel;
    private View mLayoutTvLine;
    private TextView mLayoutTvOk;
    private ImageView mLayoutImgClose;

    private final IConfirmDialog mConfirmDialog;
    /**
     * Both flags start true. When one is false, the matching button only calls back and leaves the
     * dialog open, so the caller has to close it with cancelDialog.
     */
    private boolean mOkDismiss = true;
    private boolean mCancelDismiss = true;

    public interface IConfirmDialog {
        void onOKClick();

        void onCancelClick();
    }

    /**
     * @param confirmDialog 按钮回调，可为 null（只关闭对话框）
     */
    public ConfirmDialog(Context context, IConfirmDialog confirmDialog) {
        super(context, R.style.DialogNormalStyle);
        this.mConfirmDialog = confirmDialog;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_confirm;
    }

    @Override
    protected void initPageView() {
        mDialogLayoutRoot = (AutoRelativeLayout) findViewById(R.id.dialog_layout_root);
        mLayoutTvTitle = (TextView) findViewById(R.id.layout_tv_title);
        mLayoutTvMsg = (CountDownTextView) findViewById(R.id.layout_tv_msg);
        mLayoutContentView = (AutoRelativeLayout) findViewById(R.id.layout_content_view);
        mLayoutButtons = (AutoRelativeLayout) findViewById(R.id.layout_buttons);
        mLayoutBottomLine = (TextView) findViewById(R.id.layout_bottom_line);
        mLayoutTvCancel = (TextView) findViewById(R.id.layout_tv_cancel);
        mLayoutTvLine = findViewById(R.id.layout_tv_line);
        mLayoutTvOk = (TextView) findViewById(R.id.layout_tv_ok);
        mLayoutImgClose = (ImageView) findViewById(R.id.layout_img_close);

        // Title, message and close icon start hidden, and the buttons start with the default OK
        // and cancel strings. A dialog with no setters called still shows two working buttons.
        mLayoutTvTitle.setVisibility(View.GONE);
        mLayoutTvMsg.setVisibility(View.GONE);
        mLayoutImgClose.setVisibility(View.GONE);
        mLayoutTvOk.setText(R.string.str_ok);
        mLayoutTvCancel.setText(R.string.str_cancel);

        mLayoutTvOk.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The dialog closes before the callback runs, so the callback sees it already
                // dismissed and its countdown stopped.
                if (mOkDismiss) {
                    cancelDialog();
                }
                if (mConfirmDialog != null) {
                    mConfirmDialog.onOKClick();
                }
            }
        });
        mLayoutTvCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mCancelDismiss) {
                    cancelDialog();
                }
                if (mConfirmDialog != null) {
                    mConfirmDialog.onCancelClick();
                }
            }
        });
        // The close image only closes the dialog; neither callback runs.
        mLayoutImgClose.setOnClickListener(v -> cancelDialog());
    }

    /**
     * Overrides Dialog.setTitle so the title goes into this layout's own text view. An empty or
     * null title hides that view.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (TextUtils.isEmpty(title)) {
            mLayoutTvTitle.setVisibility(View.GONE);
            return;
        }
        mLayoutTvTitle.setVisibility(View.VISIBLE);
        mLayoutTvTitle.setText(title);
    }

    public void setTitleTextColor(int color) {
        mLayoutTvTitle.setTextColor(color);
    }

    public void setMsg(String msg) {
        if (TextUtils.isEmpty(msg)) {
            mLayoutTvMsg.setVisibility(View.GONE);
            return;
        }
        mLayoutTvMsg.setVisibility(View.VISIBLE);
        mLayoutTvMsg.setText(msg);
    }

    /**
     * 带可点击片段的内容
     */
    public void setMsgBuilder(SpannableStringBuilder msg) {
        // LinkMovementMethod is what makes ClickableSpan parts of the builder respond to taps.
        // Unlike setMsg, this shows the view even for an empty builder.
        mLayoutTvMsg.setVisibility(View.VISIBLE);
        mLayoutTvMsg.setText(msg);
        mLayoutTvMsg.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setMsgGravity(int gravity) {
        mLayoutTvMsg.setGravity(gravity);
    }

    public void setMsgTextColor(int color) {
        mLayoutTvMsg.setTextColor(color);
    }

    /**
     * 在内容区显示倒计时，结束时回调 listener
     */
    public void setCountDownView(int second, String format, CountDownTextView.OnCountDownFinishListener listener) {
        // Visibility is forced on because initPageView hides the message view. From here the text
        // is driven by CountDownTextView.
        mLayoutTvMsg.setVisibility(View.VISIBLE);
        mLayoutTvMsg.setCountDown(second, format, listener);
    }

    public void restartCountDown() {
        mLayoutTvMsg.setVisibility(View.VISIBLE);
        mLayoutTvMsg.restartCountDown();
    }

    public void cancelCountDown() {
        mLayoutTvMsg.cancelCountDown();
    }

    /**
     * 在内容区加入自定义视图
     */
    public void addCustomerView(View view) {
        // Each call adds another child, and nothing added earlier is removed.
        mLayoutContentView.setVisibility(View.VISIBLE);
        mLayoutContentView.addView(view);
    }

    public void setDialogBackgroundRes(int resId) {
        mDialogLayoutRoot.setBackgroundResource(resId);
    }

    public void setOKText(String text) {
        // An empty or null text falls back to the default OK string instead of leaving the button
        // blank.
        mLayoutTvOk.setText(TextUtils.isEmpty(text) ? getContext().getString(R.string.str_ok) : text);
    }

    /**
     * 空文字时不显示取消按钮
     */
    public void setCancelText(String text) {
        // The divider between the buttons is hidden together with the cancel button, so the OK
        // button is not left next to a stray line.
        if (TextUtils.isEmpty(text)) {
            mLayoutTvCancel.setVisibility(View.GONE);
            mLayoutTvLine.setVisibility(View.GONE);
            return;
        }
        mLayoutTvCancel.setVisibility(View.VISIBLE);
        mLayoutTvLine.setVisibility(View.VISIBLE);
        mLayoutTvCancel.setText(text);
    }

    /**
     * 确定按钮文字颜色
     */
    public void setButtonTextColor(int okColor) {
        mLayoutTvOk.setTextColor(okColor);
    }

    public void setButtonTextColor(int cancelColor, int okColor) {
        mLayoutTvCancel.setTextColor(cancelColor);
        mLayoutTvOk.setTextColor(okColor);
    }

    /**
     * 按钮区左右和下方的留白
     */
    public void setButtonsMargin(int margin) {
        // The top padding is kept. For example, margin 20 gives padding of 20 on the left, right
        // and bottom, with the original top.
        mLayoutButtons.setPadding(margin, mLayoutButtons.getPaddingTop(), margin, margin);
    }

    public TextView getOKButtonView() {
        return mLayoutTvOk;
    }

    /**
     * The caller passes the color each time. setEnabled(false) stops the click listener from
     * firing.
     */
    public void enableOKButton(int textColor) {
        mLayoutTvOk.setEnabled(true);
        mLayoutTvOk.setTextColor(textColor);
    }

    public void disableOKButton(int textColor) {
        mLayoutTvOk.setEnabled(false);
        mLayoutTvOk.setTextColor(textColor);
    }

    public void enableCancelButton(int textColor) {
        mLayoutTvCancel.setEnabled(true);
        mLayoutTvCancel.setTextColor(textColor);
    }

    public void disableCancelButton(int textColor) {
        mLayoutTvCancel.setEnabled(false);
        mLayoutTvCancel.setTextColor(textColor);
    }

    /**
     * Hides the button row, the bottom line and each button. With no buttons left, showCloseImage
     * or a call to cancelDialog is what closes the dialog.
     */
    public void hideButtonView() {
        mLayoutButtons.setVisibility(View.GONE);
        mLayoutBottomLine.setVisibility(View.GONE);
        mLayoutTvOk.setVisibility(View.GONE);
        mLayoutTvCancel.setVisibility(View.GONE);
        mLayoutTvLine.setVisibility(View.GONE);
    }

    public void showCloseImage() {
        mLayoutImgClose.setVisibility(View.VISIBLE);
    }

    public void hideCloseImage() {
        mLayoutImgClose.setVisibility(View.GONE);
    }

    /**
     * 点确定后是否关闭（默认关闭）
     */
    public void setOkDismiss(boolean okDismiss) {
        this.mOkDismiss = okDismiss;
    }

    /**
     * 点取消后是否关闭（默认关闭）
     */
    public void setCancelDismiss(boolean cancelDismiss) {
        this.mCancelDismiss = cancelDismiss;
    }

    /**
     * 停止倒计时并关闭
     */
    public void cancelDialog() {
        // The null check lets this run even before initPageView has found the views. The countdown
        // is stopped before dismissing so it does not keep running.
        if (mLayoutTvMsg != null) {
            mLayoutTvMsg.cancelCountDown();
        }
        // dismiss is skipped when the dialog is not showing, so calling this twice dismisses only
        // once.
        if (isShowing()) {
            dismiss();
        }
    }
}
