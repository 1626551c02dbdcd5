/*
 * A dialog with a title, a message and a switch, which reports the switch state when it is closed.
 * Back is disabled, so the close icon is the only way out. The setters write to views found in
 * initView, so they need initPageView to have run first.
 */
package com.brabelor.library.widgets.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ag.controls.switchbutton.SwitchButton;
import com.brabelor.library.R;

public class SwitchButtonDialog extends BaseDialog {

    private TextView mItemTvTitle;
    private ImageView mLayoutImgClose;
    private TextView mItemTvMsg;
    private SwitchButton mLayoutSwitchEnable;

    public SwitchButtonDialog(Context context) {
        super(context, R.style.DialogNormalStyle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_switch_button_enable;
    }

    @Override
    protected void initPageView() {
        initView();
        setBackCancel(false);
        // Dismisses, then reports the switch's current state. Without a listener, closing only
        // dismisses.
        mLayoutImgClose.setOnClickListener(view -> {
            dismiss();
            if (onSwitchCheckedListener != null) {
                onSwitchCheckedListener.onResult(mLayoutSwitchEnable.isChecked());
            }
        });
    }


    public void setTitleView(String title) {
        mItemTvTitle.setText(title);
    }

    public void setMsgView(String msg) {
        mItemTvMsg.setText(msg);
    }
    public void setSwitchChecked(boolean checked){
        mLayoutSwitchEnable.setChecked(checked);
    }

    public void setOnSwitchCheckedListener(OnSwitchCheckedListener onSwitchCheckedListener) {
        this.onSwitchCheckedListener = onSwitchCheckedListener;
    }

    private void initView() {

        mItemTvTitle = (TextView) findViewById(R.id.item_tv_title);
        mLayoutImgClose = (ImageView) findViewById(R.id.layout_img_close);
        mItemTvMsg = (TextView) findViewById(R.id.item_tv_msg);
        mLayoutSwitchEnable = (SwitchButton) findViewById(R.id.layout_switch_enable);
    }

    /**
     * Set through setOnSwitchCheckedListener and read only when the close icon is tapped.
     */
    OnSwitchCheckedListener onSwitchCheckedListener;

    public interface OnSwitchCheckedListener{
        void onResult(boolean isChecked);
    }
}
