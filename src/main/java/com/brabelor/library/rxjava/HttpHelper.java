/*
 * Builds the signed parameter sets sent with HTTP requests. init supplies brand and version, and
 * initKey stores the signing key in shared preferences; both must run before requests are built,
 * or empty values are signed. Each getMapString or getMapBody call takes one timestamp, hashes
 * brand, data, key, platform, time, token and version with MD5, and returns those fields, minus
 * the key, as strings or as multipart request bodies. When no token is passed it is read from
 * DataHelper. UrlEncode performs UTF-8 URL encoding.
 */
package com.brabelor.library.rxjava;

import android.util.Log;

import com.ag.common.config.AGSharedPreferences;
import com.ag.common.date.DateUtil;
import com.ag.common.encode.MD5Util;
import com.ag.common.other.StringUtils;
import com.google.gson.Gson;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DataHelper;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Describe http请求帮助类，生成签名结果；
 */

public class HttpHelper {
    /**
     * Stays empty until init runs, and an empty brand then goes into both the signature and the
     * brand field.
     */
    public static String mBrand = "";
    private static String mAppVersion = "";//版本

    //初始化；
    public static void init(String brand, String appVersion) {
        mBrand = brand;
        mAppVersion = appVersion;
    }

    //产品
    public static String getBrand() {
        return mBrand;
    }

    /**
     * The key lives in shared preferences instead of a field, so every signature reads the stored
     * value and it persists across app launches.
     */
    public static void initKey(String key) {
        AGSharedPreferences.setSharePReferencesValue("http_key", key, BaseApplication.getInstance());
    }

    /**
     * 生成签名
     *
     * @param mTime    时间
     * @param mData    内容
     * @param mToken   token
     * @return
     */
    private static String getSignString(String mTime, String mData, String mToken) {
        String key = AGSharedPreferences.getValueBySharePreference("http_key", BaseApplication.getInstance());
        // Each field name is followed directly by its value, with names in alphabetical order and
        // no separators. Brand "b", data "{}" and key "k" begin the string as "brandbdata{}keyk",
        // followed by platform, time, token and version.
        StringBuffer signString = new StringBuffer("brand");
        signString.append(mBrand);
        signString.append("data").append(mData);
        // The key goes into the hash only; it is never put into any parameter map.
        signString.append("key").append(key);
        signString.append("platform").append("android");
        signString.append("time").append(mTime);
        signString.append("token").append(mToken);
        signString.append("version").append(mAppVersion);
        String signMD5 = MD5Util.getMD5String(signString.toString());
        Log.d("", "md5Sign==" + signMD5);
        return signMD5;
    }

    public static Map<String, String> getMapString(String parmData) {
        // A null token becomes a safe string before signing, so the signature and the token field
        // carry the same value.
        String parmToken = StringUtils.SafeString(DataHelper.getInstance().getToken());
        return getMapString(parmData, parmToken);
    }

    public static <T> Map<String, String> getMapString(T data) {
        String parmToken = DataHelper.getInstance().getToken();
        // A null object is sent as empty data rather than the JSON text null.
        String jsonString = data != null ? new Gson().toJson(data) : "";
        return getMapString(jsonString, StringUtils.SafeString(parmToken));
    }

    public static Map<String, String> getMapString(String parmData, String parmToken) {
        Map<String, String> param = new HashMap<>();

        // One timestamp serves both the signature and the time field, so the server sees the same
        // time the hash was built from.
        String timeNow = String.valueOf(DateUtil.getChinaTimeMillis());
        String signMD5 = getSignString(timeNow, parmData, parmToken);

        param.put("brand", mBrand);
        param.put("data", parmData);
        // The MD5 signature is sent under the username key.
        param.put("username", signMD5);
        param.put("platform", "android");
        param.put("time", timeNow);
        param.put("token", parmToken);
        param.put("version", mAppVersion);
        return param;
    }


    /**
     * 生成post请求数据；
     *
     * @param parmData
     * @return
     */
    public static Map<String, RequestBody> getMapBody(String parmData) {
        String parmToken = DataHelper.getInstance().getToken();
        parmToken = StringUtils.SafeString(parmToken);
        Map<String, RequestBody> param = new HashMap<>();
        String timeNow = String.valueOf(DateUtil.getChinaTimeMillis());

        String signMD5 = getSignString(timeNow, parmData, parmToken);
        // Every part, including the plain values, is created with the multipart/form-data media
        // type.
        MediaType mediaType = MediaType.parse("multipart/form-data");

        param.put("brand", RequestBody.create(mediaType, mBrand));
        param.put("data", RequestBody.create(mediaType, parmData));
        param.put("username", RequestBody.create(mediaType, signMD5));
        param.put("platform", RequestBody.create(mediaType, "android"));
        param.put("time", RequestBody.create(mediaType, timeNow));
        param.put("token", RequestBody.create(mediaType, parmToken));
        param.put("version", RequestBody.create(mediaType, mAppVersion));
        return param;
    }


    //URL编码
    public static String UrlEncode(String reqUrl) {
        try {
            reqUrl = URLEncoder.encode(reqUrl, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return reqUrl;
    }
}
