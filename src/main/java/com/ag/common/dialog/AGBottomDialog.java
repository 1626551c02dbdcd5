/*
 * Builds a bottom action sheet in code: an optional grey title, coloured items numbered from one,
 * and a cancel row set apart by a wider gap. builder creates the Dialog, so it must run before
 * setCancelable, setCanceledOnTouchOutside and show, which all use it; the other setters only
 * record values. show builds the rows from the recorded state, wires item and cancel clicks to the
 * optional listeners, dismissing after each, and anchors the window full width at the bottom.
 */
package com.ag.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部操作菜单：可选标题、若干选项和取消按钮。用法：
 * new AGBottomDialog(context).builder().setTitle(..).addSheetItem(..).setOnSheetItemClickListener(..).show();
 * 选项从1开始编号，点击后回调编号并关闭。
 */
public class AGBottomDialog {

    /**
     * 选项文字颜色
     */
    public enum SheetItemColor {
        /**
         * Hex strings are parsed by Color.parseColor in show.
         */
        Blue("#037BFF"), Red("#FD4A2E");

        private final String mColor;

        SheetItemColor(String color) {
            mColor = color;
        }

        public String getColor() {
            return mColor;
        }
    }

    /**
     * 选项点击，which 从1开始
     */
    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * 取消按钮点击
     */
    public interface OnSheetCancelClickListener {
        void onCancelClick();
    }

    private final Context mContext;
    private Dialog mDialog;
    private String mTitle;
    private String mCancelText;
    /**
     * mItemNames and mItemColors are parallel lists: the same index holds one item's name and
     * colour, and only addSheetItem adds to them, always in pairs.
     */
    private final List<String> mItemNames = new ArrayList<>();
    private final List<SheetItemColor> mItemColors = new ArrayList<>();
    private OnSheetItemClickListener mItemClickListener;
    private OnSheetCancelClickListener mCancelClickListener;
    private DialogInterface.OnDismissListener mDismissListener;

    public AGBottomDialog(Context context) {
        mContext = context;
    }

    public AGBottomDialog builder() {
        // A new Dialog each call, so cancel settings made before it are lost.
        mDialog = new Dialog(mContext);
        // The title feature has to be requested before content is set, which happens later in
        // show.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return this;
    }

    public AGBottomDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public AGBottomDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    public AGBottomDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public AGBottomDialog addSheetItem(String name, SheetItemColor color) {
        mItemNames.add(name);
        // A null colour becomes Blue, so show never parses a null colour.
        mItemColors.add(color == null ? SheetItemColor.Blue : color);
        return this;
    }

    /**
     * 取消按钮文字，空时为"取消"
     */
    public AGBottomDialog setCancelText(String cancelText) {
        mCancelText = cancelText;
        return this;
    }

    public AGBottomDialog setOnSheetItemClickListener(OnSheetItemClickListener listener) {
        mItemClickListener = listener;
        return this;
    }

    public AGBottomDialog setOnSheetCancelClickListener(OnSheetCancelClickListener listener) {
        mCancelClickListener = listener;
        return this;
    }

    /**
     * Handed to the dialog in show, so it fires on every dismissal: item taps, the cancel row,
     * back presses and outside taps.
     */
    public AGBottomDialog setDimissListener(DialogInterface.OnDismissListener listener) {
        mDismissListener = listener;
        return this;
    }

    public void show() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F2F2F2"));

        // A null or empty title adds no title row.
        if (!TextUtils.isEmpty(mTitle)) {
            TextView title = createItem(mTitle, "#8F8F8F", 13);
            root.addView(title, itemParams(1));
        }
        for (int i = 0; i < mItemNames.size(); i++) {
            // Each click handler captures its own number, so the first item reports 1.
            final int which = i + 1;
            TextView item = createItem(mItemNames.get(i), mItemColors.get(i).getColor(), 17);
            item.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onClick(which);
                }
                // Dismissal comes after the listener, so the listener runs while the sheet is
                // still showing.
                mDialog.dismiss();
            });
            root.addView(item, itemParams(1));
        }
        TextView cancel = createItem(TextUtils.isEmpty(mCancelText) ? "取消" : mCancelText, "#333333", 17);
        cancel.setOnClickListener(v -> {
            if (mCancelClickListener != null) {
                mCancelClickListener.onCancelClick();
            }
            mDialog.dismiss();
        });
        // The 8 dp gap separates cancel from the items; the 1 dp gaps let the #F2F2F2 background
        // show as divider lines between white rows.
        root.addView(cancel, itemParams(8));

        mDialog.setContentView(root);
        mDialog.setOnDismissListener(mDismissListener);
        // If the dialog has no window, it shows with default placement.
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        mDialog.show();
    }

    private TextView createItem(String text, String color, int textSizeSp) {
        TextView view = new TextView(mContext);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        view.setBackgroundColor(Color.WHITE);
        int padding = dp(14);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private LinearLayout.LayoutParams itemParams(int topMarginDp) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // On low-density screens dp(1) can truncate to 0 (density 0.75 gives 0.75, cast to 0), so
        // the margin is at least 1 px and the divider stays visible.
        params.topMargin = dp(topMarginDp) == 0 ? 1 : dp(topMarginDp);
        return params;
    }

    private int dp(int value) {
        // The int cast truncates, e.g. 14 dp at density 2.625 is 36.75, giving 36 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }
}
