/*
 * Static helpers for the chat screen, and the class holds no state of its own. Each add* method
 * clears the input menu's extension items, registers a fixed set and refreshes the menu. The voice
 * drawables give one microphone image per recording level. Both call entry points lead to one
 * check that ends in a toast.
 */
package com.brabelor.library.modules.emchat.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;
import com.brabelor.library.R;
import com.brabelor.library.model.im_friend.OrderAudioReq;
import com.brabelor.library.modules.emchat.widget.EaseChatInputMenu;
import com.brabelor.library.utils.config.BaseApplication;

/**
 * 聊天工具：聊天页面扩展菜单的几种组合、录音话筒图片、音视频通话入口和退出聊天账号。
 * <p>
 * 扩展菜单项的编号就是点击时回调的编号：1 发送图片，2 语音通话，3 视频聊天，4 快捷回复，
 * 5 开处方（群发页面为 1 图片，2 常用话术）。
 */
public class EMChatUtil {

    /**
     * 录音音量分级数，与录音器发来的级别 0~13 对应
     */
    private static final int VOICE_LEVEL_COUNT = 14;

    /**
     * Private constructor, because the class is used only through its static methods.
     */
    private EMChatUtil() {
    }

    /**
     * 单聊全部扩展菜单
     */
    public static void addDoctorSingleChat(EaseChatInputMenu inputMenu, EaseChatExtendMenu.EaseChatExtendMenuItemClickListener listener) {
        // Clearing first means a screen can call any of these methods again, or switch between
        // them, without getting duplicate items.
        inputMenu.clearExpandMenuItem();
        registerNormalItems(inputMenu, listener);
        // Item 5 exists only in this variant, and that is the only difference from
        // addDoctorSingleChat2.
        inputMenu.registerExtendMenuItem("开处方", R.mipmap.doctor_win_sell, 5, listener);
        // Called once, after every item is registered, rather than after each item.
        inputMenu.notifyDataChange();
    }

    /**
     * 单聊普通扩展菜单
     */
    public static void addDoctorSingleChat2(EaseChatInputMenu inputMenu, EaseChatExtendMenu.EaseChatExtendMenuItemClickListener listener) {
        inputMenu.clearExpandMenuItem();
        registerNormalItems(inputMenu, listener);
        inputMenu.notifyDataChange();
    }

    /**
     * 群聊扩展菜单
     */
    public static void addGroupChat(EaseChatInputMenu inputMenu, EaseChatExtendMenu.EaseChatExtendMenuItemClickListener listener) {
        inputMenu.clearExpandMenuItem();
        registerNormalItems(inputMenu, listener);
        inputMenu.notifyDataChange();
    }

    /**
     * 群发消息扩展菜单
     */
    public static void addMassMessageChat(EaseChatInputMenu inputMenu, EaseChatExtendMenu.EaseChatExtendMenuItemClickListener listener) {
        inputMenu.clearExpandMenuItem();
        // Here ids 1 and 2 mean image and common phrases, so id 2 is not a voice call on this
        // menu.
        inputMenu.registerExtendMenuItem("图片", R.mipmap.doctor_win_sending_img, 1, listener);
        inputMenu.registerExtendMenuItem("常用话术", R.mipmap.doctor_win_quick_reply, 2, listener);
        inputMenu.notifyDataChange();
    }

    /**
     * Shared by the single-chat and group menus: ids 1 to 4 in a fixed order, all going to the
     * same listener.
     */
    private static void registerNormalItems(EaseChatInputMenu inputMenu, EaseChatExtendMenu.EaseChatExtendMenuItemClickListener listener) {
        inputMenu.registerExtendMenuItem("发送图片", R.mipmap.doctor_win_sending_img, 1, listener);
        inputMenu.registerExtendMenuItem("语音通话", R.mipmap.doctor_win_voice_call, 2, listener);
        inputMenu.registerExtendMenuItem("视频聊天", R.mipmap.doctor_win_video_chat, 3, listener);
        inputMenu.registerExtendMenuItem("快捷回复", R.mipmap.doctor_win_quick_reply, 4, listener);
    }

    /**
     * 录音话筒各音量级别的图片，从安静到最响
     */
    public static Drawable[] getVoiceDrawables(Context context) {
        // Density turns the 60 dp intrinsic size into pixels, for example 60 × 2.0 = 120 px on a
        // density-2 screen.
        float density = context.getResources().getDisplayMetrics().density;
        Drawable[] drawables = new Drawable[VOICE_LEVEL_COUNT];
        for (int i = 0; i < VOICE_LEVEL_COUNT; i++) {
            // Index i is both the array slot and the level drawn, so recorder level n picks
            // drawables[n].
            drawables[i] = new VoiceLevelDrawable(i, density);
        }
        return drawables;
    }

    /**
     * 视频通话
     *
     * @param inputMenu      聊天输入菜单，发起时收起它的扩展菜单；可为 null
     * @param toChatUserName 对方 IM 账号
     */
    public static void startVideoCall(Context context, EaseChatInputMenu inputMenu, String toChatUserName) {
        startVideoCall(context, inputMenu, toChatUserName, null);
    }

    /**
     * 与订单关联的视频通话
     */
    public static void startVideoCall(Context context, EaseChatInputMenu inputMenu, String toChatUserName, OrderAudioReq orderAudioReq) {
        startCall(inputMenu, toChatUserName);
    }

    /**
     * 语音通话
     */
    public static void startVoiceCall(Context context, EaseChatInputMenu inputMenu, String toChatUserName) {
        startCall(inputMenu, toChatUserName);
    }

    /**
     * 音视频通话要用通话服务，这一版没有接入，只提示
     */
    private static void startCall(EaseChatInputMenu inputMenu, String toChatUserName) {
        // The extension panel is folded away even when the call is then refused.
        if (inputMenu != null) {
            inputMenu.hideExtendMenuContainer();
        }
        // An empty peer account, or a client that has never logged in, gets the invalid-account
        // toast and stops before the generic toast.
        if (TextUtils.isEmpty(toChatUserName) || !EMClient.getInstance().isLoggedInBefore()) {
            BaseApplication.getInstance().toast("对方账号无效，无法通话");
            return;
        }
        BaseApplication.getInstance().toast("暂不支持音视频通话");
    }

    /**
     * 退出聊天账号
     */
    public static void EMLogout() {
        try {
            // Any exception from the SDK is printed and swallowed, so callers get no sign that
            // logout failed.
            EMClient.getInstance().logout(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 话筒图片：下方是话筒，上方的格数随音量增加
     */
    private static final class VoiceLevelDrawable extends Drawable {

        /**
         * White anti-aliased paint, shared by the microphone and every bar. setAlpha and
         * setColorFilter change it.
         */
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mLevel;
        private final int mSize;

        VoiceLevelDrawable(int level, float density) {
            mLevel = level;
            mSize = (int) (60 * density);
            mPaint.setColor(0xFFFFFFFF);
        }

        @Override
        public void draw(Canvas canvas) {
            // The drawing scales with the bounds, not with mSize, which only reports the intrinsic
            // size.
            Rect bounds = getBounds();
            float w = bounds.width();
            float h = bounds.height();
            // 话筒：左半边的圆角矩形
            RectF mic = new RectF(bounds.left + w * 0.15f, bounds.top + h * 0.15f,
                    bounds.left + w * 0.45f, bounds.top + h * 0.75f);
            // The corner radius of 0.15w is half the body's width of 0.3w, so the short ends come
            // out fully round.
            canvas.drawRoundRect(mic, w * 0.15f, w * 0.15f, mPaint);
            // 音量格：右半边自下而上
            float barHeight = h * 0.7f / VOICE_LEVEL_COUNT;
            // The bound is inclusive, so level 0 draws one bar and level 13 draws all 14.
            for (int i = 0; i <= mLevel; i++) {
                float bottom = bounds.top + h * 0.85f - i * barHeight;
                // Bars get wider as they rise: bar 0 ends at 0.6w + 0.3w/14 ≈ 0.62w, and bar 13
                // ends at 0.9w.
                float right = bounds.left + w * (0.6f + 0.3f * (i + 1) / VOICE_LEVEL_COUNT);
                canvas.drawRect(bounds.left + w * 0.6f, bottom - barHeight * 0.6f, right, bottom, mPaint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return mSize;
        }

        @Override
        public int getIntrinsicHeight() {
            return mSize;
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent because the area around the white shapes is left undrawn.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
