/*
 * Keeps the logged-in user's session data in one shared instance: token, base user info, doctor
 * profile, chat account, system settings, user configuration entries and the home page choice.
 * Each getter loads its value lazily from SharedPreferences on first use and caches it in a field;
 * each setter updates the field and writes through, storing objects as Gson JSON and removing the
 * key on null. clearInfo wipes everything tied to the login but keeps the system settings. Static
 * lookup tables map push actions and list system chat accounts, beside fixed option lists and
 * asset or cache readers.
 */
package com.brabelor.library.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ag.common.config.AGSharedPreferences;
import com.ag.common.dialog.DialogEntity;
import com.brabelor.library.model.clinics.DosageBadeInfo;
import com.brabelor.library.model.common.PushActionInfo;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.enums.PushActionType;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.IMInfo;
import com.brabelor.library.model.cases.CaseTagCacheRes;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 登录用户的本地数据：token、用户基本信息、医生资料、聊天账号、系统设置与用户配置。
 * 内存中保存一份，同时写入 SharedPreferences，应用重启后第一次读取时恢复。
 */
public class DataHelper {

    /**
     * Preference keys; the token and home setting are stored as raw strings and the other values
     * as Gson JSON.
     */
    private static final String KEY_TOKEN = "data_token";
    private static final String KEY_USER_BASE_INFO = "data_user_base_info";
    private static final String KEY_DOCTOR_INFO = "data_doctor_info";
    private static final String KEY_IM_INFO = "data_im_info";
    private static final String KEY_SYSTEM_SETTING = "data_system_setting";
    private static final String KEY_USER_CONFIGS = "data_user_configs";
    private static final String KEY_INDEX_SETTING = "data_index_setting";

    /** 系统消息账号：不在会话列表中显示 */
    private static final List<String> DISABLE_IM_LIST = Collections.unmodifiableList(Arrays.asList(
            "systemmessage", "messageaddfriend", "messageclinicsdoctorend", "messagefirstreservation",
            "messageuserhealthyapply", "messageusercaseauth", "messagenotice"));
    /** 公告账号：点击其通知打开启动公告 */
    private static final List<String> NOTICE_IM_LIST = Collections.unmodifiableList(Arrays.asList(
            "messagenotice"));

    /** 推送动作 -> 消息展示类型 */
    private static final Map<String, PushActionInfo.PushMessageType> PUSH_MESSAGE_TYPES = new HashMap<>();

    static {
        // Each action's type value maps to one display type; an action listed under two types
        // would keep the later one, since putPushType overwrites.
        putPushType(PushActionInfo.PushMessageType.Notice, PushActionType.NoticeText, PushActionType.NoticeHtmlText,
                PushActionType.SendAssitantInviteAuthResult, PushActionType.SendAssitantMoneyUpdateAuthResult,
                PushActionType.DeleteTeacherAssitantNotice, PushActionType.InviteClinicsCancelNotice,
                PushActionType.InviteClinicsAgreeNotice, PushActionType.InviteClinicsConsultAuthResult,
                PushActionType.InviteClinicsFirstNotice, PushActionType.InviteClinicsBeginNotice,
                PushActionType.EndDoctorClinicsNotice, PushActionType.OrderPayRemind,
                PushActionType.ConsultFinishNotifyTeachers, PushActionType.BuyServiceFailNotice,
                PushActionType.CallResultNotice, PushActionType.PatientUnPayClinics,
                PushActionType.DoctorRejectVideo, PushActionType.UnBindRoomNotice);
        putPushType(PushActionInfo.PushMessageType.Dialog, PushActionType.EndPatientClinicsNotice,
                PushActionType.AlarmClockRemind, PushActionType.FriendDeleteNote, PushActionType.DoctorAuthNote,
                PushActionType.LoginAdvertDialog);
        putPushType(PushActionInfo.PushMessageType.LocalHint, PushActionType.TopHintText,
                PushActionType.AddFriendAutoSend, PushActionType.ClinicsStateAndNoticeToPatient,
                PushActionType.NoReceiveDoctor, PushActionType.ClinicsPackageChatNotice,
                PushActionType.FreeFollowNotice, PushActionType.HideSms);
        putPushType(PushActionInfo.PushMessageType.Card, PushActionType.SendCard, PushActionType.ClinicsAuth,
                PushActionType.MavinAuthNotice, PushActionType.DoctorPushMedicineToUser,
                PushActionType.SendInquiryForm, PushActionType.FurtherPlanCard, PushActionType.ApplyUserHealth,
                PushActionType.ApplyUserHealthResult, PushActionType.OrderConfirmAndAuth,
                PushActionType.AddClinicsNoticePatient, PushActionType.InviteClinicsConsult,
                PushActionType.ZDPayResultNotice, PushActionType.OrderAuthNotice);
        putPushType(PushActionInfo.PushMessageType.Tooltip, PushActionType.Tooltip);
        putPushType(PushActionInfo.PushMessageType.Article, PushActionType.SendArticleToFriend);
        putPushType(PushActionInfo.PushMessageType.System, PushActionType.FriendShareNewNotify,
                PushActionType.FriendShareReplyNotify, PushActionType.CommentReplyNotice,
                PushActionType.GetMoneyRequestOverNotice, PushActionType.RecordConfigAuthNotice,
                PushActionType.RecordConfigAddNotice);
    }

    private static void putPushType(PushActionInfo.PushMessageType type, PushActionType... actions) {
        for (PushActionType action : actions) {
            // Keys are the actions' string type values, the same form getPushMessageType receives.
            PUSH_MESSAGE_TYPES.put(action.getTypeValue(), type);
        }
    }

    private static volatile DataHelper sInstance;

    private final Gson mGson = new Gson();

    private String mToken;
    private UserBaseInfo mUserBaseInfo;
    private DoctorInfo mDoctorInfo;
    private IMInfo mIMInfo;
    private SystemSettingInfo mSystemSettingInfo;
    private List<UserConfigInfo> mUserConfigInfos;
    /**
     * -1 means not yet read from preferences; getIndexSetting replaces it with the stored or
     * default value.
     */
    private int mIndexSetting = -1;

    private DataHelper() {
    }

    /**
     * Double-checked locking over a volatile field; the getters and setters themselves synchronize
     * on this instance, so the cached fields change under one lock.
     */
    public static DataHelper getInstance() {
        if (sInstance == null) {
            synchronized (DataHelper.class) {
                if (sInstance == null) {
                    sInstance = new DataHelper();
                }
            }
        }
        return sInstance;
    }

    private Context getContext() {
        return BaseApplication.getInstance();
    }

    /**
     * Without an application context nothing is written and only the in-memory value changes. A
     * null value removes the key instead of storing text; strings go in unchanged and anything
     * else as Gson JSON.
     */
    private void save(String key, Object value) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (value == null) {
            AGSharedPreferences.clearInfo(context, key);
        } else {
            AGSharedPreferences.setSharePReferencesValue(key, value instanceof String ? (String) value : mGson.toJson(value), context);
        }
    }

    /**
     * Gives null instead of throwing when the application context is not available.
     */
    private String read(String key) {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        return AGSharedPreferences.getValueBySharePreference(key, context);
    }

    /**
     * A missing, empty or unparseable stored value gives null, so callers treat corrupt data like
     * absent data.
     */
    private <T> T readObject(String key, Class<T> clazz) {
        String json = read(key);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return mGson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //##########################登录信息#####################################

    public synchronized String getToken() {
        // Only a non-null token is cached; while none is stored, each call reads the preferences
        // again.
        if (mToken == null) {
            mToken = read(KEY_TOKEN);
        }
        return mToken;
    }

    public synchronized void setToken(String token) {
        // Setting null clears both the cached token and the stored key, so isLogin turns false.
        this.mToken = token;
        save(KEY_TOKEN, token);
    }

    /**
     * 是否已登录（保存有 token）
     */
    public boolean isLogin() {
        // An empty stored token counts as logged out, the same as a missing one.
        return !TextUtils.isEmpty(getToken());
    }

    public synchronized UserBaseInfo getUserBaseInfo() {
        if (mUserBaseInfo == null) {
            mUserBaseInfo = readObject(KEY_USER_BASE_INFO, UserBaseInfo.class);
        }
        return mUserBaseInfo;
    }

    public synchronized void setUserBaseInfo(UserBaseInfo userBaseInfo) {
        this.mUserBaseInfo = userBaseInfo;
        save(KEY_USER_BASE_INFO, userBaseInfo);
    }

    /**
     * 当前用户编号，未登录时为 0
     */
    public long getUserNumber() {
        UserBaseInfo info = getUserBaseInfo();
        // Gives 0 whenever no base info is cached or stored, whatever the token holds.
        return info == null ? 0 : info.getUserNumber();
    }

    /**
     * 医生资料，没有时返回空对象
     */
    public synchronized DoctorInfo getDoctorInfo() {
        if (mDoctorInfo == null) {
            mDoctorInfo = readObject(KEY_DOCTOR_INFO, DoctorInfo.class);
        }
        // The empty fallback is neither cached nor saved, so changes made to it are lost unless
        // passed to setDoctorInfo.
        return mDoctorInfo == null ? new DoctorInfo() : mDoctorInfo;
    }

    public synchronized void setDoctorInfo(DoctorInfo doctorInfo) {
        this.mDoctorInfo = doctorInfo;
        save(KEY_DOCTOR_INFO, doctorInfo);
    }

    /**
     * 聊天账号，没有时返回空对象
     */
    public synchronized IMInfo getIMInfo() {
        if (mIMInfo == null) {
            mIMInfo = readObject(KEY_IM_INFO, IMInfo.class);
        }
        // As with the doctor profile, the empty IMInfo is a fresh object on each call and is not
        // persisted.
        return mIMInfo == null ? new IMInfo() : mIMInfo;
    }

    public synchronized void setIMInfo(IMInfo imInfo) {
        this.mIMInfo = imInfo;
        save(KEY_IM_INFO, imInfo);
    }

    /**
     * 清除登录信息（token、用户、医生、聊天账号、用户配置）；系统设置保留
     */
    public synchronized void clearInfo() {
        // The system setting field and key are left alone; resetting mIndexSetting to -1 makes the
        // next read fall back to the default 1, since the key is removed too.
        mToken = null;
        mUserBaseInfo = null;
        mDoctorInfo = null;
        mIMInfo = null;
        mUserConfigInfos = null;
        mIndexSetting = -1;
        save(KEY_TOKEN, null);
        save(KEY_USER_BASE_INFO, null);
        save(KEY_DOCTOR_INFO, null);
        save(KEY_IM_INFO, null);
        save(KEY_USER_CONFIGS, null);
        save(KEY_INDEX_SETTING, null);
    }

    //##########################系统设置#####################################

    /**
     * 系统设置，没有时返回空对象
     */
    public synchronized SystemSettingInfo getSystemSettingInfo() {
        if (mSystemSettingInfo == null) {
            mSystemSettingInfo = readObject(KEY_SYSTEM_SETTING, SystemSettingInfo.class);
        }
        // Unlike the doctor profile, the empty fallback is cached, so later calls return the same
        // object, though it is written to preferences only through setSystemSettingInfo.
        if (mSystemSettingInfo == null) {
            mSystemSettingInfo = new SystemSettingInfo();
        }
        return mSystemSettingInfo;
    }

    public synchronized void setSystemSettingInfo(SystemSettingInfo info) {
        this.mSystemSettingInfo = info;
        save(KEY_SYSTEM_SETTING, info);
    }

    /**
     * 客服电话
     *
     * @param defaultPhone 没有设置时的号码
     */
    public String getServicePhone(String defaultPhone) {
        SystemSettingInfo info = getSystemSettingInfo();
        // A missing contact block and an empty phone both fall through to the caller's default.
        if (info.getContact() != null && !TextUtils.isEmpty(info.getContact().getServicePhone())) {
            return info.getContact().getServicePhone();
        }
        return defaultPhone;
    }

    //##########################用户配置#####################################

    private synchronized List<UserConfigInfo> getUserConfigInfos() {
        // Loaded once: an absent or unparseable stored list becomes an empty mutable list, which
        // the other config methods edit in place and then save whole.
        if (mUserConfigInfos == null) {
            String json = read(KEY_USER_CONFIGS);
            if (!TextUtils.isEmpty(json)) {
                try {
                    // The TypeToken keeps the list's element type for Gson, which generics alone
                    // would lose.
                    mUserConfigInfos = mGson.fromJson(json, new TypeToken<List<UserConfigInfo>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (mUserConfigInfos == null) {
                mUserConfigInfos = new ArrayList<>();
            }
        }
        return mUserConfigInfos;
    }

    /**
     * 保存服务器返回的用户配置；同一模块、同一名称的旧值被替换
     */
    public synchronized void setUserConfigInfos(List<UserConfigInfo> list) {
        // A null list changes nothing; null entries inside it are skipped.
        if (list == null) {
            return;
        }
        List<UserConfigInfo> configs = getUserConfigInfos();
        for (UserConfigInfo info : list) {
            if (info == null) {
                continue;
            }
            // Entries are keyed by module name plus name, so for incoming A/x=1 then A/x=2 only
            // the second remains; a replaced entry moves to the end of the list.
            UserConfigInfo exist = findUserConfig(info.getModularName(), info.getName());
            if (exist != null) {
                configs.remove(exist);
            }
            configs.add(info);
        }
        // The merged list is written back in full, not only the new entries.
        save(KEY_USER_CONFIGS, configs);
    }

    private UserConfigInfo findUserConfig(String modularName, String name) {
        for (UserConfigInfo info : getUserConfigInfos()) {
            // TextUtils.equals treats two nulls as equal, and the first match in list order wins.
            if (TextUtils.equals(modularName, info.getModularName()) && TextUtils.equals(name, info.getName())) {
                return info;
            }
        }
        return null;
    }

    /**
     * 取一项用户配置；没有时返回空值的配置（不为 null）
     */
    public synchronized UserConfigInfo getUserConfigInfo(ModularType modularType, ModularKeyType keyType) {
        UserConfigInfo info = findUserConfig(modularType.getType(), keyType.getType());
        if (info == null) {
            // The placeholder with an empty value is not added to the list, so editing it stores
            // nothing; use setUserConfigInfo to store a value.
            info = new UserConfigInfo(modularType.getType(), keyType.getType(), "");
        }
        return info;
    }

    /**
     * 修改一项用户配置（本地）
     */
    public synchronized void setUserConfigInfo(ModularType modularType, ModularKeyType keyType, String value) {
        UserConfigInfo info = findUserConfig(modularType.getType(), keyType.getType());
        if (info == null) {
            info = new UserConfigInfo(modularType.getType(), keyType.getType(), value);
            // A new entry is appended to the cached list before the whole list is saved.
            getUserConfigInfos().add(info);
        } else {
            info.setValue(value);
        }
        save(KEY_USER_CONFIGS, getUserConfigInfos());
    }

    public void setUserConfigInfo(ModularType modularType, ModularKeyType keyType, boolean value) {
        // Stores the boolean as the text true or false.
        setUserConfigInfo(modularType, keyType, String.valueOf(value));
    }

    /**
     * 取整数配置
     *
     * @param modularName  模块名
     * @param name         配置名
     * @param defaultValue 没有或不是整数时的值
     */
    public synchronized int getUserConfigIntValue(String modularName, String name, int defaultValue) {
        UserConfigInfo info = findUserConfig(modularName, name);
        if (info == null || TextUtils.isEmpty(info.getValue())) {
            return defaultValue;
        }
        try {
            // Parsing as a double first accepts decimals and truncates toward zero: 3.7 gives 3
            // and -2.5 gives -2, while text such as abc returns the default.
            return (int) Double.parseDouble(info.getValue().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * 用户保存的用法标签（配置值为 JSON 数组）
     */
    public List<DosageBadeInfo> getDosageBades(ModularType modularType, ModularKeyType keyType) {
        UserConfigInfo info = getUserConfigInfo(modularType, keyType);
        // An empty value, a value that is not a JSON array and a JSON null all give an empty list
        // rather than null.
        if (TextUtils.isEmpty(info.getValue())) {
            return new ArrayList<>();
        }
        try {
            List<DosageBadeInfo> list = mGson.fromJson(info.getValue(), new TypeToken<List<DosageBadeInfo>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * 诊金预设金额：配置的逗号列表，没有时为 0/5/10/30
     */
    public List<Double> getClinicMoneyData() {
        List<Double> list = new ArrayList<>();
        UserConfigInfo info = getUserConfigInfo(ModularType.MobilePrescription, ModularKeyType.MobilePrescription_ClinicMoneyList);
        if (!TextUtils.isEmpty(info.getValue())) {
            // Blank items are skipped and unparseable ones become 0, so 5,,abc,20 yields 5, 0, 20;
            // the defaults apply only when nothing was collected.
            for (String money : info.getValue().split(",")) {
                if (TextUtils.isEmpty(money.trim())) {
                    continue;
                }
                try {
                    list.add(Double.parseDouble(money.trim()));
                } catch (NumberFormatException e) {
                    list.add(0d);
                }
            }
        }
        if (list.isEmpty()) {
            list.add(0d);
            list.add(5d);
            list.add(10d);
            list.add(30d);
        }
        return list;
    }

    /**
     * 擅长疾病（用户配置 Tag/SpecialtyDisease 的逗号列表）
     *
     * @param context          上下文
     * @param licensedScopeID  执业范围
     * @param listener         结果回调（主线程）
     */
    public void getSpecialtyDiseases(Context context, String licensedScopeID, OnSpecialtyDiseasesListener listener) {
        // Items are trimmed and blanks dropped, so "a, ,b" gives [a, b]; the listener runs
        // synchronously before this method returns.
        List<String> result = new ArrayList<>();
        UserConfigInfo info = getUserConfigInfo(ModularType.Tag, ModularKeyType.SpecialtyDisease);
        if (!TextUtils.isEmpty(info.getValue())) {
            for (String item : info.getValue().split(",")) {
                if (!TextUtils.isEmpty(item.trim())) {
                    result.add(item.trim());
                }
            }
        }
        if (listener != null) {
            listener.onResult(result);
        }
    }

    /**
     * 擅长疾病结果
     */
    public interface OnSpecialtyDiseasesListener {
        void onResult(List<String> result);
    }

    //##########################首页设置#####################################

    /**
     * 首页设置：1 消息，2 学习
     */
    public synchronized int getIndexSetting() {
        if (mIndexSetting < 0) {
            String value = read(KEY_INDEX_SETTING);
            try {
                // An absent value means 1, text that is not an integer also falls back to 1, and
                // the result stays cached until setIndexSetting resets it.
                mIndexSetting = TextUtils.isEmpty(value) ? 1 : Integer.parseInt(value);
            } catch (NumberFormatException e) {
                mIndexSetting = 1;
            }
        }
        return mIndexSetting;
    }

    public synchronized void setIndexSetting(String indexSetting) {
        // The string is stored as given; null clears the key, which later reads as 1.
        save(KEY_INDEX_SETTING, indexSetting);
        // Read back (and parsed) on the next getIndexSetting.
        this.mIndexSetting = -1;
    }

    //##########################聊天账号名单#####################################

    /**
     * 公告账号
     */
    public List<String> getNoticeIMList() {
        // Both name lists are unmodifiable, so callers cannot add to them.
        return NOTICE_IM_LIST;
    }

    /**
     * 不在会话列表中显示的系统账号
     */
    public List<String> getDisableIMList() {
        return DISABLE_IM_LIST;
    }

    /**
     * 推送动作对应的消息展示类型；不认识的动作为 Other
     */
    public PushActionInfo.PushMessageType getPushMessageType(String actionType) {
        // Null or empty actions and any action missing from the static table map to Other.
        if (TextUtils.isEmpty(actionType)) {
            return PushActionInfo.PushMessageType.Other;
        }
        PushActionInfo.PushMessageType type = PUSH_MESSAGE_TYPES.get(actionType);
        return type == null ? PushActionInfo.PushMessageType.Other : type;
    }

    //##########################好友#####################################

    /**
     * 选择好友推荐（名片）：打开好友选择，结果（300，"Key_Object"）回到 activity 的 onActivityResult（请求码 1）
     */
    public void showRecommendFriendDialog(Activity activity, FriendType friendType, String title) {
        // Only the friend type and title are set on the parameters before the selection screen is
        // launched.
        ChoiceFriendParams params = new ChoiceFriendParams(friendType);
        params.title = title;
        ChoiceFriendsActivity.showActivity(activity, params);
    }

    /**
     * 刷新好友的显示名（备注名或昵称）：从服务器更新本地好友，返回当前本地好友的显示名
     */
    public List<String> getNameList() {
        List<String> names = new ArrayList<>();
        // When not logged in, an empty list is returned without touching the friend helper.
        if (!isLogin()) {
            return names;
        }
        // No callback is passed; the names are built from the list NewFriendHelper holds when this
        // call returns.
        NewFriendHelper.getInstance().getFriendListFromServer(null, null);
        for (FriendMember member : NewFriendHelper.getInstance().getFriendList()) {
            names.add(AppHelper.getShowName(member));
        }
        return names;
    }

    //##########################固定选项#####################################

    public List<DialogEntity> getSexList() {
        List<DialogEntity> list = new ArrayList<>();
        list.add(new DialogEntity("1", "男"));
        list.add(new DialogEntity("2", "女"));
        return list;
    }

    public List<DialogEntity> getEducationList() {
        List<DialogEntity> list = new ArrayList<>();
        String[] values = {"中专", "大专", "本科", "硕士", "博士", "其他"};
        for (int i = 0; i < values.length; i++) {
            // Codes are positions counted from 1, so the first entry gets 1 and the last gets 6.
            list.add(new DialogEntity(String.valueOf(i + 1), values[i]));
        }
        return list;
    }

    /**
     * 星期（0 为星期日）
     */
    public String getDayOfWeek2(int dayOfWeek) {
        String[] days = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        // Wraps any integer into 0..6, negatives included: -1 gives index 6, the last entry, and 8
        // gives index 1.
        return days[((dayOfWeek % 7) + 7) % 7];
    }

    //##########################本地文件#####################################

    /**
     * 读取 assets 中的 JSON 数组
     */
    public <T> List<T> getDataFromJsonFile(String fileName, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        Context context = getContext();
        if (context == null) {
            return list;
        }
        // Both streams are closed by try-with-resources, and the file is read as UTF-8.
        try (InputStream inputStream = context.getAssets().open(fileName);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            // The element type is built at runtime because generics are erased; an open or parse
            // failure is logged and leaves the list empty, since nothing is added before parsing
            // completes.
            List<T> data = mGson.fromJson(reader, TypeToken.getParameterized(List.class, clazz).getType());
            if (data != null) {
                list.addAll(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 本地缓存的诊断（选择诊断页面缓存的服务器数据）
     *
     * @param key 缓存键
     */
    public List<ColumnChildInfo> getDiagnoses(String key) {
        // The key is used directly as the preference key; missing, corrupt or empty cache data
        // give an empty list.
        CaseTagCacheRes res = readObject(key, CaseTagCacheRes.class);
        if (res == null || res.getCacheData() == null) {
            return new ArrayList<>();
        }
        return res.getCacheData();
    }
}
