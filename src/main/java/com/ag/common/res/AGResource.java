/*
 * Looks up resource ids by name through Resources.getIdentifier in the app's own package. The
 * mipmap and drawable helpers only fix the type argument.
 */
package com.ag.common.res;

import android.content.Context;

/**
 * 按名称查找资源id，找不到时返回0。
 */
public class AGResource {

    /**
     * 按名称与类型("raw"、"string"、"mipmap"...)查找当前应用的资源id
     */
    public static int getValueIntByName(Context context, String name, String type) {
        if (context == null || name == null) {
            return 0;
        }
        // getIdentifier returns 0 when nothing matches, the same value given for a null name or
        // context. 0 is never a valid resource id.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /**
     * mipmap 资源id
     */
    public static int getMipMapByName(Context context, String name) {
        return getValueIntByName(context, name, "mipmap");
    }

    /**
     * drawable 资源id
     */
    public static int getDrawbleByName(Context context, String name) {
        return getValueIntByName(context, name, "drawable");
    }
}
