/*
 * Extends PopupWindow and builds its content in code: a vertical root holding an optional
 * right-aligned arrow image over a rounded list layout. Each addAction call appends one TextView
 * row and fixes its index at that moment. A click on a row dismisses the popup and then reports
 * the item and index. show measures the content when no fixed width was set and offsets the window
 * so its right edge meets the anchor's right edge.
 */
package com.ag.controls.popupview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题栏右上角的弹出菜单：锚点下方右对齐弹出一列 {@link ActionItem}（上方可有一个小三角），
 * 点击一项后关闭并回调 {@link OnPopupItemListener}（项和序号）。
 */
public class TitlePopup extends PopupWindow {

    public interface OnPopupItemListener {
        void onPopupItemClick(ActionItem item, int position);
    }

    private final Context mContext;
    /**
     * Grows only; an item's index here is the position its row reports.
     */
    private final List<ActionItem> mActionItems = new ArrayList<>();
    private final LinearLayout mListLayout;
    private final int mItemPadding;
    private final int mTextSize;
    private OnPopupItemListener mOnPopupItemListener;

    /**
     * Dark popup of the given width (pixels, or a LayoutParams constant) without an arrow.
     */
    public TitlePopup(Context context, int width) {
        // Defaults: 15dp item padding, 15sp text, no arrow and the dark default list colour.
        this(context, width, (int) (15 * context.getResources().getDisplayMetrics().density), 15, 0, 0);
    }

    /**
     * @param width              popup width in pixels (or ViewGroup.LayoutParams.WRAP_CONTENT)
     * @param itemPadding        horizontal padding of each item in pixels
     * @param textSize           item text size in sp
     * @param arrowRes           picture of the arrow above the list, 0 for none
     * @param backgroundColorRes colour resource of the list, 0 for dark grey
     */
    public TitlePopup(Context context, int width, int itemPadding, int textSize, int arrowRes, int backgroundColorRes) {
        super(context);
        this.mContext = context;
        this.mItemPadding = itemPadding;
        this.mTextSize = textSize;
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus and outside touch with a background set let a tap outside the popup close it.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (arrowRes != 0) {
            ImageView arrow = new ImageView(context);
            arrow.setImageResource(arrowRes);
            LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Right gravity plus a right margin equal to the item padding places the arrow over
            // the right end of the list.
            arrowParams.gravity = Gravity.RIGHT;
            arrowParams.rightMargin = itemPadding;
            root.addView(arrow, arrowParams);
        }
        mListLayout = new LinearLayout(context);
        mListLayout.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        // A colour resource of 0 selects the built-in colour 0xEE333333; any other value is
        // resolved through ContextCompat.
        background.setColor(backgroundColorRes == 0 ? 0xEE333333 : ContextCompat.getColor(context, backgroundColorRes));
        background.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        mListLayout.setBackground(background);
        root.addView(mListLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    public void addAction(ActionItem action) {
        // Taken before the add, so it equals the new item's index, and the click lambda keeps its
        // own copy.
        final int position = mActionItems.size();
        mActionItems.add(action);
        float density = mContext.getResources().getDisplayMetrics().density;

        TextView itemView = new TextView(mContext);
        itemView.setText(action.mTitle);
        itemView.setTextColor(Color.WHITE);
        // The unit is given explicitly, so mTextSize is read as sp.
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        itemView.setGravity(Gravity.CENTER_VERTICAL);
        itemView.setSingleLine(true);
        itemView.setPadding(mItemPadding, 0, mItemPadding, 0);
        itemView.setMinHeight((int) (44 * density));
        if (action.mDrawable != null) {
            // setCompoundDrawables draws nothing without bounds, so the icon is set to its
            // intrinsic size first.
            action.mDrawable.setBounds(0, 0, action.mDrawable.getIntrinsicWidth(), action.mDrawable.getIntrinsicHeight());
            itemView.setCompoundDrawables(action.mDrawable, null, null, null);
            itemView.setCompoundDrawablePadding((int) (10 * density));
        }
        itemView.setOnClickListener(v -> {
            // Dismissing first means the listener runs with the popup already closed.
            dismiss();
            if (mOnPopupItemListener != null) {
                mOnPopupItemListener.onPopupItemClick(action, position);
            }
        });
        mListLayout.addView(itemView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * A null list adds nothing; items are appended in list order.
     */
    public void addAction(List<ActionItem> actions) {
        if (actions != null) {
            for (ActionItem action : actions) {
                addAction(action);
            }
        }
    }

    public void setOnPopupItemListener(OnPopupItemListener listener) {
        this.mOnPopupItemListener = listener;
    }

    /**
     * 在锚点下方弹出，右边与锚点右边对齐
     */
    public void show(View anchor) {
        // getWidth returns the configured value, and the WRAP_CONTENT and MATCH_PARENT constants
        // are negative, so those cases measure the content instead.
        int width = getWidth();
        if (width <= 0) {
            getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            width = getContentView().getMeasuredWidth();
        }
        // The x offset is the anchor width minus the popup width. An anchor of 120px and a popup
        // of 300px give -180, which lines up both right edges below the anchor.
        showAsDropDown(anchor, anchor.getWidth() - width, 0);
    }
}
