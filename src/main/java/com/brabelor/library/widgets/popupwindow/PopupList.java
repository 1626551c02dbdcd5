/*
 * Shows a row of text menu items just above a touch point and reports which item was tapped. init
 * supplies the context, anchor, items and listener, and setRawXY supplies the screen coordinates.
 * showPopupListWindow must come after both, and without a context, anchor or items it shows
 * nothing. When the anchor is an AbsListView, the row under the touch point becomes the context
 * view and its position is passed back; otherwise the anchor itself and -1 are passed. Each show
 * builds a new PopupWindow, dismissing any one still showing.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * 长按菜单：在按下的位置上方显示一排横向的菜单项（深色圆角底，下方一个指向按下位置的小三角），
 * 点菜单项关闭并回调（被长按的列表项、它的位置、菜单项序号）。
 */
public class PopupList {

    private static final int BACKGROUND_COLOR = 0xEE333333;

    private Context mContext;
    private View mAnchorView;
    private List<String> mPopupItemList;
    private PopupListListener mPopupListListener;
    /**
     * Optional view placed under the menu row; getDefaultIndicatorView can build one.
     */
    private View mIndicatorView;
    private float mRawX;
    private float mRawY;
    private PopupWindow mPopupWindow;

    public interface PopupListListener {
        /**
         * @param contextView     被长按的列表项（没有列表时是锚点视图）
         * @param contextPosition 它在列表里的位置（没有列表时为 -1）
         * @param position        点中的菜单项序号
         */
        void onPopupListClick(View contextView, int contextPosition, int position);
    }

    public void init(Context context, View anchorView, List<String> popupItemList, PopupListListener listener) {
        this.mContext = context;
        this.mAnchorView = anchorView;
        this.mPopupItemList = popupItemList;
        this.mPopupListListener = listener;
    }

    public void setIndicatorView(View indicatorView) {
        this.mIndicatorView = indicatorView;
    }

    /**
     * 按下的屏幕坐标
     */
    public void setRawXY(float rawX, float rawY) {
        this.mRawX = rawX;
        this.mRawY = rawY;
    }

    public int dp2px(float dp) {
        // Truncates toward zero: 5dp at density 2.5 gives 12px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                mContext.getResources().getDisplayMetrics());
    }

    /**
     * 一个向下的实心三角
     */
    public View getDefaultIndicatorView(int width, int height, int color) {
        View indicator = new View(mContext) {
            private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            private final Path mPath = new Path();

            @Override
            protected void onDraw(Canvas canvas) {
                mPaint.setColor(color);
                mPath.reset();
                // Draws a downward triangle across the full width, with its tip at the bottom
                // centre.
                mPath.moveTo(0, 0);
                mPath.lineTo(getWidth(), 0);
                mPath.lineTo(getWidth() / 2f, getHeight());
                mPath.close();
                canvas.drawPath(mPath, mPaint);
            }
        };
        indicator.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        return indicator;
    }

    public void showPopupListWindow() {
        if (mContext == null || mAnchorView == null || mPopupItemList == null || mPopupItemList.isEmpty()) {
            return;
        }
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        // The long-pressed row is found from the touch point.
        View contextView = mAnchorView;
        int contextPosition = -1;
        if (mAnchorView instanceof AbsListView) {
            AbsListView listView = (AbsListView) mAnchorView;
            int[] location = new int[2];
            listView.getLocationOnScreen(location);
            // pointToPosition takes coordinates relative to the list, so the list's screen
            // position is subtracted from the raw touch point.
            int position = listView.pointToPosition((int) mRawX - location[0], (int) mRawY - location[1]);
            if (position != AbsListView.INVALID_POSITION) {
                contextPosition = position;
                // Children exist only for visible rows: first visible position 10 and position 12
                // give child 2. If no child is found, the anchor stays as the context view.
                View child = listView.getChildAt(position - listView.getFirstVisiblePosition());
                if (child != null) {
                    contextView = child;
                }
            }
        }

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout menuLayout = new LinearLayout(mContext);
        menuLayout.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(BACKGROUND_COLOR);
        background.setCornerRadius(dp2px(5));
        menuLayout.setBackground(background);
        root.addView(menuLayout);
        if (mIndicatorView != null) {
            // The same indicator view is reused on every show, so it is detached from the previous
            // root first.
            if (mIndicatorView.getParent() != null) {
                ((ViewGroup) mIndicatorView.getParent()).removeView(mIndicatorView);
            }
            root.addView(mIndicatorView);
        }

        mPopupWindow = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);

        final View clickedView = contextView;
        final int clickedPosition = contextPosition;
        for (int i = 0; i < mPopupItemList.size(); i++) {
            // A divider 1px wide and 16dp tall goes only between items, never before the first.
            if (i > 0) {
                View divider = new View(mContext);
                divider.setBackgroundColor(0x66FFFFFF);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(1, dp2px(16));
                lp.gravity = Gravity.CENTER_VERTICAL;
                menuLayout.addView(divider, lp);
            }
            TextView textView = new TextView(mContext);
            textView.setText(mPopupItemList.get(i));
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setPadding(dp2px(12), dp2px(8), dp2px(12), dp2px(8));
            final int menuIndex = i;
            textView.setOnClickListener(v -> {
                // Dismisses the window stored in the field, which is the one just shown.
                mPopupWindow.dismiss();
                if (mPopupListListener != null) {
                    mPopupListListener.onPopupListClick(clickedView, clickedPosition, menuIndex);
                }
            });
            menuLayout.addView(textView);
        }

        // Measured before showing, so its size can be used to place the window.
        root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int x = (int) mRawX - root.getMeasuredWidth() / 2;
        // Centred on the touch point and clamped to the screen: with width 400, screen 1080 and
        // rawX 1000, x starts at 800 and is clamped to 680.
        x = Math.max(0, Math.min(x, screenWidth - root.getMeasuredWidth()));
        // Places the bottom, where the indicator's tip sits, at the touch point; near the top of
        // the screen it is clamped to 0.
        int y = Math.max(0, (int) mRawY - root.getMeasuredHeight());
        mPopupWindow.showAtLocation(mAnchorView, Gravity.NO_GRAVITY, x, y);
    }
}
