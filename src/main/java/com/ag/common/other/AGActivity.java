/*
 * Static helpers build intents and start activities from an Activity or a Fragment, then apply a
 * fade transition to the page switch. They also open the system dialer or image picker and show a
 * short toast when no app can handle the intent.
 */
package com.ag.common.other;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

/**
 * Activity跳转工具：带请求码启动页面、拨号、选择图片以及切换动画。
 * A bundle given with a key travels as that extra (the app uses "Key_Bundle").
 */
public class AGActivity {

    /**
     * 启动页面
     */
    public static void showActivity(Activity from, Class<? extends Activity> clazz) {
        from.startActivity(new Intent(from, clazz));
        // overridePendingTransition applies to the switch started just before it, so the animation
        // call always follows the start call.
        rightIn(from);
    }

    /**
     * 带请求码启动页面
     */
    public static void showActivityForResult(Activity from, Class<? extends Activity> clazz, int requestCode) {
        from.startActivityForResult(new Intent(from, clazz), requestCode);
        rightIn(from);
    }

    /**
     * 带请求码启动页面，bundle 放在 key 下
     */
    public static void showActivityForResult(Activity from, Class<? extends Activity> clazz, int requestCode, String key, Bundle bundle) {
        Intent intent = new Intent(from, clazz);
        // The whole Bundle is stored as one extra under key, so the target reads it with
        // getBundleExtra(key) rather than from the top-level extras.
        intent.putExtra(key, bundle);
        from.startActivityForResult(intent, requestCode);
        rightIn(from);
    }

    /**
     * 从Fragment带请求码启动页面，结果回到该Fragment
     */
    public static void showActivityForResult(Fragment from, Class<? extends Activity> clazz, int requestCode) {
        // Starting through the Fragment itself routes the result to the fragment's
        // onActivityResult. getActivity() only supplies the Intent context and the animation host.
        from.startActivityForResult(new Intent(from.getActivity(), clazz), requestCode);
        rightIn(from.getActivity());
    }

    /**
     * 从Fragment带请求码启动页面，bundle 放在 key 下
     */
    public static void showActivityForResult(Fragment from, Class<? extends Activity> clazz, int requestCode, String key, Bundle bundle) {
        Intent intent = new Intent(from.getActivity(), clazz);
        intent.putExtra(key, bundle);
        from.startActivityForResult(intent, requestCode);
        rightIn(from.getActivity());
    }

    /**
     * 打开系统相册选择一张图片，结果以 requestCode 回到 activity
     */
    public static void showImageActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        try {
            // Without an app to handle the pick, startActivityForResult throws
            // ActivityNotFoundException, which becomes a toast instead of a crash.
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.ToastMessage(activity, "没有可用的相册");
        }
    }

    /**
     * 打开拨号界面并填好号码（不直接拨出）
     */
    public static void callPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // ACTION_DIAL only fills in the number, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.ToastMessage(context, "无法拨打电话");
        }
    }

    /**
     * 关闭页面时的切换动画
     */
    public static void rightOut(Activity activity) {
        if (activity != null) {
            // Intended to follow finish(). The closing page slides out to the right while the page
            // beneath slides in from the left.
            activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    /**
     * Uses the platform fade animations for both the entering and the leaving page.
     */
    private static void rightIn(Activity activity) {
        if (activity != null) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
