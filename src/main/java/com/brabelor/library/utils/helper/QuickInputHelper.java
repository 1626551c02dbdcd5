/*
 * Seeds default quick-input phrase lists into shared preferences once per package code. It also
 * reads the user's quick-reply config from DataHelper, decodes its JSON string array and drops
 * duplicates. Results come back as plain strings or as dialog entities built by ChatMessageHelper.
 * Appending merges new phrases onto the decoded list and sends the whole list to the server.
 * DataHelper's local copy is updated only in that request's success callback. The seeding writes
 * go to preference keys, while every read and append goes through DataHelper's QuickReply config.
 */
package com.brabelor.library.utils.helper;

import android.content.Context;
import android.text.TextUtils;

import com.ag.common.config.AGSharedPreferences;
import com.ag.common.dialog.DialogEntity;
import com.ag.common.http.model.CommonJson;
import com.ag.common.res.AGPackage;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.enums.QuickInputType;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 快速输入助手类
 */
public class QuickInputHelper {
    /**
     * Preference key under which the seed methods store the general phrase list as JSON.
     */
    public static final String Key_Common = "Common";
    public static final String Key_DiagnoseInfo = "DiagnoseInfo";

    /**
     * 初始化医生快速输入数据
     *
     * @param context
     */
    public static void initQuickInputByDoctor(Context context) {
        // Doctor and patient seeding share this marker key. Whichever runs first with a given
        // package code sets it, and any later call, of either kind, returns at the next check.
        String initKey = "yss_" + AGPackage.getPackageCode(context);

        String reslut = AGSharedPreferences.getValueBySharePreference(initKey, context);
        if (!TextUtils.isEmpty(reslut)) return;

        List<String> diagnoseList = Arrays.asList(context.getResources().getStringArray(R.array.str_quick_input_diagnose_info));
        List<String> common = Arrays.asList(context.getResources().getStringArray(R.array.str_quick_input_array_doctor));

        // Each resource array is stored as a JSON string array, for example ["a","b"], under the
        // public keys.
        Gson gson = new Gson();
        AGSharedPreferences.setSharePReferencesValue(Key_DiagnoseInfo, gson.toJson(diagnoseList), context);
        AGSharedPreferences.setSharePReferencesValue(Key_Common, gson.toJson(common), context);

        // The marker is written only after the lists, so the next call finds it and leaves the
        // stored lists as they are.
        AGSharedPreferences.setSharePReferencesValue(initKey, "1", context);
    }

    /**
     * 初始化患者快速输入
     *
     * @param context
     */
    public static void initQuickInputByPatient(Context context) {
        String initKey = "yss_" + AGPackage.getPackageCode(context);
        String reslut = AGSharedPreferences.getValueBySharePreference(initKey, context);
        if (!TextUtils.isEmpty(reslut)) return;

        // Patients get only the general list; nothing is written under Key_DiagnoseInfo here.
        List<String> list = Arrays.asList(context.getResources().getStringArray(R.array.str_quick_input_array_patient));
        Gson gson = new Gson();
        AGSharedPreferences.setSharePReferencesValue(Key_Common, gson.toJson(list), context);

        AGSharedPreferences.setSharePReferencesValue(initKey, "1", context);
    }

    /**
     * 将type值转成QuickInputType类型
     *
     * @param type
     * @return
     */
    public static QuickInputType getInputType(String type) {
        // Null, empty and any value other than DiagnoseInfo's type value all fall back to Common.
        // The comparison is case-sensitive.
        if (TextUtils.isEmpty(type)) return QuickInputType.Common;
        if (type.equals(QuickInputType.DiagnoseInfo.getTypeValue()))
            return QuickInputType.DiagnoseInfo;
        return QuickInputType.Common;
    }

    /**
     * 根据输入类型获取对应的key
     *
     * @param quickInputType
     * @return
     */
    private static ModularKeyType getKeyType(QuickInputType quickInputType) {
        // Common and any unmatched type read the QuickReply entry; only DiagnoseInfo reads
        // QuickReply_Diagnose.
        if (quickInputType == QuickInputType.Common) return ModularKeyType.QuickReply;
        if (quickInputType == QuickInputType.DiagnoseInfo) return ModularKeyType.QuickReply_Diagnose;
        return ModularKeyType.QuickReply;
    }

    /**
     * 获取快速输入的内容
     *
     * @param context
     * @param quickInputType 输入的类型
     * @return 快速输入内容DialogEntity
     */
    public static List<DialogEntity> getQuickInputs(Context context, QuickInputType quickInputType) {
        ModularKeyType modularKeyType = getKeyType(quickInputType);
        // The returned config is used without a null check, so DataHelper must return an object
        // for this modular/key pair.
        UserConfigInfo config = DataHelper.getInstance().getUserConfigInfo(ModularType.QuickReply, modularKeyType);
        String value = config.getValue();
        if (!TextUtils.isEmpty(value)) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            // The value must be a JSON array of strings. For example, "[\"a\",\"b\",\"a\"]"
            // decodes to [a,b,a], which becomes [a,b] before conversion.
            List<String> list = gson.fromJson(value, type);
            List<String> contents = distinList(list);

            return ChatMessageHelper.getDialogEntityByMessages(contents);
        }
        // A missing or empty value gives null, not an empty list, so callers must check for it.
        return null;
    }

    /**
     * 获取快速输入的内容
     *
     * @param context
     * @param quickInputType 输入的类型
     * @return 快速输入内容
     */
    public static List<String> getQuickInputString(Context context, QuickInputType quickInputType) {
        return getQuickInputString(getKeyType(quickInputType));
    }

    /**
     * Decodes the same way as getQuickInputs but returns the strings themselves. appendQuickInputs
     * uses this as its base list.
     */
    private static List<String> getQuickInputString(ModularKeyType modularKeyType) {
        UserConfigInfo config = DataHelper.getInstance().getUserConfigInfo(ModularType.QuickReply, modularKeyType);
        String value = config.getValue();
        if (!TextUtils.isEmpty(value)) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            List<String> contents = gson.fromJson(value, type);
            return distinList(contents);
        }
        return null;
    }

    /**
     * 去除重复的数据
     *
     * @param source 原始数据
     * @return 唯一的数据
     */
    public static List<String> distinList(List<String> source) {
        // Null and lists of zero or one item come back as the same instance. Longer lists give a
        // new list that keeps the first occurrence of each item in order: [b,a,b,c] becomes
        // [b,a,c]. The contains check makes this quadratic in list size.
        if (source == null || source.size() <= 1) return source;
        List<String> temp = new ArrayList<>();
        for (String item : source
        ) {
            if (temp.contains(item)) continue;
            temp.add(item);
        }
        return temp;
    }

    /**
     * 获取通用快速输入
     *
     * @param context
     * @return
     */
    public static List<DialogEntity> getQuickInputByCommon(Context context) {
        return getQuickInputs(context, QuickInputType.Common);
    }

    /**
     * 追加通用快速输入
     *
     * @param context
     * @param strColl
     */
    public static void appendQuickInputByCommon(Context context, List<String> strColl) {
        appendQuickInputs(context, ModularKeyType.QuickReply, strColl);
    }

    /**
     * 追加快速输入
     *
     * @param context
     * @param modularKeyType
     * @param strColl
     */
    public static void appendQuickInputs(Context context,
                                         ModularKeyType modularKeyType, List<String> strColl) {
        // Null or empty input returns at once, with no request and no cache change.
        if (strColl == null || strColl.size() == 0) return;
        List<String> list = getQuickInputString(modularKeyType);
        // With no stored value, the new items start an empty list. Duplicates inside strColl are
        // not removed here; readers drop them when decoding.
        if (list == null) list = new ArrayList<>();
        list.addAll(strColl);

        // The config sent holds the whole merged list, not just the new items, under the
        // QuickReply modular name and the given key's name.
        List<UserConfigInfo> userConfigInfos = new ArrayList<>();
        UserConfigInfo configInfo = new UserConfigInfo();
        configInfo.setModularName(ModularType.QuickReply.getType());
        configInfo.setName(modularKeyType.getType());
        configInfo.setValue(new Gson().toJson(list));
        userConfigInfos.add(configInfo);

        // The local cache is written only inside the success callback. If the request fails, the
        // old value stays, and the next append rebuilds from it.
        ServiceFactory.getInstance().getRxUserHttp().setUserConfig(userConfigInfos,
                new ProgressSubscriber<CommonJson>(json -> {
                    DataHelper.getInstance().setUserConfigInfo(ModularType.QuickReply, modularKeyType,
                            configInfo.getValue());
                }));
    }

}
