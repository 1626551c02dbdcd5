package com.ag.controls.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ag.controls.R;

/**
 * 加载提示框：半透明圆角框里一个转圈和一行提示文字（没有文字时只显示转圈）。
 * 点外面不关闭；返回键的行为见 {@link #setBackClick(AsyncTask, boolean)}。
 */
public class AGProgressDialog extends Dialog {

    private AsyncTask<?, ?, ?> mTask;
    private boolean mBackHideOnly = true;

    /**
     * @param msg 提示文字，null 或空串时不显示
     */
    public AGProgressDialog(Context context, String msg) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ag_progress_dialog);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
        TextView tvMsg = findViewById(R.id.ag_progress_tv_msg);
        if (TextUtils.isEmpty(msg)) {
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setText(msg);
        }
    }

    /**
     * Ties the dialog to a background task for the back key. With {@code backHideOnly} true the
     * back key only hides the dialog and the task runs on; with false it also cancels the task.
     */
    public void setBackClick(AsyncTask<?, ?, ?> task, boolean backHideOnly) {
        this.mTask = task;
        this.mBackHideOnly = backHideOnly;
    }

    @Override
    public void onBackPressed() {
        if (mTask != null && !mBackHideOnly) {
            mTask.cancel(true);
        }
        dismiss();
    }
}
