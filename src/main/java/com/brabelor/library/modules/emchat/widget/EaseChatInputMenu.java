/*
 * Builds the chat input bar: a primary menu with the text box and send and record controls, above
 * an extension panel that starts hidden. The primary menu reports its actions to the listener set
 * in init, which routes sends, the "+" toggle and record touches to the page listener and shows or
 * hides the panel. init must run before send, "+" or record-touch events are handled, because the
 * primary menu ignores them until its listener is set. The extension menu can be filled, cleared
 * by swapping in a new view, and re-initialised with notifyDataChange.
 */
package com.brabelor.library.modules.emchat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;
import com.brabelor.library.databinding.EaseWidgetChatInputMenuBinding;
import com.brabelor.library.widgets.voice.PressRecordButton;

import java.util.List;

/**
 * 聊天输入菜单：主菜单（输入框、发送、按住说话）和点“+”展开的扩展菜单（图片、快捷回复等），
 * 扩展菜单下方还有一个可由页面自己加载的 ViewStub。
 * <p>
 * 页面可以设置“发送前提示”：设置后不能直接发送，点发送时改为回调提示监听（见
 * {@link #setTooltipBeforeSendMessage}）。
 */
public class EaseChatInputMenu extends LinearLayout {

    /**
     * 输入菜单的回调
     */
    public interface ChatInputMenuListener {

        /**
         * 发送文字
         */
        void onSendMessage(String content);

        /**
         * 点击大表情
         */
        void onBigExpressionClicked(EaseEmojicon emojicon);

        /**
         * 按住说话按钮的触摸（没有设置录音完成监听时由页面自己录音）
         */
        void onPressToSpeakBtnTouch(View v, MotionEvent event);
    }

    /**
     * 不能直接发送时，点发送的回调
     */
    public interface OnTextSendBeforeNoticeListener {

        void onTextSendBeforeNotice(String content);
    }

    private final EaseWidgetChatInputMenuBinding mBinding;
    private final EaseChatPrimaryMenu mPrimaryMenu;
    /**
     * Not final, because clearExpandMenuItem replaces it with a new instance.
     */
    private EaseChatExtendMenu mExtendMenu;
    /**
     * 注册过的扩展菜单项数量；清除时换一个新的扩展菜单
     */
    private int mExtendItemCount;
    private ChatInputMenuListener mListener;
    private OnTextSendBeforeNoticeListener mBeforeNoticeListener;
    /**
     * Stays true until setTooltipBeforeSendMessage passes false; while it is false and a notice
     * listener is set, sends are diverted.
     */
    private boolean mCanSendMessage = true;
    /**
     * Guards init, so the primary listener is set and the extension menu initialised only once;
     * later calls return at once.
     */
    private boolean mInited;

    public EaseChatInputMenu(Context context) {
        this(context, null);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Inflated with attachToRoot true, so the binding's views become children of this layout.
        mBinding = EaseWidgetChatInputMenuBinding.inflate(LayoutInflater.from(context), this, true);
        mPrimaryMenu = new EaseChatPrimaryMenu(context);
        mBinding.primaryMenuContainer.addView(mPrimaryMenu);
        mExtendMenu = new EaseChatExtendMenu(context);
        mBinding.extendMenuContainer.addView(mExtendMenu, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 扩展菜单是一页表格，不用翻页和页码；也没有表情菜单
        mBinding.extendMenuPager.setVisibility(GONE);
        mBinding.indicatorView.setVisibility(GONE);
        mBinding.emojiconMenuContainer.setVisibility(GONE);
        // The panel starts hidden; only the "+" toggle shows it.
        mBinding.extendMenuContainer.setVisibility(GONE);
    }

    /**
     * 初始化菜单（可重复调用）
     *
     * @param emojiconGroupList 表情，没有时为 null
     */
    public void init(List<EaseEmojicon> emojiconGroupList) {
        if (mInited) {
            return;
        }
        mInited = true;
        mExtendMenu.init();
        mPrimaryMenu.setPrimaryMenuListener(new EaseChatPrimaryMenu.PrimaryMenuListener() {
            @Override
            public void onSendBtnClicked(String content) {
                // Example: after setTooltipBeforeSendMessage(false, l), tapping send calls l with
                // the text and leaves the box filled. If l is null this test fails and the text is
                // sent as usual.
                if (!mCanSendMessage && mBeforeNoticeListener != null) {
                    mBeforeNoticeListener.onTextSendBeforeNotice(content);
                    return;
                }
                if (mListener != null) {
                    mListener.onSendMessage(content);
                }
                // The box is cleared even when no page listener is set, so in that case the typed
                // text is dropped.
                mPrimaryMenu.clearText();
            }

            @Override
            public void onToggleExtendClicked() {
                toggleMore();
            }

            @Override
            public void onEditTextClicked() {
                // Fires on a tap and on focus gain in the text box, and closes the panel in both
                // cases.
                hideExtendMenuContainer();
            }

            @Override
            public void onPressToSpeakBtnTouch(View v, MotionEvent event) {
                if (mListener != null) {
                    mListener.onPressToSpeakBtnTouch(v, event);
                }
            }
        });
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        mListener = listener;
    }

    /**
     * 按住说话按钮录音完成的监听；设置后由按钮自己录音
     */
    public void setOnFinishedRecordListener(PressRecordButton.OnFinishedRecordListener listener) {
        // Passing null hands record touches back to the page listener's onPressToSpeakBtnTouch.
        mPrimaryMenu.setOnFinishedRecordListener(listener);
    }

    public EaseChatPrimaryMenu getPrimaryMenu() {
        return mPrimaryMenu;
    }

    /**
     * 注册扩展菜单项
     *
     * @param itemId 点击时回调的编号
     */
    public void registerExtendMenuItem(String name, int drawableRes, int itemId,
                                       EaseChatExtendMenu.EaseChatExtendMenuItemClickListener listener) {
        // The counter only tells clearExpandMenuItem whether any item has been added since the
        // last clear.
        mExtendItemCount++;
        mExtendMenu.registerMenuItem(name, drawableRes, itemId, listener);
    }

    /**
     * 清除全部扩展菜单项
     */
    public void clearExpandMenuItem() {
        // With nothing registered the current menu is already empty, so no view swap is needed.
        if (mExtendItemCount == 0) {
            return;
        }
        mExtendItemCount = 0;
        // The old menu is removed and a fresh, uninitialised one is added; register items and then
        // call notifyDataChange to fill it. The panel's visibility is left unchanged.
        mBinding.extendMenuContainer.removeView(mExtendMenu);
        mExtendMenu = new EaseChatExtendMenu(getContext());
        mBinding.extendMenuContainer.addView(mExtendMenu, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 注册完菜单项后刷新扩展菜单
     */
    public void notifyDataChange() {
        // Applies the items registered since the last init; needed after clearExpandMenuItem,
        // whose new menu is not initialised.
        mExtendMenu.init();
    }

    /**
     * 扩展菜单下方的 ViewStub，页面可加载自己的布局
     */
    public ViewStub getExtendViewStub() {
        return mBinding.extendViewStub;
    }

    /**
     * 显示或收起扩展菜单
     */
    private void toggleMore() {
        if (mBinding.extendMenuContainer.getVisibility() == VISIBLE) {
            hideExtendMenuContainer();
        } else {
            // The keyboard goes down before the panel is shown.
            mPrimaryMenu.hideKeyboard();
            mBinding.extendMenuContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * 收起扩展菜单
     */
    public void hideExtendMenuContainer() {
        mBinding.extendMenuContainer.setVisibility(GONE);
    }

    public void showKeyboard() {
        mPrimaryMenu.showKeyboard();
    }

    /**
     * 设置发送前的提示
     *
     * @param isEmpty  没有提示时为 true，可以直接发送
     * @param listener 有提示时，点发送回调它
     */
    public void setTooltipBeforeSendMessage(boolean isEmpty, OnTextSendBeforeNoticeListener listener) {
        // The sense is inverted: isEmpty true allows a direct send, false diverts sends to the
        // listener.
        mCanSendMessage = isEmpty;
        mBeforeNoticeListener = listener;
    }

    /**
     * 当前能否直接发送消息
     */
    public boolean isCanSendMessage() {
        return mCanSendMessage;
    }

    /**
     * 返回键：扩展菜单展开时先收起它
     *
     * @return true 表示菜单没有要收起的，页面可以关闭
     */
    public boolean onBackPressed() {
        // Example: with the panel open, the first back press closes it and returns false, and the
        // next one returns true.
        if (mBinding.extendMenuContainer.getVisibility() == VISIBLE) {
            hideExtendMenuContainer();
            return false;
        }
        return true;
    }
}
