/*
 * Stateless static helpers for screens across the app, grouped by the banner comments. The
 * display-name helpers fall back from remarks or real name to plain name, and never return null.
 * The enum lookups scan values() and return a fixed default for unknown input. The string, image,
 * Bundle, view and dialing helpers each stand alone. Cache clearing and image saving touch the
 * file system, and saving runs on an RxJava IO thread with its result reported on the main thread.
 * The version check and the app-launch helpers rely on the DataHelper and BaseApplication
 * singletons for settings and toasts.
 */
package com.brabelor.library.utils.helper;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.res.AGPackage;
import com.ag.controls.customview.NetImageParam;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.AudioDBHelper;
import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics_free.ClinicsFreeType;
import com.brabelor.library.model.common.AppUpdateInfo;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.enums.AudioType;
import com.brabelor.library.model.enums.CasesState;
import com.brabelor.library.model.enums.ClinicsOrderRole;
import com.brabelor.library.model.enums.ColumnSubscribeType;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.enums.MobileUseType;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.model.enums.TransactionType;
import com.brabelor.library.model.im_friend.AuthFriendRes;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.KnowUserRes;
import com.brabelor.library.model.im_friend.UserMember;
import com.brabelor.library.model.usercenter.MineMenuRes;
import com.brabelor.library.model.usercenter.SendMobileResponse;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.rxjava.model.UserHealthy;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.widgets.dialog.AppUpdateDialog;
import com.google.gson.Gson;
import com.isseiaoki.simplecropview.CropImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 应用的通用小工具：显示名、类型转换、图片参数、相册参数、拨号、版本更新、微信跳转等
 */
public class AppHelper {

    private AppHelper() {
    }

    //##########################显示名#####################################

    /**
     * 好友显示名：备注优先，否则姓名
     */
    public static String getShowName(FriendMember member) {
        // Returns remarks if non-empty, else name, else ""; the result is never null.
        if (member == null) {
            return "";
        }
        if (!TextUtils.isEmpty(member.getRemarks())) {
            return member.getRemarks();
        }
        return member.getName() == null ? "" : member.getName();
    }

    /**
     * Real name wins over name; a null or empty result becomes "".
     */
    public static String getShowName(DoctorInfo doctorInfo) {
        if (doctorInfo == null) {
            return "";
        }
        if (!TextUtils.isEmpty(doctorInfo.getTrueName())) {
            return doctorInfo.getTrueName();
        }
        return doctorInfo.getName() == null ? "" : doctorInfo.getName();
    }

    /**
     * 用户显示名：真实姓名优先，否则姓名
     */
    public static String getShowName(UserBaseInfo user) {
        if (user == null) {
            return "";
        }
        if (!TextUtils.isEmpty(user.getTrueName())) {
            return user.getTrueName();
        }
        return user.getName() == null ? "" : user.getName();
    }

    /**
     * Same fallback as the FriendMember overload: remarks, then name, then "".
     */
    public static String getShowName(AuthFriendRes friend) {
        if (friend == null) {
            return "";
        }
        if (!TextUtils.isEmpty(friend.getRemarks())) {
            return friend.getRemarks();
        }
        return friend.getName() == null ? "" : friend.getName();
    }

    /**
     * Only the name is used; a null user or null name yields "".
     */
    public static String getShowName(KnowUserRes user) {
        if (user == null || user.getName() == null) {
            return "";
        }
        return user.getName();
    }

    public static String getShowName(UserMember user) {
        if (user == null || user.getName() == null) {
            return "";
        }
        return user.getName();
    }

    public static String getShowName(MavinInfo mavinInfo) {
        if (mavinInfo == null || mavinInfo.getName() == null) {
            return "";
        }
        return mavinInfo.getName();
    }

    //##########################类型转换#####################################

    /**
     * 好友类型（“患者”/“医生”），不认识时为 Empty
     */
    public static FriendType getFriendType(String type) {
        // The comparison is called on the enum value, so a null type never throws and falls
        // through to Empty; the first match in declaration order wins.
        for (FriendType friendType : FriendType.values()) {
            if (friendType.getTypeValue().equals(type)) {
                return friendType;
            }
        }
        return FriendType.Empty;
    }

    /**
     * Unknown or null input maps to ForgetPwd, so callers cannot tell an unknown value apart from
     * that one.
     */
    public static MobileUseType getMobileUseType(String type) {
        for (MobileUseType useType : MobileUseType.values()) {
            if (useType.getTypeValue().equals(type)) {
                return useType;
            }
        }
        return MobileUseType.ForgetPwd;
    }

    /**
     * Plain int comparison; unmatched codes become Medicine_Comment.
     */
    public static MedicineDataHelper.MedicineSaveType getMedicineSaveType(int type) {
        for (MedicineDataHelper.MedicineSaveType saveType : MedicineDataHelper.MedicineSaveType.values()) {
            if (saveType.getType() == type) {
                return saveType;
            }
        }
        return MedicineDataHelper.MedicineSaveType.Medicine_Comment;
    }

    public static AudioDBHelper.AudioSourceType getAudioSourceType(int type) {
        for (AudioDBHelper.AudioSourceType sourceType : AudioDBHelper.AudioSourceType.values()) {
            if (sourceType.getType() == type) {
                return sourceType;
            }
        }
        return AudioDBHelper.AudioSourceType.Normal;
    }

    /**
     * Null or unknown strings give Normal; the same scan-and-default pattern is repeated for each
     * lookup below, each with its own default.
     */
    public static AudioType getAudioType(String type) {
        for (AudioType audioType : AudioType.values()) {
            if (audioType.getType().equals(type)) {
                return audioType;
            }
        }
        return AudioType.Normal;
    }

    public static SubscribeType getSubscribeType(int type) {
        for (SubscribeType subscribeType : SubscribeType.values()) {
            if (subscribeType.getType() == type) {
                return subscribeType;
            }
        }
        return SubscribeType.All;
    }

    public static CasesState getCasesState(String type) {
        for (CasesState state : CasesState.values()) {
            if (state.getType().equals(type)) {
                return state;
            }
        }
        return CasesState.Draft;
    }

    public static ClinicsOrderRole getClinicsOrderRole(String type) {
        for (ClinicsOrderRole role : ClinicsOrderRole.values()) {
            if (role.getType().equals(type)) {
                return role;
            }
        }
        return ClinicsOrderRole.FinishFromOther;
    }

    public static ColumnSubscribeType getColumnSubscribeType(String type) {
        for (ColumnSubscribeType subscribeType : ColumnSubscribeType.values()) {
            if (subscribeType.getType().equals(type)) {
                return subscribeType;
            }
        }
        return ColumnSubscribeType.Popular;
    }

    public static ClinicsFreeType getClinicsFreeType(String type) {
        for (ClinicsFreeType freeType : ClinicsFreeType.values()) {
            if (freeType.getType().equals(type)) {
                return freeType;
            }
        }
        return ClinicsFreeType.Charge;
    }

    /**
     * 药品是否缺货
     */
    public static boolean stockoutMedicine(String inventoryState) {
        // Null or empty input counts as in stock; otherwise either of the two stock-out words
        // anywhere in the text marks it out of stock.
        return !TextUtils.isEmpty(inventoryState) && (inventoryState.contains("缺货") || inventoryState.contains("无货"));
    }

    /**
     * 去掉末尾无意义的 0，如 "2.50" -> "2.5"，"3.0" -> "3"
     */
    public static String getSignFloatNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        String value = number.trim();
        // Trimming runs only when there is a decimal point and no exponent; without that check
        // "1.0E10" would lose its exponent zero and become "1.0E1". Values without a dot, such as
        // "100", keep their zeros.
        if (value.contains(".") && !value.contains("e") && !value.contains("E")) {
            value = value.replaceAll("0+$", "");
            if (value.endsWith(".")) {
                value = value.substring(0, value.length() - 1);
            }
        }
        return value;
    }

    /**
     * 秒数显示为 mm:ss（超过一小时 h:mm:ss）
     */
    public static String getSecondString(int second) {
        // Negative input is clamped, so it prints "00:00". Example: 3725 gives hour 1, minute 2,
        // second 5, printed as "1:02:05"; 125 gives "02:05".
        if (second < 0) {
            second = 0;
        }
        int hour = second / 3600;
        int minute = (second % 3600) / 60;
        int sec = second % 60;
        if (hour > 0) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", hour, minute, sec);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minute, sec);
    }

    /**
     * 对象转为 JSON 字符串（字符串原样返回）
     */
    public static String getGsonString(Object object) {
        // Strings are returned directly because Gson would wrap them in quotes and escape them.
        if (object == null) {
            return "";
        }
        if (object instanceof String) {
            return (String) object;
        }
        return new Gson().toJson(object);
    }

    /**
     * 手机号中间四位显示为 *，如 13812345678 -> 138****5678
     */
    public static String getMobileAsXX(String mobile) {
        // Input shorter than 7 characters is returned unchanged (null becomes ""). Longer input
        // keeps everything after index 7, so a 7-character value becomes its first three
        // characters plus "****".
        if (TextUtils.isEmpty(mobile) || mobile.length() < 7) {
            return mobile == null ? "" : mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * 发送验证码的返回中带有验证码时（测试环境）取出，用于自动填写
     */
    public static String getMobileValidCode(SendMobileResponse response) {
        if (response == null || TextUtils.isEmpty(response.getMobileCode())) {
            return "";
        }
        return response.getMobileCode();
    }

    /**
     * 所选地区（逗号分隔的各级 ID）中最后一级的 ID，如 "11,1101,110105" -> "110105"
     */
    public static String getLastAddressID(String addressIds) {
        if (TextUtils.isEmpty(addressIds)) {
            return "";
        }
        // split() drops trailing empty pieces, and the backward scan also skips blank ones.
        // Example: "11,1101, " returns "1101".
        String[] ids = addressIds.split(",");
        for (int i = ids.length - 1; i >= 0; i--) {
            if (!TextUtils.isEmpty(ids[i].trim())) {
                return ids[i].trim();
            }
        }
        return "";
    }

    /**
     * 有效期是否未过（"yyyy-MM-dd HH:mm:ss"）
     */
    public static boolean isValidTime(String validTime) {
        if (TextUtils.isEmpty(validTime)) {
            return false;
        }
        // The patterns are tried in order and the first one that parses decides. A date-only value
        // parses as midnight in the default time zone, so it counts as expired from the start of
        // that day. Text that matches no pattern gives false.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(validTime);
                if (date != null) {
                    return date.getTime() > System.currentTimeMillis();
                }
            } catch (ParseException ignored) {
            }
        }
        return false;
    }

    /**
     * 推送提示是否可显示：登录中且有动作
     */
    public static boolean dialogTimeAuth(IMPushInfo info) {
        // Needs a non-empty action and a logged-in session from the DataHelper singleton.
        return info != null && !TextUtils.isEmpty(info.getAction()) && DataHelper.getInstance().isLogin();
    }

    /**
     * 去掉空图片地址
     */
    public static List<String> filterNullImage(List<String> images) {
        // Always returns a new list, empty for null input. Empty entries and the literal text
        // "null" in any case are dropped.
        List<String> list = new ArrayList<>();
        if (images == null) {
            return list;
        }
        for (String image : images) {
            if (!TextUtils.isEmpty(image) && !"null".equalsIgnoreCase(image)) {
                list.add(image);
            }
        }
        return list;
    }

    /**
     * 文章链接中的文章 ID（参数 id/articleid 或路径最后一段的数字），没有时为 0
     */
    public static long getArticleID(String url) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }
        try {
            Uri uri = Uri.parse(url);
            if (uri.isHierarchical()) {
                // The keys are tried in this order and the first non-empty value wins. A value
                // that is not a number throws into the catch and returns 0 instead of falling back
                // to the path.
                for (String key : new String[]{"id", "ID", "articleid", "ArticleID", "aid"}) {
                    String value = uri.getQueryParameter(key);
                    if (!TextUtils.isEmpty(value)) {
                        return Long.parseLong(value.trim());
                    }
                }
            }
            // The fallback keeps only the digits of the last path segment. Example: "a123.html"
            // gives 123. A digit run too long for a long throws and yields 0.
            String last = uri.getLastPathSegment();
            if (!TextUtils.isEmpty(last)) {
                String digits = last.replaceAll("[^0-9]", "");
                if (!TextUtils.isEmpty(digits)) {
                    return Long.parseLong(digits);
                }
            }
        } catch (Exception e) {
            return 0;
        }
        return 0;
    }

    /**
     * 网络图片地址转文件名
     */
    public static String getHttp2FileName(String url) {
        if (TextUtils.isEmpty(url)) {
            // Without a URL, the current time in milliseconds becomes the name, so names differ
            // between calls.
            return System.currentTimeMillis() + ".jpg";
        }
        // The query is cut first, then everything up to the last slash. Example: "p/a.png?x=1"
        // becomes "a.png". A URL ending in "/" falls back to its hash code, which may be negative.
        // ".jpg" is added when no dot remains.
        String name = url;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        int slash = name.lastIndexOf('/');
        if (slash >= 0) {
            name = name.substring(slash + 1);
        }
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(url.hashCode());
        }
        if (!name.contains(".")) {
            name = name + ".jpg";
        }
        return name;
    }

    /**
     * 处方中的药品名称
     */
    public static List<String> getMedicineNameList(UserHealthy userHealthy) {
        List<String> names = new ArrayList<>();
        if (userHealthy == null) {
            return names;
        }
        // Only herbal medicine entries are read; entries with an empty name are skipped, and a
        // null record gives an empty list.
        if (userHealthy.getHerbalMedicine() != null && userHealthy.getHerbalMedicine().getHerbalMedicineInfo() != null) {
            for (HerbalMedicineInfo info : userHealthy.getHerbalMedicine().getHerbalMedicineInfo()) {
                if (!TextUtils.isEmpty(info.getName())) {
                    names.add(info.getName());
                }
            }
        }
        return names;
    }

    //##########################资源#####################################

    /**
     * 交易类型图标
     */
    public static int getTransactionTypeImage(String transactionType) {
        // Balance and GetError share one icon; every other type, including null, gets the other.
        if (TransactionType.Balance.getType().equals(transactionType)
                || TransactionType.GetError.getType().equals(transactionType)) {
            return R.mipmap.account_change;
        }
        return R.mipmap.more_money;
    }

    /**
     * 中药处方的图标
     */
    public static int getDrugHerbsRes(List<HerbalMedicineInfo> herbalMedicineInfos) {
        // A null or empty list selects the empty-prescription image.
        if (herbalMedicineInfos == null || herbalMedicineInfos.isEmpty()) {
            return R.mipmap.null_dor_drug;
        }
        return R.mipmap.kind_drug;
    }

    /**
     * 服务器图片（200 宽）的加载参数
     */
    public static NetImageParam getServerImageParam200(String url) {
        // The URL is passed through ImageHelper.getImage200, with a grey placeholder colour and a
        // failure image.
        return new NetImageParam(ImageHelper.getImage200(url), R.color.color_bg_thin_gray, R.mipmap.general_lapse_img);
    }

    /**
     * 本地图片的加载参数（Android 10 起相册给的是 content:// 地址，原样加载）
     */
    public static NetImageParam getLocalImageParam(String path) {
        // Any non-content path, including null, goes through ImageHelper.getLocalUrl.
        String url = path != null && path.startsWith("content:") ? path : ImageHelper.getLocalUrl(path);
        return new NetImageParam(url, R.color.color_bg_thin_gray, R.mipmap.null_pic);
    }

    //##########################我的菜单#####################################

    public static MineMenuRes getMineMenuRes(List<MineMenuRes> list, String title) {
        int position = getMineMenuResPosition(list, title);
        // A missing title or list gives null; the position helper has already handled a null list.
        return position < 0 ? null : list.get(position);
    }

    /**
     * Returns the index of the first menu whose title equals the given one exactly, or -1.
     */
    public static int getMineMenuResPosition(List<MineMenuRes> list, String title) {
        if (list == null || title == null) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (title.equals(list.get(i).getTitle())) {
                return i;
            }
        }
        return -1;
    }

    //##########################界面#####################################

    /**
     * 相册参数：标题、最多可选数量、确定按钮文字
     */
    public static Bundle getAlbumBundle(String title, int maxCount) {
        // The default button text comes from a string resource through the application singleton.
        return getAlbumBundle(title, maxCount, BaseApplication.getInstance().getString(R.string.str_ok));
    }

    public static Bundle getAlbumBundle(String title, int maxCount, String buttonText) {
        Bundle bundle = new Bundle();
        // The album screen reads these exact keys, so renaming one here breaks that screen.
        bundle.putString("Key_Title", title);
        bundle.putInt("Key_Count", maxCount);
        bundle.putString("Key_Button", buttonText);
        return bundle;
    }

    /**
     * 选一张图并裁剪
     */
    public static Bundle getAlbumBundle(String title, CropImageView.CropMode cropMode) {
        // Single selection with the camera entry shown and a crop step.
        return getAlbumBundle(true, title, 1, BaseApplication.getInstance().getString(R.string.str_ok), cropMode);
    }

    /**
     * 相册参数（带裁剪）
     *
     * @param showCamera 是否显示拍照入口
     * @param cropMode   选图后的裁剪方式
     */
    public static Bundle getAlbumBundle(boolean showCamera, String title, int maxCount, String buttonText,
                                        CropImageView.CropMode cropMode) {
        Bundle bundle = getAlbumBundle(title, maxCount, buttonText);
        bundle.putBoolean("Key_Camera", showCamera);
        if (cropMode != null) {
            // The crop mode is stored by enum name and omitted when null, so the reader must treat
            // a missing key as no crop.
            bundle.putString("Key_CropMode", cropMode.name());
        }
        return bundle;
    }

    /**
     * 用户头部区域高度：屏幕宽度的一半
     */
    public static void setUserTopViewHeight(View view) {
        if (view == null) {
            return;
        }
        // Params are null before the view has been given layout params, and in that case nothing
        // changes. Example: a screen 1080 px wide sets the height to 540.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = view.getResources().getDisplayMetrics().widthPixels / 2;
        view.setLayoutParams(params);
    }

    public static void setViewMargin(View view, int left, int right, int top, int bottom) {
        // Only views whose params support margins are changed. The arguments come in the order
        // left, right, top, bottom and are reordered here for setMargins.
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    /**
     * 拨打客服电话
     */
    public static void callPhone400(Context context) {
        // The number comes from DataHelper, with the literal as the fallback argument. ACTION_DIAL
        // only opens the dialer with the number filled in and does not place the call.
        String phone = DataHelper.getInstance().getServicePhone("400-0000-000");
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a non-Activity context start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A device without a dialer throws here; the user sees a toast instead of a crash.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            BaseApplication.getInstance().toast("无法拨打电话：" + phone);
        }
    }

    /**
     * 清除缓存：图片缓存与应用缓存目录
     */
    public static void exitApp(Context context) {
        // A failure while clearing the image loader's caches is printed and does not stop the
        // directory cleanup.
        try {
            ImageLoader.getInstance().clearMemoryCache();
            ImageLoader.getInstance().clearDiskCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cache directories are emptied but kept, and the external one only when it exists.
        deleteDir(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            deleteDir(context.getExternalCacheDir());
        }
        BaseApplication.getInstance().toast("缓存已清除");
    }

    /**
     * Deletes the contents of a directory recursively. Subdirectories are emptied first because
     * File.delete fails on a non-empty directory, and a failed delete is ignored.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        // listFiles returns null on an I/O error or for a non-directory, which ends the recursion.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteDir(file);
            }
            file.delete();
        }
    }

    /**
     * 保存网络图片到相册目录，保存结束（成功或失败）后回调 listener
     */
    public static void saveBitmap(Context context, String imageUrl, View.OnClickListener listener) {
        Observable.fromCallable(() -> {
            // A blocking download, so it must stay on the IO scheduler. A null bitmap returns "",
            // which the subscriber reports as a failure.
            Bitmap bitmap = ImageLoader.getInstance().loadImageSync(imageUrl);
            if (bitmap == null) {
                return "";
            }
            File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
            // Falls back to internal storage when external files storage is unavailable.
            if (dir == null) {
                dir = context.getFilesDir();
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The name comes from the URL, so saving the same URL again overwrites the earlier
            // file.
            File file = new File(dir, getHttp2FileName(imageUrl));
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Always written as JPEG at quality 100, whatever the source format.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            return file.getAbsolutePath();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    BaseApplication.getInstance().toast(TextUtils.isEmpty(path) ? "保存失败" : "图片已保存");
                    if (listener != null) {
                        listener.onClick(null);
                    }
                }, e -> {
                    BaseApplication.getInstance().toast("保存失败");
                    if (listener != null) {
                        listener.onClick(null);
                    }
                });
    }

    //##########################版本更新#####################################

    /**
     * 检查版本：系统设置中的新版本号大于当前版本时提示更新
     *
     * @param context  上下文
     * @param showTips 已是最新版本时是否提示
     */
    public static void checkAppUpdate(Context context, boolean showTips) {
        SystemSettingInfo settingInfo = DataHelper.getInstance().getSystemSettingInfo();
        AppUpdateInfo updateInfo = settingInfo.getUpdateParam();
        String current = AGPackage.getPackageVersion(context);
        // An update is offered only when the remote version is strictly greater; a missing version
        // or an equal or older one counts as up to date.
        if (updateInfo == null || TextUtils.isEmpty(updateInfo.getVersionName())
                || compareVersion(updateInfo.getVersionName(), current) <= 0) {
            if (showTips) {
                BaseApplication.getInstance().toast("当前已是最新版本");
            }
            return;
        }
        // A dialog needs an Activity context, so a non-Activity context is replaced by the last
        // activity; with none, the check ends without any message.
        Context dialogContext = context instanceof Activity ? context : ActivityHelper.getInstance().getLastActivity();
        if (dialogContext == null) {
            return;
        }
        AppUpdateDialog dialog = new AppUpdateDialog(dialogContext);
        dialog.show();
        dialog.setAppUpdateInfo(updateInfo);
    }

    /**
     * 比较版本号（按点分的数字）
     */
    public static int compareVersion(String v1, String v2) {
        // Null becomes "". Missing parts count as 0, so "1.2" equals "1.2.0". Example: "1.10.0"
        // against "1.9.5" compares 1 = 1, then 10 > 9, and returns 1.
        String[] a = (v1 == null ? "" : v1).split("\\.");
        String[] b = (v2 == null ? "" : v2).split("\\.");
        int length = Math.max(a.length, b.length);
        for (int i = 0; i < length; i++) {
            int x = i < a.length ? parseVersionPart(a[i]) : 0;
            int y = i < b.length ? parseVersionPart(b[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    private static int parseVersionPart(String part) {
        // Non-digits are stripped, so "3-beta" reads as 3. An empty part, or one too large for an
        // int, reads as 0.
        String digits = part.replaceAll("[^0-9]", "");
        if (TextUtils.isEmpty(digits)) {
            return 0;
        }
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    //##########################微信#####################################

    /**
     * 打开微信小程序（微信未安装时提示）
     */
    public static void goToWXXCX(Context context, String userName, String path, int miniProgramType) {
        if (!isWeiXinInstalled(context)) {
            BaseApplication.getInstance().toast("尚未安装微信");
            return;
        }
        // The path text goes to the clipboard before the app is launched on its main screen.
        copyToClipboard(context, path);
        openWeiXin(context);
    }

    /**
     * 打开微信客服（微信未安装时提示）
     */
    public static void goToWXOpenCustomerService(Context context, String corpId, String url) {
        if (!isWeiXinInstalled(context)) {
            BaseApplication.getInstance().toast("尚未安装微信");
            return;
        }
        // The URL text goes to the clipboard before the same app is launched.
        copyToClipboard(context, url);
        openWeiXin(context);
    }

    private static boolean isWeiXinInstalled(Context context) {
        try {
            // getPackageInfo throws when the package is not installed, which maps to false.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static void openWeiXin(Context context) {
        // Null when the package has no launcher activity, and then nothing is opened.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private static void copyToClipboard(Context context, String text) {
        // Empty text leaves the clipboard unchanged.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("wx", text));
        }
    }
}
