/*
 * Splits one permission result into granted and denied lists. It then passes them to every
 * receiver that implements PermissionCallbacks, granted before denied, and skips receivers of
 * other types.
 */
package com.ag.common.permission;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请结果分发：把 onRequestPermissionsResult 的结果拆成已授予与被拒绝两组，交给实现了
 * PermissionCallbacks 的接收者。
 */
public class EasyPermissions {

    /**
     * 权限结果回调
     */
    public interface PermissionCallbacks {

        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    /**
     * 分发权限结果；某组为空时不回调该组
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Pairs are read only up to the shorter array, so a permission without a matching result
        // lands in neither list.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            // Any value other than PERMISSION_GRANTED counts as denied. Empty arrays leave both
            // lists empty, so no callback runs.
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        for (Object receiver : receivers) {
            if (!(receiver instanceof PermissionCallbacks)) {
                continue;
            }
            PermissionCallbacks callbacks = (PermissionCallbacks) receiver;
            // Every receiver gets the same list objects, so a change one receiver makes is seen by
            // the next.
            if (!granted.isEmpty()) {
                callbacks.onPermissionsGranted(requestCode, granted);
            }
            if (!denied.isEmpty()) {
                callbacks.onPermissionsDenied(requestCode, denied);
            }
        }
    }
}
