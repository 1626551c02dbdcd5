/*
 * Holds screen density and size in static fields that ViewfinderView fills on creation and reads
 * for dp conversion.
 */
package com.ag.zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 扫码模块初始化：记录屏幕尺寸与密度，扫描框(ViewfinderView)按它计算大小。
 */
public class ZXingLibrary {

    static float sDensity = 1f;
    static int sScreenWidth;
    static int sScreenHeight;

    /**
     * 读取屏幕参数，扫码页面创建时调用
     */
    public static void initDisplayOpinion(Context context) {
        if (context == null) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        sDensity = metrics.density;
        sScreenWidth = metrics.widthPixels;
        sScreenHeight = metrics.heightPixels;
    }

    /**
     * dp 转 px，未初始化时按密度1计算
     */
    public static int dip2px(float dp) {
        // Adds 0.5 so the cast rounds to nearest: 3 dp at density 1.5 gives 4.5, plus 0.5 is 5.
        return (int) (dp * sDensity + 0.5f);
    }
}
