/*
 * Builds one equal-width item for each NavigationInfo, keeping mInfos and mItems in the same order
 * and indexed by item position. Each click goes to onItemClick. It decides between reselect and
 * select, updates mSelectedPosition through selectedNavigationItem, and then calls the listener.
 * The public methods that address an item by position ignore out-of-range positions, so they do
 * nothing before initData.
 */
package com.ag.controls.navigationview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏（也用作一排菜单按钮）：每一项是图标、标题和右上角的红点 / 未读数，平分宽度。
 * 点击一项时选中它（图标、标题变为选中样式）并回调 {@link OnSelectedTabListener}；
 * 再次点击已选中的一项回调 {@link OnReselectedTabListener}，开启 setReClickEvent 时也回调选中监听。
 * setSelectedChangeItem(false) 时没有一项保持选中，每次点击都回调，像一排动作按钮。
 */
public class AGNavigationView extends LinearLayout {

    public interface OnSelectedTabListener {
        void onSelectedTab(int index, NavigationInfo info);
    }

    public interface OnReselectedTabListener {
        void onReselectedTab(int index, NavigationInfo info);
    }

    /**
     * These are the title colours for unselected and selected items.
     */
    private static final int COLOR_NORMAL = 0xFF999999;
    private static final int COLOR_SELECTED = 0xFF1FB18A;

    private final List<NavigationInfo> mInfos = new ArrayList<>();
    private final List<ItemHolder> mItems = new ArrayList<>();
    /**
     * -1 means no item is selected; initData and resetNavigationItems set it back to -1.
     */
    private int mSelectedPosition = -1;
    private boolean mReClickEvent;
    private boolean mSelectedChangeItem = true;
    private OnSelectedTabListener mOnSelectedTabListener;
    private OnReselectedTabListener mOnReselectedTabListener;

    public AGNavigationView(Context context) {
        this(context, null);
    }

    public AGNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * 按给定的项重建导航栏，没有项被选中
     */
    public void initData(List<NavigationInfo> infos) {
        // The views and both lists are cleared together so their indexes stay aligned; a null list
        // leaves the bar empty.
        removeAllViews();
        mItems.clear();
        mInfos.clear();
        mSelectedPosition = -1;
        if (infos == null) {
            return;
        }
        // The entries are the caller's NavigationInfo objects, so changed icon fields show at the
        // item's next setSelected; the title is read only when the item is built.
        mInfos.addAll(infos);
        for (int i = 0; i < mInfos.size(); i++) {
            ItemHolder holder = new ItemHolder(getContext(), mInfos.get(i));
            // The loop index is copied into a final local so each click lambda keeps its own item
            // index.
            final int index = i;
            holder.mRoot.setOnClickListener(v -> onItemClick(index));
            // A width of 0 with weight 1 shares the width equally; 4 items in 1080 px get 270 px
            // each.
            addView(holder.mRoot, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            mItems.add(holder);
            // The normal icon and colour are applied at once; otherwise the title would keep the
            // default TextView colour until a selection.
            holder.setSelected(false);
        }
    }

    public void setOnSelectedTabListener(OnSelectedTabListener listener) {
        this.mOnSelectedTabListener = listener;
    }

    public void setOnReselectedTabListener(OnReselectedTabListener listener) {
        this.mOnReselectedTabListener = listener;
    }

    /**
     * true：点击已选中的一项时也回调选中监听
     */
    public void setReClickEvent(boolean reClickEvent) {
        this.mReClickEvent = reClickEvent;
    }

    /**
     * false：点击不改变选中项（每项都是一次性的动作按钮）
     */
    public void setSelectedChangeItem(boolean selectedChangeItem) {
        this.mSelectedChangeItem = selectedChangeItem;
    }

    private void onItemClick(int index) {
        NavigationInfo info = mInfos.get(index);
        // If item 2 is selected and clicked again, the reselect listener runs, and the select
        // listener runs too only with setReClickEvent(true). This branch is skipped whenever
        // selection change is off.
        if (mSelectedChangeItem && index == mSelectedPosition) {
            if (mOnReselectedTabListener != null) {
                mOnReselectedTabListener.onReselectedTab(index, info);
            }
            if (mReClickEvent && mOnSelectedTabListener != null) {
                mOnSelectedTabListener.onSelectedTab(index, info);
            }
            return;
        }
        // With selection change off, clicks never update mSelectedPosition, so every click reaches
        // the select listener.
        if (mSelectedChangeItem) {
            selectedNavigationItem(index);
        }
        // The listener runs after the styling, so it sees the new selection already shown.
        if (mOnSelectedTabListener != null) {
            mOnSelectedTabListener.onSelectedTab(index, info);
        }
    }

    /**
     * 把第 position 项显示为选中（不回调监听）
     */
    public void selectedNavigationItem(int position) {
        // An out-of-range position leaves the current selection unchanged.
        if (position < 0 || position >= mItems.size()) {
            return;
        }
        // Only the previously selected item needs unstyling; all the others are already in the
        // normal style.
        if (mSelectedPosition >= 0 && mSelectedPosition < mItems.size()) {
            mItems.get(mSelectedPosition).setSelected(false);
        }
        mSelectedPosition = position;
        mItems.get(position).setSelected(true);
    }

    /**
     * 所有项恢复为未选中
     */
    public void resetNavigationItems() {
        for (ItemHolder holder : mItems) {
            holder.setSelected(false);
        }
        // After a reset, a click on any item counts as a new selection rather than a reselect.
        mSelectedPosition = -1;
    }

    /**
     * 第 position 项的红点：count &lt; 0 显示红点，0 隐藏，&gt; 0 显示数目（超过 99 显示 99+）
     */
    public void showNavigationItemRedText(int position, int count) {
        if (position < 0 || position >= mItems.size()) {
            return;
        }
        // -1 shows an empty red dot, 5 shows "5" and 120 shows "99+".
        mItems.get(position).setRedCount(count);
    }

    /**
     * 改变第 position 项的图标、标题和标题颜色（如收藏、点赞后的状态）；selectedColor 为 0 时标题颜色不变
     */
    public void updateNavigationItemView(int position, int drawable, String text, int selectedColor) {
        if (position < 0 || position >= mItems.size()) {
            return;
        }
        ItemHolder holder = mItems.get(position);
        // Only the views change, not the NavigationInfo. The item's next setSelected call restores
        // its info icon and the normal or selected title colour.
        holder.mImgIcon.setImageResource(drawable);
        holder.mImgIcon.setVisibility(drawable == 0 ? GONE : VISIBLE);
        holder.mTvTitle.setText(text);
        // 0 keeps the current title colour.
        if (selectedColor != 0) {
            holder.mTvTitle.setTextColor(selectedColor);
        }
    }

    /**
     * Views of one item.
     */
    private static class ItemHolder {
        /**
         * This is the item's clickable container, which holds the icon frame and the title.
         */
        final LinearLayout mRoot;
        final ImageView mImgIcon;
        final TextView mTvTitle;
        /**
         * This is the red dot or count badge, which overlaps the icon's top right corner.
         */
        final TextView mTvRed;
        final NavigationInfo mInfo;

        ItemHolder(Context context, NavigationInfo info) {
            mInfo = info;
            float density = context.getResources().getDisplayMetrics().density;
            mRoot = new LinearLayout(context);
            mRoot.setOrientation(VERTICAL);
            mRoot.setGravity(Gravity.CENTER);

            FrameLayout iconLayout = new FrameLayout(context);
            mImgIcon = new ImageView(context);
            // The icon is a fixed 24 dp square; at density 3 that is 72 px.
            int iconSize = (int) (24 * density);
            iconLayout.addView(mImgIcon, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));

            mTvRed = new TextView(context);
            mTvRed.setTextColor(0xFFFFFFFF);
            mTvRed.setTextSize(9);
            mTvRed.setGravity(Gravity.CENTER);
            int redPadding = (int) (3 * density);
            mTvRed.setPadding(redPadding, 0, redPadding, 0);
            // A minimum of 8 dp with an 8 dp corner radius makes an empty badge a small round dot,
            // which stretches into a pill when it holds digits.
            mTvRed.setMinWidth((int) (8 * density));
            mTvRed.setMinHeight((int) (8 * density));
            GradientDrawable redBg = new GradientDrawable();
            redBg.setColor(0xFFFF3B30);
            redBg.setCornerRadius(8 * density);
            mTvRed.setBackground(redBg);
            mTvRed.setVisibility(GONE);
            FrameLayout.LayoutParams redParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT);
            iconLayout.addView(mTvRed, redParams);
            iconLayout.setPadding((int) (8 * density), 0, (int) (8 * density), 0);
            mRoot.addView(iconLayout, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            mTvTitle = new TextView(context);
            mTvTitle.setTextSize(11);
            mTvTitle.setGravity(Gravity.CENTER);
            // The title is set only here; afterwards only updateNavigationItemView changes it.
            mTvTitle.setText(info.title);
            mRoot.addView(mTvTitle, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        void setSelected(boolean selected) {
            int icon = selected ? mInfo.selectedIcon : mInfo.normalIcon;
            // An icon id of 0 hides the image, leaving only the title.
            if (icon == 0) {
                mImgIcon.setVisibility(GONE);
            } else {
                mImgIcon.setImageResource(icon);
                mImgIcon.setVisibility(VISIBLE);
            }
            mTvTitle.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            // The root's selected state also reaches its children, so state-list drawables on the
            // item can react.
            mRoot.setSelected(selected);
        }

        void setRedCount(int count) {
            if (count == 0) {
                mTvRed.setVisibility(GONE);
            } else {
                // A negative count gives an empty badge, which shows as a plain dot.
                mTvRed.setText(count < 0 ? "" : count > 99 ? "99+" : String.valueOf(count));
                mTvRed.setVisibility(VISIBLE);
            }
        }
    }
}
