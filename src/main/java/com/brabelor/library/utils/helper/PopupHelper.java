/*
 * Builds TitlePopup menus from sizes given in dp, converting them to pixels for the current
 * display before calling the TitlePopup constructors. The overloads call through one another, from
 * the default width up to the version that also adds menu items. getPagerPopupView combines them
 * into a fixed three-item filter menu and can show it at once. Apart from its lazily created
 * singleton, the helper keeps no state.
 */
package com.brabelor.library.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.ag.controls.popupview.ActionItem;
import com.ag.controls.popupview.TitlePopup;
import com.brabelor.library.R;

/**
 * 标题栏弹出菜单（{@link TitlePopup}）的统一创建
 */
public class PopupHelper {

    private static volatile PopupHelper sInstance;

    private PopupHelper() {
    }

    public static PopupHelper getInstance() {
        if (sInstance == null) {
            synchronized (PopupHelper.class) {
                if (sInstance == null) {
                    sInstance = new PopupHelper();
                }
            }
        }
        return sInstance;
    }

    private int dp2px(Context context, int dp) {
        // Example: 140 dp at density 2.0 gives 280 px; the cast drops fractions, so 15 dp at
        // density 1.5 gives 22 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 默认宽度（140dp）的深色菜单
     */
    public TitlePopup getTitlePopup(Context context) {
        return getTitlePopup(context, 140);
    }

    /**
     * 指定宽度（dp）的深色菜单
     */
    public TitlePopup getTitlePopup(Context context, int width) {
        return new TitlePopup(context, dp2px(context, width));
    }

    /**
     * 菜单
     *
     * @param width        宽（dp）
     * @param itemPadding  每项左右留白（dp）
     * @param textSize     文字大小（sp）
     * @param arrowRes     上方小三角图片，0 为没有
     * @param bgColorRes   背景颜色资源，0 为默认深色
     */
    public TitlePopup getTitlePopup(Context context, int width, int itemPadding, int textSize, int arrowRes, int bgColorRes) {
        // Only width and itemPadding are converted; textSize and the two resource IDs go to
        // TitlePopup unchanged.
        return new TitlePopup(context, dp2px(context, width), dp2px(context, itemPadding), textSize, arrowRes, bgColorRes);
    }

    /**
     * 带菜单项的菜单
     */
    public TitlePopup getTitlePopup(Context context, int width, int itemPadding, int textSize, int arrowRes, int bgColorRes,
                                    ActionItem[] items) {
        TitlePopup popup = getTitlePopup(context, width, itemPadding, textSize, arrowRes, bgColorRes);
        // A null array gives a menu with no items; the items are added in array order.
        if (items != null) {
            for (ActionItem item : items) {
                popup.addAction(item);
            }
        }
        return popup;
    }

    /**
     * 论文筛选菜单（全部、个人、秘书），在 anchor 下弹出
     */
    public TitlePopup getPagerPopupView(Activity activity, View anchor, TitlePopup.OnPopupItemListener listener) {
        TitlePopup popup = getTitlePopup(activity, 120, 20, 15, R.mipmap.more_tri_b, R.color.color_popup_black,
                new ActionItem[]{new ActionItem("全部"), new ActionItem("个人"), new ActionItem("秘书")});
        popup.setOnPopupItemListener(listener);
        // With a null anchor the menu is built and returned but not shown, so the caller can show
        // it later.
        if (anchor != null) {
            popup.show(anchor);
        }
        return popup;
    }
}
