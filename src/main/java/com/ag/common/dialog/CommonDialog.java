/*
 * Shows a list of DialogEntity rows in a scrollable bottom dialog and reports the tapped entry to
 * an ICommonDialogResultListener before closing. addData may be called before or after the dialog
 * is shown: onCreate builds the container and renders mList, and later addData calls re-render
 * into that container. Each row carries its entity in its view tag, which onItemClick reads back.
 */
package com.ag.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选项列表对话框：从底部弹出，每行一个选项，点击后回调该选项并关闭。
 */
public class CommonDialog extends Dialog {

    /**
     * Source of the rows; addData replaces its whole content.
     */
    private final List<DialogEntity> mList = new ArrayList<>();
    private ICommonDialogResultListener mDialogResultListener;
    /**
     * Null until onCreate runs; addData uses this to know whether rows can be drawn yet.
     */
    private LinearLayout mLayoutContent;

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.setBackgroundColor(Color.WHITE);
        mLayoutContent = new LinearLayout(getContext());
        mLayoutContent.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(mLayoutContent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(scrollView);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // 选项很多时最多占半屏
            if (mList.size() > 8) {
                params.height = getContext().getResources().getDisplayMetrics().heightPixels / 2;
            }
            window.setAttributes(params);
        }
        // An outside tap dismisses without calling the listener.
        setCanceledOnTouchOutside(true);
        showItems();
    }

    /**
     * 设置选项(替换已有的)
     */
    public void addData(List<DialogEntity> entities) {
        // Cleared first, so passing null empties the list.
        mList.clear();
        if (entities != null) {
            mList.addAll(entities);
        }
        if (mLayoutContent != null) {
            showItems();
        }
    }

    public void setDialogListener(ICommonDialogResultListener listener) {
        mDialogResultListener = listener;
    }

    private void showItems() {
        // Old rows are removed so re-rendering does not duplicate them.
        mLayoutContent.removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getContext().getResources().getDisplayMetrics());
        for (DialogEntity entity : mList) {
            TextView item = new TextView(getContext());
            item.setText(entity.getValue());
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setTextColor(Color.parseColor("#333333"));
            item.setPadding(padding, padding, padding, padding);
            // The shared click handler identifies the row through this tag.
            item.setTag(entity);
            item.setOnClickListener(this::onItemClick);
            mLayoutContent.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void onItemClick(View v) {
        DialogEntity entity = (DialogEntity) v.getTag();
        // The listener is optional; the dialog is dismissed either way.
        if (entity != null && mDialogResultListener != null) {
            mDialogResultListener.returnDialogResult(entity);
        }
        dismiss();
    }
}
