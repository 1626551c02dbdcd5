package com.brabelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the app's backend server (see {@link BackendServer}): the accounts. SMS codes (one
 * open code per mobile number, read by a run through {@link BackendServer#lastCode}), registering,
 * logging in by password (Base64 of the password, as AGEncryptUtil.encryptBASE64 sends it) or by
 * code, session tokens (checked, dropped on logout), changing and resetting the password and the
 * mobile number, the user's and doctor's own information (with the doctor's qualification and
 * multi-site filing, and the summary the server makes of the doctor's records), WeChat binding, the
 * application to delete the account (recorded for review), and the withdrawal
 * (account) password with its bank-card keys, balance withdrawals and balance payments (each a row
 * of 收支明细; a case paid for is the doctor's bought one). A new account has its default friend
 * groups; friend requests reach the user asked, and one agreed to makes the two friends.
 */
class BackendAccounts {

    /**
     * Wrong withdrawal passwords allowed before the password must be reset.
     */
    private static final int PAY_TRIES = 5;

    /**
     * One account.
     */
    static final class Account {
        long mUserNumber;
        String mMobile;
        String mPassword;
        String mUserType;
        String mIMAccess;
        String mIMPassword;
        String mWeiXinID;
        String mPayPassword;
        int mPayTries = PAY_TRIES;
        final JsonObject mUser = new JsonObject();
        final JsonObject mDoctor = new JsonObject();
    }

    private final BackendStore mStore;
    private final Map<Long, Account> mAccounts = new LinkedHashMap<>();
    private final Map<String, Long> mSessions = new HashMap<>();
    private final Map<String, String> mPreLogin = new HashMap<>();
    private final Map<String, String> mCodes = new HashMap<>();
    private final Map<String, Long> mPayKeys = new HashMap<>();
    private final SecureRandom mRandom = new SecureRandom();
    private long mNextUserNumber = 10001;

    BackendAccounts(BackendStore store) {
        mStore = store;
    }

    /**
     * The account a session token belongs to, 0 when the token is no session.
     */
    long sessionUser(String token) {
        Long user = token == null ? null : mSessions.get(token);
        return user == null ? 0 : user;
    }

    /**
     * The SMS code last sent to a mobile number and not used yet, or null.
     */
    String lastCode(String mobile) {
        return mCodes.get(mobile);
    }

    void clear() {
        mAccounts.clear();
        mSessions.clear();
        mPreLogin.clear();
        mCodes.clear();
        mPayKeys.clear();
        mNextUserNumber = 10001;
    }

    JsonObject run(String name, BackendServer.Call call) {
        JsonObject data = call.mData;
        Account account = mAccounts.get(call.mCaller);
        switch (name) {
            case "sendcode":
                return sendCode(call);
            case "verifycode":
                return checkCode(text(data, "MobileNumber"), text(data, "MobileCode"))
                        ? BackendServer.ok(null) : BackendServer.fail(0, "验证码错误");
            case "codelogin":
                return codeLogin(call);
            case "login":
                return login(data);
            case "register":
                return register(call);
            case "forgetpwd":
                return forgetPassword(data);
            case "checktoken":
                return account != null ? BackendServer.ok(null) : BackendServer.fail(-2, "登录已失效，请重新登录");
            case "logout":
                mSessions.remove(call.mToken);
                return BackendServer.ok(null);
            case "deleteown": {
                // An application, reviewed later (the result comes by SMS): the account stays.
                JsonObject application = new JsonObject();
                application.addProperty("UserNumber", account.mUserNumber);
                application.addProperty("MobileNumber", account.mMobile);
                application.addProperty("State", "待审核");
                application.addProperty("CreateDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
                mStore.insert("accountDeletion", account.mUserNumber, application);
                return BackendServer.ok(null);
            }
            case "setpwd":
                return setPassword(account, data);
            case "setmobile":
                return setMobile(account, data);
            case "userinfo":
            case "doctorinfo":
                return info(call, "doctorinfo".equals(name));
            case "setdoctor":
                for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
                    if (!entry.getKey().matches("(?i)UserNumber|IMAccess|MobileNumber")) {
                        account.mDoctor.add(entry.getKey(), entry.getValue().deepCopy());
                    }
                }
                return BackendServer.ok(null);
            case "setdoctorkey":
                account.mDoctor.add(text(data, "NameType"), listOrValue(BackendStore.field(data, "Value")));
                return BackendServer.ok(null);
            case "recordcert":
                return recordAndCertification(account, call);
            case "headimage":
                return headImage(account, call);
            case "wxlogin":
                return weiXinLogin(call);
            case "wxloginbind":
                return weiXinLoginBind(call);
            case "wxbind":
                return weiXinBind(account, data);
            case "wxunbind":
                account.mWeiXinID = null;
                return BackendServer.ok(null);
            case "wxget":
                return BackendServer.ok(weiXinUser(account));
            case "autoadd":
                return autoAddFriend(call);
            case "friendinfo":
                return friendInfo(call);
            case "searchfriends":
                return searchFriends(call);
            case "addfriend":
                return addFriend(call);
            case "authfriend":
                return authFriend(call);
            default:
                return payRun(name, account, call);
        }
    }

    //////////////////////////////// SMS code, login, register ////////////////////////////////

    private JsonObject sendCode(BackendServer.Call call) {
        String mobile = text(call.mData, "MobileNumber");
        if (mobile == null || mobile.isEmpty()) {
            return BackendServer.fail(0, "请输入手机号码");
        }
        mCodes.put(mobile, String.format(Locale.ROOT, "%04d", mRandom.nextInt(10000)));
        // A signed-in user keeps its session, and a WeChat login waiting for its mobile number its
        // token; anybody else gets a token for the next step.
        String token = call.mToken;
        String pending = mPreLogin.get(token);
        if (call.mCaller == 0 && pending == null) {
            token = newToken();
            mPreLogin.put(token, mobile);
        } else if (pending != null && !pending.startsWith("wx:")) {
            mPreLogin.put(token, mobile);
        }
        Account account = byMobile(mobile);
        JsonObject result = new JsonObject();
        result.addProperty("Token", token);
        result.addProperty("NeedSetPasswork", account == null || account.mPassword == null);
        return BackendServer.ok(result);
    }

    private JsonObject codeLogin(BackendServer.Call call) {
        String mobile = text(call.mData, "MobileNumber");
        if (!useCode(mobile, text(call.mData, "MobileCode"))) {
            return BackendServer.fail(0, "验证码错误");
        }
        Account account = byMobile(mobile);
        return loginResult(account != null ? account : create(mobile, call.mBrand));
    }

    private JsonObject login(JsonObject data) {
        Account account = byMobile(text(data, "MobileNumber"));
        String password = text(data, "Password");
        if (account == null || account.mPassword == null || !account.mPassword.equals(password)) {
            return BackendServer.fail(0, "手机号或密码错误");
        }
        return loginResult(account);
    }

    private JsonObject register(BackendServer.Call call) {
        String mobile = text(call.mData, "MobileNumber");
        String password = text(call.mData, "Password");
        if (password == null || password.isEmpty()) {
            return BackendServer.fail(0, "请输入密码");
        }
        Account account = byMobile(mobile);
        if (account != null && account.mPassword != null) {
            return BackendServer.fail(0, "该手机号已注册，请直接登录");
        }
        if (!useCode(mobile, text(call.mData, "MobileCode"))) {
            return BackendServer.fail(0, "验证码错误");
        }
        if (account == null) {
            account = create(mobile, call.mBrand);
        }
        account.mPassword = password;
        // Registering after a WeChat login binds that WeChat account.
        String pending = mPreLogin.get(call.mToken);
        if (pending != null && pending.startsWith("wx:")) {
            account.mWeiXinID = pending.substring(3);
            mPreLogin.remove(call.mToken);
        }
        return loginResult(account);
    }

    private JsonObject forgetPassword(JsonObject data) {
        String mobile = text(data, "MobileNumber");
        Account account = byMobile(mobile);
        if (account == null) {
            return BackendServer.fail(0, "该手机号尚未注册");
        }
        if (!useCode(mobile, text(data, "MobileCode"))) {
            return BackendServer.fail(0, "验证码错误");
        }
        account.mPassword = text(data, "Password");
        return BackendServer.ok(null);
    }

    private JsonObject setPassword(Account account, JsonObject data) {
        if (!useCode(account.mMobile, text(data, "MobileCode"))) {
            return BackendServer.fail(0, "验证码错误");
        }
        account.mPassword = text(data, "Password");
        return BackendServer.ok(null);
    }

    private JsonObject setMobile(Account account, JsonObject data) {
        String mobile = text(data, "MobileNumber");
        if (!checkCode(account.mMobile, text(data, "OldMobileCode"))) {
            return BackendServer.fail(0, "原手机号验证码错误");
        }
        if (!checkCode(mobile, text(data, "MobileCode"))) {
            return BackendServer.fail(0, "新手机号验证码错误");
        }
        Account other = byMobile(mobile);
        if (other != null && other != account) {
            return BackendServer.fail(0, "该手机号已被其他账号使用");
        }
        mCodes.remove(account.mMobile);
        mCodes.remove(mobile);
        account.mMobile = mobile;
        return BackendServer.ok(null);
    }

    private Account create(String mobile, String brand) {
        Account account = new Account();
        account.mUserNumber = mNextUserNumber++;
        account.mMobile = mobile;
        account.mUserType = brand;
        account.mIMAccess = (brand == null || brand.isEmpty() ? "user" : brand) + account.mUserNumber;
        account.mIMPassword = newToken().substring(0, 16);
        mAccounts.put(account.mUserNumber, account);
        // Each account starts with the default friend group of each friend type, where a friend
        // request goes unless another group is chosen (the app calls it 未分组).
        for (String type : new String[]{"医生", "患者"}) {
            JsonObject group = new JsonObject();
            group.addProperty("GroupName", "未分组");
            group.addProperty("FriendType", type);
            group.addProperty("OrderNumber", 0);
            group.addProperty("IsDefault", true);
            mStore.insert("friendGroup", account.mUserNumber, group);
        }
        return account;
    }

    /**
     * Opens a session: LoginResult {Token, IMAccess, IMPassword, UserNumber, NeedRegister}.
     */
    private JsonObject loginResult(Account account) {
        String token = newToken();
        mSessions.put(token, account.mUserNumber);
        JsonObject result = new JsonObject();
        result.addProperty("Token", token);
        result.addProperty("IMAccess", account.mIMAccess);
        result.addProperty("IMPassword", account.mIMPassword);
        result.addProperty("UserNumber", account.mUserNumber);
        result.addProperty("NeedRegister", false);
        return BackendServer.ok(result);
    }

    private boolean checkCode(String mobile, String code) {
        return mobile != null && code != null && !code.isEmpty() && code.equals(mCodes.get(mobile));
    }

    /**
     * Checks a code and, when right, uses it up.
     */
    private boolean useCode(String mobile, String code) {
        if (!checkCode(mobile, code)) {
            return false;
        }
        mCodes.remove(mobile);
        return true;
    }

    //////////////////////////////// user and doctor information ////////////////////////////////

    private JsonObject info(BackendServer.Call call, boolean doctor) {
        long number = BackendStore.toLong(BackendStore.field(call.mData, "UserNumber"));
        Account account = mAccounts.get(number == 0 ? call.mCaller : number);
        if (account != null) {
            return BackendServer.ok(doctor ? doctorJson(account) : userJson(account));
        }
        for (BackendStore.Rec rec : mStore.visible(doctor ? "doctor" : "user", call.mCaller)) {
            if (BackendStore.toLong(BackendStore.field(rec.mData, "UserNumber")) == number) {
                return BackendServer.ok(rec.mData.deepCopy());
            }
        }
        return BackendServer.fail(0, "用户不存在");
    }

    /**
     * The account's doctor information, as Doctors/Doctor getinfo answers it (empty for none).
     */
    JsonObject doctor(long userNumber) {
        Account account = mAccounts.get(userNumber);
        return account == null ? new JsonObject() : doctorJson(account);
    }

    /**
     * UserBaseInfo: the account's own fields, what the doctor information says of the person, and
     * the WeChat binding.
     */
    private JsonObject userJson(Account account) {
        JsonObject user = account.mUser.deepCopy();
        for (String name : new String[]{"TrueName", "Sex", "HeadPortrait"}) {
            if (!user.has(name) && account.mDoctor.has(name)) {
                user.add(name, account.mDoctor.get(name).deepCopy());
            }
        }
        user.addProperty("UserNumber", account.mUserNumber);
        user.addProperty("IMAccess", account.mIMAccess);
        user.addProperty("MobileNumber", account.mMobile);
        user.addProperty("UserType", account.mUserType);
        user.add("WeiXinUser", weiXinUser(account));
        return user;
    }

    private JsonObject doctorJson(Account account) {
        JsonObject doctor = account.mDoctor.deepCopy();
        if (!doctor.has("HeadPortrait") && account.mUser.has("HeadPortrait")) {
            doctor.add("HeadPortrait", account.mUser.get("HeadPortrait").deepCopy());
        }
        doctor.addProperty("UserNumber", account.mUserNumber);
        doctor.addProperty("IMAccess", account.mIMAccess);
        doctor.addProperty("MobileNumber", account.mMobile);
        // The summary the server makes of the doctor's own records: the name shown (the real
        // name, else the nickname), the department, the latest school and the number of honour
        // certificates. LicensedPlace stays the qualification's 执业机构, which the app shows as
        // the default work unit.
        doctor.addProperty("Name", nameOf(account));
        withScopeName(doctor, account.mUserNumber);
        for (BackendStore.Rec rec : mStore.visible("school", account.mUserNumber)) {
            if (rec.mOwner == account.mUserNumber && BackendStore.isEmpty(doctor.get("School"))) {
                doctor.add("School", BackendStore.field(rec.mData, "SchoolName"));
            }
        }
        int honours = 0;
        for (BackendStore.Rec rec : mStore.all("honor")) {
            honours += rec.mOwner == account.mUserNumber ? 1 : 0;
        }
        doctor.addProperty("HonorCertificateCount", honours);
        return doctor;
    }

    /**
     * The name the account is shown by: its real name, else its nickname ("" without either).
     */
    private static String nameOf(Account account) {
        String name = text(account.mDoctor, "TrueName");
        return name != null && !name.isEmpty() ? name : Objects.toString(text(account.mDoctor, "NickName"), "");
    }

    /**
     * Puts in the department's name (LicensedScope) that the server joins to the chosen
     * LicensedScopeIDs (["a,b"], the deepest level last) from the department tags (caseTag, their
     * Children included).
     */
    private void withScopeName(JsonObject info, long caller) {
        List<JsonElement> ids = BackendStore.values(BackendStore.field(info, "LicensedScopeIDs"));
        if (ids.isEmpty() || !ids.get(ids.size() - 1).isJsonPrimitive()) {
            return;
        }
        String[] levels = ids.get(ids.size() - 1).getAsString().split(",");
        List<JsonElement> tags = new ArrayList<>();
        for (BackendStore.Rec rec : mStore.visible("caseTag", caller)) {
            tags.add(rec.mData);
        }
        for (int i = 0; i < tags.size(); i++) {
            JsonObject tag = tags.get(i).getAsJsonObject();
            if (BackendStore.same(BackendStore.field(tag, "ColumnID"), new JsonPrimitive(levels[levels.length - 1].trim()))) {
                info.add("LicensedScope", BackendStore.field(tag, "ColumnName"));
                return;
            }
            tags.addAll(BackendStore.values(BackendStore.field(tag, "Children")));
        }
    }

    /**
     * The qualification (what the doctor's own information holds, setauthinfo included) and the
     * multi-site filing (the record setrecordinfotoorgan stored), each with its review state; a
     * recordAndCertification record seeded for the caller (reviews only the real server makes) is
     * laid over them.
     */
    private JsonObject recordAndCertification(Account account, BackendServer.Call call) {
        JsonObject reply = new JsonObject();
        JsonObject certification = account.mDoctor.deepCopy();
        certification.addProperty("State", "未完善");
        withScopeName(certification, call.mCaller);
        reply.add("DoctorCertificationInfo", certification);
        JsonObject record = new JsonObject();
        for (BackendStore.Rec rec : mStore.visible("recordInfo", call.mCaller)) {
            if (rec.mOwner == call.mCaller) {
                record = rec.mData.deepCopy();
                break;
            }
        }
        record.addProperty("AuthState", "未提交");
        withScopeName(record, call.mCaller);
        // The unit shown is the default one of the units submitted, else the first left.
        for (JsonElement unit : BackendStore.values(BackendStore.field(record, "RecordUnits"))) {
            if (unit.isJsonObject() && !"true".equals(BackendStore.text(unit.getAsJsonObject(), "IsDelete"))
                    && (!record.has("DoctorMultiPointPracticeUnitsInfo") || "true".equals(BackendStore.text(unit.getAsJsonObject(), "IsDefault")))) {
                record.add("DoctorMultiPointPracticeUnitsInfo", unit.deepCopy());
            }
        }
        reply.add("MultiPointPracticeInfo", record);
        for (BackendStore.Rec rec : mStore.visible("recordAndCertification", call.mCaller)) {
            if (BackendStore.toLong(BackendStore.field(rec.mData, "UserNumber")) == call.mCaller) {
                for (Map.Entry<String, JsonElement> part : rec.mData.entrySet()) {
                    if (part.getValue().isJsonObject() && reply.has(part.getKey())) {
                        BackendStore.merge(reply.getAsJsonObject(part.getKey()), part.getValue().getAsJsonObject());
                    } else if (!"UserNumber".equals(part.getKey())) {
                        reply.add(part.getKey(), part.getValue().deepCopy());
                    }
                }
            }
        }
        return BackendServer.ok(reply);
    }

    private JsonObject headImage(Account account, BackendServer.Call call) {
        if (BackendStore.text(call.mData, "Content") == null) {
            return BackendServer.fail(0, "上传的文件为空");
        }
        String url = BackendRoutes.storeFile(mStore, call.mData, call);
        account.mUser.addProperty("HeadPortrait", url);
        account.mDoctor.addProperty("HeadPortrait", url);
        JsonObject reply = BackendServer.ok(null);
        reply.addProperty("Message", url);
        return reply;
    }

    //////////////////////////////// WeChat ////////////////////////////////

    private JsonObject weiXinLogin(BackendServer.Call call) {
        String id = weiXinID(call.mData);
        if (id == null) {
            return BackendServer.fail(0, "微信授权失败");
        }
        for (Account account : mAccounts.values()) {
            if (id.equals(account.mWeiXinID)) {
                return loginResult(account);
            }
        }
        // Not bound yet: the app binds a mobile number next, signed with this token.
        String token = newToken();
        mPreLogin.put(token, "wx:" + id);
        JsonObject result = new JsonObject();
        result.addProperty("Token", token);
        result.addProperty("NeedRegister", true);
        return BackendServer.ok(result);
    }

    private JsonObject weiXinLoginBind(BackendServer.Call call) {
        String pending = mPreLogin.get(call.mToken);
        if (pending == null || !pending.startsWith("wx:")) {
            return BackendServer.fail(0, "微信授权已失效，请重新登录");
        }
        String mobile = text(call.mData, "MobileNumber");
        Account account = byMobile(mobile);
        if (account != null && account.mWeiXinID != null) {
            return BackendServer.fail(0, "该手机号已绑定其他微信");
        }
        if (!useCode(mobile, text(call.mData, "MobileCode"))) {
            return BackendServer.fail(0, "验证码错误");
        }
        if (account == null) {
            account = create(mobile, call.mBrand);
        }
        account.mWeiXinID = pending.substring(3);
        mPreLogin.remove(call.mToken);
        return loginResult(account);
    }

    private JsonObject weiXinBind(Account account, JsonObject data) {
        String id = weiXinID(data);
        if (id == null) {
            return BackendServer.fail(0, "微信授权失败");
        }
        for (Account other : mAccounts.values()) {
            if (other != account && id.equals(other.mWeiXinID)) {
                return BackendServer.fail(0, "该微信已绑定其他账号");
            }
        }
        account.mWeiXinID = id;
        return BackendServer.ok(null);
    }

    private static String weiXinID(JsonObject data) {
        String union = text(data, "UnionID");
        String open = text(data, "OpenID");
        return union != null && !union.isEmpty() ? union : open != null && !open.isEmpty() ? open : null;
    }

    private static JsonObject weiXinUser(Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("IsBind", account.mWeiXinID != null);
        if (account.mWeiXinID != null) {
            // The WeChat profile is the client's, which the stand-in lacks: the account's own name
            // stands for it, else the WeChat ID.
            user.addProperty("NickName", nameOf(account).isEmpty() ? account.mWeiXinID : nameOf(account));
        }
        user.addProperty("NeedReBind", false);
        return user;
    }

    //////////////////////////////// friends ////////////////////////////////

    /**
     * The caller's circle, as the share circle shows it: his UserNumber and those of his friends
     * (his friend records and the seeded ones).
     */
    JsonArray circle(long caller) {
        JsonArray numbers = new JsonArray();
        numbers.add(caller);
        for (BackendStore.Rec rec : mStore.visible("friend", caller)) {
            numbers.add(BackendStore.field(rec.mData, "FriendUserNumber"));
        }
        return numbers;
    }

    private JsonObject autoAddFriend(BackendServer.Call call) {
        Account other = mAccounts.get(BackendStore.toLong(BackendStore.field(call.mData, "UserNumber")));
        if (other == null) {
            return BackendServer.fail(0, "用户不存在");
        }
        boolean known = false;
        for (BackendStore.Rec rec : mStore.all("friend")) {
            known |= rec.mOwner == call.mCaller
                    && BackendStore.toLong(BackendStore.field(rec.mData, "FriendUserNumber")) == other.mUserNumber;
        }
        if (!known) {
            mStore.insert("friend", call.mCaller, friendJson(other));
        }
        JsonObject result = new JsonObject();
        result.addProperty("IMAccess", other.mIMAccess);
        return BackendServer.ok(result);
    }

    /**
     * FriendMember of an account: its profile as a friend record holds it.
     */
    private JsonObject friendJson(Account other) {
        JsonObject user = userJson(other);
        JsonObject friend = new JsonObject();
        friend.addProperty("FriendUserNumber", other.mUserNumber);
        friend.addProperty("IMAccess", other.mIMAccess);
        friend.add("Name", user.get("TrueName"));
        friend.add("HeadPortrait", user.get("HeadPortrait"));
        friend.addProperty("FriendType", "doctor".equals(other.mUserType) ? "医生" : "患者");
        return friend;
    }

    /**
     * The user's profile and relation to the caller (FriendMember) for the UserNumber asked (a
     * record), or for each chat account in IMAccess (a list): the caller's friend record, else for
     * an account that isn't a friend its profile in no group (GroupID 0).
     */
    private JsonObject friendInfo(BackendServer.Call call) {
        JsonElement number = BackendStore.field(call.mData, "UserNumber");
        JsonArray members = new JsonArray();
        for (JsonElement asked : BackendStore.values(number != null ? number : BackendStore.field(call.mData, "IMAccess"))) {
            JsonObject member = null;
            for (BackendStore.Rec rec : mStore.visible("friend", call.mCaller)) {
                if (member == null && BackendStore.same(BackendStore.field(rec.mData, number != null ? "FriendUserNumber" : "IMAccess"), asked)) {
                    member = rec.mData.deepCopy();
                }
            }
            for (Account account : mAccounts.values()) {
                if (member == null && (number != null ? BackendStore.toLong(asked) == account.mUserNumber
                        : asked.getAsString().equals(account.mIMAccess))) {
                    member = friendJson(account);
                    member.addProperty("GroupID", 0);
                }
            }
            if (member != null) {
                members.add(member);
            }
        }
        if (number == null) {
            return BackendServer.ok(members);
        }
        return members.size() > 0 ? BackendServer.ok(members.get(0)) : BackendServer.fail(0, "用户不存在");
    }

    /**
     * SearchUserList {Doctor, Patient}: among the caller's friends ("好友"), else among all
     * accounts and the seeded "patient" records, those with the keyword in a field; a group that
     * has nobody is left out.
     */
    private JsonObject searchFriends(BackendServer.Call call) {
        String word = text(call.mData, "Keyword");
        String lower = word == null ? "" : word.toLowerCase(Locale.ROOT);
        JsonArray doctors = new JsonArray();
        JsonArray patients = new JsonArray();
        if ("好友".equals(text(call.mData, "SearchType"))) {
            for (BackendStore.Rec rec : mStore.visible("friend", call.mCaller)) {
                if (rec.mData.toString().toLowerCase(Locale.ROOT).contains(lower)) {
                    JsonObject user = rec.mData.deepCopy();
                    user.add("UserNumber", BackendStore.field(rec.mData, "FriendUserNumber"));
                    ("患者".equals(BackendStore.text(rec.mData, "FriendType")) ? patients : doctors).add(user);
                }
            }
        } else {
            for (Account account : mAccounts.values()) {
                JsonObject user = userJson(account);
                if (account.mUserNumber != call.mCaller && user.toString().toLowerCase(Locale.ROOT).contains(lower)) {
                    // UserMember: the name the result row shows
                    if (!user.has("Name")) {
                        user.add("Name", user.get("TrueName"));
                    }
                    ("doctor".equals(account.mUserType) ? doctors : patients).add(user);
                }
            }
            for (BackendStore.Rec rec : mStore.visible("patient", call.mCaller)) {
                if (rec.mData.toString().toLowerCase(Locale.ROOT).contains(lower)) {
                    patients.add(rec.mData.deepCopy());
                }
            }
        }
        JsonObject result = new JsonObject();
        if (doctors.size() > 0) {
            result.add("Doctor", doctors);
        }
        if (patients.size() > 0) {
            result.add("Patient", patients);
        }
        return BackendServer.ok(result);
    }

    /**
     * A friend request (AddFriendReq), kept as getauthlist lists it (AuthFriendRes): for the
     * sender, with the profile of the user asked, as waiting (等待验证); for the user asked, with
     * the sender's profile, message and source, to be answered (待认证).
     */
    private JsonObject addFriend(BackendServer.Call call) {
        Account asked = mAccounts.get(BackendStore.toLong(BackendStore.field(call.mData, "FriendUserNumber")));
        if (asked == null) {
            return BackendServer.fail(0, "用户不存在");
        }
        JsonObject sent = authRequest(call.mCaller, asked.mUserNumber);
        BackendStore.merge(sent, authProfile(asked));
        BackendStore.merge(sent, call.mData);
        sent.addProperty("AuthState", "等待验证");
        JsonObject received = authRequest(asked.mUserNumber, call.mCaller);
        BackendStore.merge(received, authProfile(mAccounts.get(call.mCaller)));
        for (String name : new String[]{"AuthContent", "SourceTitle", "SourceData"}) {
            if (call.mData.has(name)) {
                received.add(name, call.mData.get(name).deepCopy());
            }
        }
        received.addProperty("AuthState", "待认证");
        return BackendServer.ok(null);
    }

    /**
     * The answer to a friend request (AuthFriendReq), kept on the caller's request. 同意 makes each
     * the other's friend, in the group each chose (the asker's from his request, the caller's from
     * the answer, else the default group), and the asker's request reads 同意 too.
     */
    private JsonObject authFriend(BackendServer.Call call) {
        long number = BackendStore.toLong(BackendStore.field(call.mData, "FriendUserNumber"));
        BackendStore.merge(authRequest(call.mCaller, number), call.mData);
        Account asker = mAccounts.get(number);
        if (asker != null && "同意".equals(text(call.mData, "AuthState"))) {
            JsonObject sent = authRequest(number, call.mCaller);
            sent.addProperty("AuthState", "同意");
            makeFriend(mAccounts.get(call.mCaller), asker, call.mData);
            makeFriend(asker, mAccounts.get(call.mCaller), sent);
        }
        return BackendServer.ok(null);
    }

    /**
     * The owner's friend request (his own or a seeded one) with the user of that number, made when
     * there is none.
     */
    private JsonObject authRequest(long owner, long number) {
        for (BackendStore.Rec rec : mStore.visible("friendAuth", owner)) {
            if (BackendStore.toLong(BackendStore.field(rec.mData, "FriendUserNumber")) == number) {
                return rec.mData;
            }
        }
        JsonObject request = new JsonObject();
        request.addProperty("FriendUserNumber", number);
        return mStore.insert("friendAuth", owner, request).mData;
    }

    /**
     * What a friend request tells of the other user: his profile as a friend record holds it, and
     * his role.
     */
    private JsonObject authProfile(Account other) {
        JsonObject profile = friendJson(other);
        profile.add("RoleType", profile.get("FriendType"));
        return profile;
    }

    /**
     * Makes the other account the owner's friend, in the group (GroupID) and with the remark
     * (Remarks) of the given request, else in the owner's default group of the other's type.
     */
    private void makeFriend(Account owner, Account other, JsonObject request) {
        JsonObject friend = null;
        for (BackendStore.Rec rec : mStore.all("friend")) {
            if (rec.mOwner == owner.mUserNumber && BackendStore.toLong(BackendStore.field(rec.mData, "FriendUserNumber")) == other.mUserNumber) {
                friend = rec.mData;
            }
        }
        if (friend == null) {
            friend = mStore.insert("friend", owner.mUserNumber, friendJson(other)).mData;
        }
        long group = BackendStore.toLong(BackendStore.field(request, "GroupID"));
        for (BackendStore.Rec rec : mStore.all("friendGroup")) {
            if (group == 0 && rec.mOwner == owner.mUserNumber && "true".equals(BackendStore.text(rec.mData, "IsDefault"))
                    && BackendStore.same(BackendStore.field(rec.mData, "FriendType"), friend.get("FriendType"))) {
                group = rec.getID();
            }
        }
        friend.addProperty("GroupID", group);
        String remark = text(request, "Remarks");
        if (remark != null && !remark.isEmpty()) {
            friend.addProperty("Remarks", remark);
        }
    }

    //////////////////////////////// withdrawal (account) password ////////////////////////////////

    private JsonObject payRun(String name, Account account, BackendServer.Call call) {
        JsonObject data = call.mData;
        JsonObject failed;
        switch (name) {
            case "haspaypwd": {
                JsonObject result = new JsonObject();
                result.addProperty("Has", account.mPayPassword != null);
                result.addProperty("PasswordCount", account.mPayTries);
                return BackendServer.ok(result);
            }
            case "checkcard":
                for (String field : new String[]{"TrueName", "IDCard", "MobileNumber", "CardNumber"}) {
                    String value = text(data, field);
                    if (value == null || value.isEmpty()) {
                        return BackendServer.fail(0, "请填写完整的银行卡信息");
                    }
                }
                return BackendServer.ok(payKey(account));
            case "firstpaypwd":
                if (account.mPayPassword != null) {
                    return BackendServer.fail(0, "已设置过提现密码");
                }
                // fall through: a first password is set like a reset one, with the key of the card check
            case "forgetpaypwd":
                if (!usePayKey(account, text(data, "Key"))) {
                    return BackendServer.fail(0, "验证已失效，请重新验证");
                }
                account.mPayPassword = text(data, "Password");
                account.mPayTries = PAY_TRIES;
                return BackendServer.ok(null);
            case "setpaypwd":
                failed = checkPayPassword(account, text(data, "OldPassword"));
                if (failed != null) {
                    return failed;
                }
                account.mPayPassword = text(data, "Password");
                return BackendServer.ok(null);
            case "checkpaypwd":
                failed = checkPayPassword(account, text(data, "Password"));
                return failed != null ? failed : BackendServer.ok(payKey(account));
            case "bindcard":
                if (!usePayKey(account, text(data, "PasswordKey"))) {
                    return BackendServer.fail(0, "验证已失效，请重新验证");
                }
                JsonObject card = new JsonObject();
                card.addProperty("AccountType", "银行卡");
                card.add("Account", BackendStore.field(data, "CardNumber"));
                card.add("TrueName", BackendStore.field(data, "TrueName"));
                card.add("IDCard", BackendStore.field(data, "IDCard"));
                card.add("MobileNumber", BackendStore.field(data, "MobileNumber"));
                JsonObject canDo = new JsonObject();
                canDo.addProperty("CanDelete", true);
                card.add("CanDo", canDo);
                mStore.insert("bankCard", account.mUserNumber, card);
                return BackendServer.ok(null);
            case "withdraw":
                return withdraw(account, call);
            case "balancepay":
                return balancePay(account, call);
            default:
                return BackendServer.fail(0, "接口未实现：" + name);
        }
    }

    /**
     * Null when the withdrawal password is right (the tries start again), else the failure.
     */
    private JsonObject checkPayPassword(Account account, String password) {
        if (account.mPayPassword == null) {
            return BackendServer.fail(0, "请先设置提现密码");
        }
        if (account.mPayTries <= 0) {
            return BackendServer.fail(0, "密码错误次数过多，请找回提现密码");
        }
        if (!account.mPayPassword.equals(password)) {
            account.mPayTries--;
            return BackendServer.fail(0, account.mPayTries > 0 ? "密码错误，还可输入" + account.mPayTries + "次"
                    : "密码错误次数过多，请找回提现密码");
        }
        account.mPayTries = PAY_TRIES;
        return null;
    }

    /**
     * BankCardValidResult {Key, ValidTime}: a key for the next step (set the password, bind a card).
     */
    private JsonObject payKey(Account account) {
        String key = newToken();
        mPayKeys.put(key, account.mUserNumber);
        JsonObject result = new JsonObject();
        result.addProperty("Key", key);
        result.addProperty("ValidTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() + 30 * 60 * 1000L)));
        return result;
    }

    private boolean usePayKey(Account account, String key) {
        Long owner = key == null ? null : mPayKeys.get(key);
        if (owner == null || owner != account.mUserNumber) {
            return false;
        }
        mPayKeys.remove(key);
        return true;
    }

    private JsonObject withdraw(Account account, BackendServer.Call call) {
        JsonObject failed = checkPayPassword(account, text(call.mData, "Password"));
        if (failed != null) {
            return failed;
        }
        long cardID = BackendStore.toLong(BackendStore.field(call.mData, "AccountID"));
        boolean hasCard = false;
        for (BackendStore.Rec rec : mStore.visible("bankCard", account.mUserNumber)) {
            hasCard |= rec.getID() == cardID;
        }
        if (!hasCard) {
            return BackendServer.fail(0, "提现账户不存在");
        }
        BigDecimal money = decimal(BackendStore.field(call.mData, "Money"));
        if (money.signum() <= 0) {
            return BackendServer.fail(0, "请输入提现金额");
        }
        JsonObject balance = balanceOf(account);
        BigDecimal left = decimal(BackendStore.field(balance, "Balance"));
        if (left.compareTo(money) < 0) {
            return BackendServer.fail(0, "余额不足");
        }
        takeOff(balance, money);
        addTransaction(account, "余额提现", "提现", money);
        return BackendServer.ok(null);
    }

    private JsonObject balancePay(Account account, BackendServer.Call call) {
        JsonObject failed = checkPayPassword(account, text(call.mData, "Password"));
        if (failed != null) {
            return failed;
        }
        for (BackendStore.Rec rec : mStore.visible("trade", account.mUserNumber)) {
            if (BackendStore.same(BackendStore.field(rec.mData, "TradeNo"), BackendStore.field(call.mData, "TradeNo"))) {
                if ("已支付".equals(BackendStore.text(rec.mData, "PayState"))) {
                    return BackendServer.fail(0, "订单已支付");
                }
                // The order's price comes off the balance.
                BigDecimal price = BigDecimal.ZERO;
                JsonObject paid = new JsonObject();
                for (BackendStore.Rec order : mStore.visible("order", account.mUserNumber)) {
                    if (BackendStore.same(new JsonPrimitive(order.getID()), BackendStore.field(rec.mData, "OrderID"))) {
                        price = decimal(BackendStore.field(order.mData, "Price"));
                        paid = order.mData;
                    }
                }
                JsonObject balance = balanceOf(account);
                BigDecimal left = decimal(BackendStore.field(balance, "Balance"));
                if (left.compareTo(price) < 0) {
                    return BackendServer.fail(0, "余额不足");
                }
                takeOff(balance, price);
                addTransaction(account, "专家".equals(text(paid, "OrderType")) ? "订阅专栏" : "购买病例", "余额支付", price);
                rec.mData.addProperty("PayState", "已支付");
                markBought(account, paid);
                return BackendServer.ok(null);
            }
        }
        return BackendServer.fail(0, "交易不存在");
    }

    /**
     * Takes money off the balance: the withdrawable Balance and the total (AllMoney) that 我的账户
     * shows.
     */
    private static void takeOff(JsonObject balance, BigDecimal money) {
        balance.addProperty("Balance", decimal(BackendStore.field(balance, "Balance")).subtract(money));
        if (balance.has("AllMoney")) {
            balance.addProperty("AllMoney", decimal(BackendStore.field(balance, "AllMoney")).subtract(money));
        }
    }

    /**
     * A row of the account's 收支明细 (Users/Transaction getlist): money paid out of the balance.
     */
    private void addTransaction(Account account, String type, String title, BigDecimal money) {
        JsonObject transaction = new JsonObject();
        transaction.addProperty("UserNumber", account.mUserNumber);
        transaction.addProperty("TransactionType", type);
        transaction.addProperty("Title", title);
        transaction.addProperty("Money", money.negate());
        transaction.addProperty("CreateDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        mStore.insert("transaction", account.mUserNumber, transaction);
    }

    /**
     * A paid case order: the doctor's copy of the case (caseBought, which the case list and page
     * read for him) is marked bought (StatisticData.Handles.IsSubscribe).
     */
    private void markBought(Account account, JsonObject order) {
        for (BackendStore.Rec rec : mStore.visible("case", account.mUserNumber)) {
            if ("病例".equals(text(order, "OrderType")) && BackendStore.same(new JsonPrimitive(rec.getID()), BackendStore.field(order, "SourceID"))) {
                JsonObject bought = rec.mData.deepCopy();
                if (!(BackendStore.field(bought, "StatisticData") instanceof JsonObject)) {
                    bought.add("StatisticData", new JsonObject());
                }
                JsonObject statistic = BackendStore.field(bought, "StatisticData").getAsJsonObject();
                if (!(BackendStore.field(statistic, "Handles") instanceof JsonObject)) {
                    statistic.add("Handles", new JsonObject());
                }
                BackendStore.field(statistic, "Handles").getAsJsonObject().addProperty("IsSubscribe", true);
                mStore.insert("caseBought", account.mUserNumber, bought);
            }
        }
    }

    /**
     * The account's record in "balance" (owned by it or naming its UserNumber); a new one with
     * Balance 0 when there is none.
     */
    private JsonObject balanceOf(Account account) {
        for (BackendStore.Rec rec : mStore.visible("balance", account.mUserNumber)) {
            if (rec.mOwner == account.mUserNumber
                    || BackendStore.toLong(BackendStore.field(rec.mData, "UserNumber")) == account.mUserNumber) {
                return rec.mData;
            }
        }
        JsonObject balance = new JsonObject();
        balance.addProperty("UserNumber", account.mUserNumber);
        balance.addProperty("Balance", 0);
        return mStore.insert("balance", account.mUserNumber, balance).mData;
    }

    //////////////////////////////// helpers ////////////////////////////////

    private Account byMobile(String mobile) {
        for (Account account : mAccounts.values()) {
            if (account.mMobile != null && account.mMobile.equals(mobile)) {
                return account;
            }
        }
        return null;
    }

    private String newToken() {
        byte[] bytes = new byte[16];
        mRandom.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format(Locale.ROOT, "%02x", b));
        }
        return token.toString();
    }

    /**
     * A list field (SpecialtyDiseases) is sent as its JSON text and kept as the list.
     */
    private static JsonElement listOrValue(JsonElement value) {
        if (value != null && value.isJsonPrimitive() && value.getAsString().trim().startsWith("[")) {
            try {
                return JsonParser.parseString(value.getAsString());
            } catch (JsonParseException e) {
                return value;
            }
        }
        return value;
    }

    private static String text(JsonObject data, String name) {
        return BackendStore.text(data, name);
    }

    private static BigDecimal decimal(JsonElement value) {
        BigDecimal decimal = value != null && value.isJsonPrimitive() ? BackendStore.toDecimal(value.getAsJsonPrimitive()) : null;
        return decimal == null ? BigDecimal.ZERO : decimal;
    }
}
