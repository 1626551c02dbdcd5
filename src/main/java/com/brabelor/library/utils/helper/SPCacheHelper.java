/*
 * Keeps a few small flags and one counter as strings in shared preferences through
 * AGSharedPreferences, each under its own key. The two "new" markers show while their key is empty
 * and are hidden by writing "1". The system-message dot is on only when the stored value is
 * exactly "1". The invite count is stored as decimal text, which addClinicDoctorInvite reads,
 * increments and writes back, and which removeClinicDoctorInvite deletes.
 */
package com.brabelor.library.utils.helper;

import android.content.Context;
import android.text.TextUtils;

import com.ag.common.config.AGSharedPreferences;

/**
 * 保存在本地的小标记：各处“新”红点是否显示、系统消息红点、待处理的诊所医生邀请数量
 */
public class SPCacheHelper {

    private static final String KEY_CLINICS_TIME_RED = "sp_clinics_time_red_hidden";
    private static final String KEY_RECORD_CONFIG_RED = "sp_record_config_red_hidden";
    private static final String KEY_SYSTEM_MESSAGE = "sp_system_message_unread";
    private static final String KEY_CLINIC_DOCTOR_INVITE = "sp_clinic_doctor_invite";

    private SPCacheHelper() {
    }

    /**
     * 出诊时间的“新”标记：打开过出诊时间设置之前显示
     */
    public static boolean showClinicsTimeRed(Context context) {
        // Any non-empty stored value hides the marker, and no method in this class clears this
        // key, so it stays hidden once hidden.
        return TextUtils.isEmpty(AGSharedPreferences.getValueBySharePreference(KEY_CLINICS_TIME_RED, context));
    }

    public static void hideClinicsTimeRed(Context context) {
        AGSharedPreferences.setSharePReferencesValue(KEY_CLINICS_TIME_RED, "1", context);
    }

    /**
     * 执业备案的红点：打开过执业备案之前显示
     */
    public static boolean showRecordConfigRed(Context context) {
        return TextUtils.isEmpty(AGSharedPreferences.getValueBySharePreference(KEY_RECORD_CONFIG_RED, context));
    }

    public static void hideRecordConfigRed(Context context) {
        AGSharedPreferences.setSharePReferencesValue(KEY_RECORD_CONFIG_RED, "1", context);
    }

    /**
     * 是否有未读系统消息
     */
    public static boolean showSystemMessageRed(Context context) {
        // Both an unset key and "0" read as false, so no dot shows until setSystemMessage(context,
        // true) is called.
        return "1".equals(AGSharedPreferences.getValueBySharePreference(KEY_SYSTEM_MESSAGE, context));
    }

    /**
     * 设置是否有未读系统消息
     */
    public static void setSystemMessage(Context context, boolean unread) {
        AGSharedPreferences.setSharePReferencesValue(KEY_SYSTEM_MESSAGE, unread ? "1" : "0", context);
    }

    /**
     * 待处理的诊所医生邀请数量
     */
    public static int getClinicDoctorInvite(Context context) {
        String value = AGSharedPreferences.getValueBySharePreference(KEY_CLINIC_DOCTOR_INVITE, context);
        // An unset key counts as zero, as before the first invite or after
        // removeClinicDoctorInvite.
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 收到一个诊所医生邀请
     */
    public static void addClinicDoctorInvite(Context context) {
        // This is read, then add one, then write back: a stored "2" becomes "3", and an unparsable
        // value restarts at "1".
        AGSharedPreferences.setSharePReferencesValue(KEY_CLINIC_DOCTOR_INVITE,
                String.valueOf(getClinicDoctorInvite(context) + 1), context);
    }

    /**
     * 邀请已查看
     */
    public static void removeClinicDoctorInvite(Context context) {
        // This deletes the key rather than writing "0", so the next get returns 0 and the next add
        // writes "1".
        AGSharedPreferences.clearInfo(context, KEY_CLINIC_DOCTOR_INVITE);
    }
}
