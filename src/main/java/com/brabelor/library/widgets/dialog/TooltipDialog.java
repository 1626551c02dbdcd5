/*
 * A prompt dialog with a title, an optional tooltip line and up to two buttons. Each button setter
 * takes text and a listener: empty text hides that button and the spacer between the buttons, and
 * non-empty text shows both. The caller's listener is wrapped so the dialog dismisses before it
 * runs, and NoDoubleClickListener filters repeated taps. The setters use views from initView, so
 * they need initPageView to have run.
 */
package com.brabelor.library.widgets.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * description：提示弹框
 */
public class TooltipDialog extends BaseDialog {

    private AutoRelativeLayout mDialogLayoutRoot;
    private TextView mLayoutTvTitle;
    private RoundTextView mLayoutTvCancel;
    private View mLayoutBlank;
    private RoundTextView mLayoutTvOk;
    TextView mLayoutTvTooltip;

    public TooltipDialog(Context context) {
        super(context, R.style.DialogNormalStyle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_tooltip_new;
    }

    @Override
    protected void initPageView() {
        initView();
    }

    public void setTitleView(String title) {
        // Empty text keeps the title already in the layout.
        if (!TextUtils.isEmpty(title)) {
            mLayoutTvTitle.setText(title);
        }
    }
    public void setTooltipView(String tooltip) {
        if (!TextUtils.isEmpty(tooltip)) {
            // The tooltip becomes visible only when it gets non-empty text; an empty value leaves
            // its visibility as it was.
            mLayoutTvTooltip.setVisibility(View.VISIBLE);
            mLayoutTvTooltip.setText(tooltip);
        }
    }

    /**
     * Sets colors only: the text color on the view and the border color through the RoundTextView
     * delegate.
     */
    public void setCancelText(int strokeColor, int textColor){
        mLayoutTvCancel.setTextColor(textColor);
        mLayoutTvCancel.getDelegate().setStrokeColor(strokeColor);
    }

    public void setCancelTextClick(String cancelText, View.OnClickListener onClickListener) {
        // Both setters write the spacer, so the last call wins. For example, cancel with text and
        // then OK with empty text leaves the spacer hidden, while the reverse order leaves it
        // shown.
        if (TextUtils.isEmpty(cancelText)) {
            mLayoutTvCancel.setVisibility(View.GONE);
            mLayoutBlank.setVisibility(View.GONE);
            return;
        }
        mLayoutTvCancel.setText(cancelText);
        mLayoutTvCancel.setVisibility(View.VISIBLE);
        mLayoutBlank.setVisibility(View.VISIBLE);
        mLayoutTvCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
                // The listener is called without a null check, so a non-empty cancelText needs a
                // listener.
                onClickListener.onClick(v);

            }
        });
    }

    public void setOKTextClick(String okText, View.OnClickListener onClickListener) {
        if (TextUtils.isEmpty(okText)) {
            mLayoutTvOk.setVisibility(View.GONE);
            mLayoutBlank.setVisibility(View.GONE);
            return;
        }
        mLayoutTvOk.setText(okText);
        mLayoutTvOk.setVisibility(View.VISIBLE);
        mLayoutBlank.setVisibility(View.VISIBLE);
        mLayoutTvOk.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
                // As with cancel, a non-empty okText needs a non-null listener, which runs after
                // the dialog is dismissed.
                onClickListener.onClick(v);

            }
        });
    }

    private void initView() {

        mDialogLayoutRoot = (AutoRelativeLayout) findViewById(R.id.dialog_layout_root);
        mLayoutTvTitle = (TextView) findViewById(R.id.layout_tv_title);
        mLayoutTvCancel = (RoundTextView) findViewById(R.id.layout_tv_cancel);
        mLayoutBlank = findViewById(R.id.layout_blank);
        mLayoutTvOk = (RoundTextView) findViewById(R.id.layout_tv_ok);
        mLayoutTvTooltip = (TextView) findViewById(R.id.layout_tv_tooltip);
    }

}
