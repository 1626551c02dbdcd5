/*
 * Gathers the app's system settings into one object that can cross an Android Parcel:
 * authorization state; update, contact, system and URL info; three flags; and chat,
 * face-comparison, test and video-on-demand configs. Each nested object is written with
 * writeParcelable and read back with readParcelable and its class loader, so every nested type
 * must itself be Parcelable. isMustUpdate is the only method with logic, and it decides from
 * AuthState alone. The nested ChatConfig holds one voice setting string.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brabelor.library.model.cases.VodConfigData;
import com.brabelor.library.model.enums.VerifyState;

public class SystemSettingInfo implements Parcelable {

    /**
     * Compared against VerifyState values in isMustUpdate, where null or empty gives the same true
     * result as an unfinished state.
     */
    private String AuthState;
    private AppUpdateInfo UpdateParam;
    private AppContactInfo Contact;
    private AppSystemInfo SystemInfo;
    private UrlInfo UrlInfo;
    /**
     * This and the next two flags default to false until set or unparceled.
     */
    private boolean CertificationPassed;
    private boolean ShowGoToAuthWindows;
    private boolean MultiPointPracticeRecordConfig;
    private ChatConfig ChatConfig;
    private FaceContrastData FaceContrast;
    private TestConfigData TestConfig;
    private VodConfigData VodConfig;

    public VodConfigData getVodConfig() {
        return VodConfig;
    }

    public void setVodConfig(VodConfigData vodConfig) {
        VodConfig = vodConfig;
    }

    public TestConfigData getTestConfig() {
        return TestConfig;
    }

    public void setTestConfig(TestConfigData testConfig) {
        TestConfig = testConfig;
    }

    public FaceContrastData getFaceContrast() {
        return FaceContrast;
    }

    public void setFaceContrast(FaceContrastData faceContrast) {
        FaceContrast = faceContrast;
    }

    public ChatConfig getChatConfig() {
        return ChatConfig;
    }

    public void setChatConfig(ChatConfig chatConfig) {
        ChatConfig = chatConfig;
    }

    public boolean isMultiPointPracticeRecordConfig() {
        return MultiPointPracticeRecordConfig;
    }

    public void setMultiPointPracticeRecordConfig(boolean multiPointPracticeRecordConfig) {
        MultiPointPracticeRecordConfig = multiPointPracticeRecordConfig;
    }

    public boolean isShowGoToAuthWindows() {
        return ShowGoToAuthWindows;
    }

    public void setShowGoToAuthWindows(boolean showGoToAuthWindows) {
        ShowGoToAuthWindows = showGoToAuthWindows;
    }

    public boolean isCertificationPassed() {
        return CertificationPassed;
    }

    public void setCertificationPassed(boolean certificationPassed) {
        CertificationPassed = certificationPassed;
    }

    public UrlInfo getUrlInfo() {
        return UrlInfo;
    }

    public void setUrlInfo(UrlInfo urlInfo) {
        UrlInfo = urlInfo;
    }

    public AppContactInfo getContact() {
        return Contact;
    }

    public void setContact(AppContactInfo Contact) {
        this.Contact = Contact;
    }

    public AppSystemInfo getSystemInfo() {
        return SystemInfo;
    }

    public void setSystemInfo(AppSystemInfo systemInfo) {
        SystemInfo = systemInfo;
    }

    public String getAuthState() {
        return AuthState;
    }

    public void setAuthState(String AuthState) {
        this.AuthState = AuthState;
    }

    public AppUpdateInfo getUpdateParam() {
        return UpdateParam;
    }

    public void setUpdateParam(AppUpdateInfo UpdateParam) {
        this.UpdateParam = UpdateParam;
    }


    /**
     * 是否需要跳转到认证界面
     */
    public boolean isMustUpdate() {
        // Checked first so the equals calls below never run on null; a null or empty AuthState
        // returns true at once.
        if (TextUtils.isEmpty(AuthState)) {
            return true;
        }
        // Only the NoPerfect and Verify_NoPass values give true here. Any other non-empty state
        // falls through to false.
        if (AuthState.equals(VerifyState.NoPerfect.getVerifyValue())) {
            return true;
        }
        if (AuthState.equals(VerifyState.Verify_NoPass.getVerifyValue())) {
            return true;
        }
        return false;
    }

    public SystemSettingInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.AuthState);
        // A null nested object is written as a null marker and read back as null, so any of these
        // configs may be absent after unparceling.
        dest.writeParcelable(this.UpdateParam, flags);
        dest.writeParcelable(this.Contact, flags);
        dest.writeParcelable(this.SystemInfo, flags);
        dest.writeParcelable(this.UrlInfo, flags);
        // The three flags sit between UrlInfo and ChatConfig. The constructor must read them at
        // the same point, or every later field would be misread.
        dest.writeByte(this.CertificationPassed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ShowGoToAuthWindows ? (byte) 1 : (byte) 0);
        dest.writeByte(this.MultiPointPracticeRecordConfig ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.ChatConfig, flags);
        dest.writeParcelable(this.FaceContrast, flags);
        dest.writeParcelable(this.TestConfig, flags);
        dest.writeParcelable(this.VodConfig, flags);
    }

    /**
     * Reads in exactly the write order: one string, four parcelables, three flag bytes, then four
     * more parcelables. Each readParcelable gets the loader of its expected class so the stored
     * class name can be resolved.
     */
    protected SystemSettingInfo(Parcel in) {
        this.AuthState = in.readString();
        this.UpdateParam = in.readParcelable(AppUpdateInfo.class.getClassLoader());
        this.Contact = in.readParcelable(AppContactInfo.class.getClassLoader());
        this.SystemInfo = in.readParcelable(AppSystemInfo.class.getClassLoader());
        this.UrlInfo = in.readParcelable(UrlInfo.class.getClassLoader());
        this.CertificationPassed = in.readByte() != 0;
        this.ShowGoToAuthWindows = in.readByte() != 0;
        this.MultiPointPracticeRecordConfig = in.readByte() != 0;
        this.ChatConfig = in.readParcelable(ChatConfig.class.getClassLoader());
        this.FaceContrast = in.readParcelable(FaceContrastData.class.getClassLoader());
        this.TestConfig = in.readParcelable(TestConfigData.class.getClassLoader());
        this.VodConfig = in.readParcelable(VodConfigData.class.getClassLoader());
    }

    /**
     * CREATOR is what Android uses to rebuild the object; newArray only allocates, leaving every
     * slot null.
     */
    public static final Creator<SystemSettingInfo> CREATOR = new Creator<SystemSettingInfo>() {
        @Override
        public SystemSettingInfo createFromParcel(Parcel source) {
            return new SystemSettingInfo(source);
        }

        @Override
        public SystemSettingInfo[] newArray(int size) {
            return new SystemSettingInfo[size];
        }
    };

    /**
     * 即时通讯
     */
    public static class ChatConfig implements Parcelable{
        private String Voice;

        public String getVoice() {
            return Voice;
        }

        public void setVoice(String voice) {
            Voice = voice;
        }

        public ChatConfig() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Voice);
        }

        /**
         * Reads the one string written by writeToParcel. ChatConfig has its own CREATOR, which the
         * outer class's readParcelable uses to rebuild it.
         */
        protected ChatConfig(Parcel in) {
            this.Voice = in.readString();
        }

        public static final Creator<ChatConfig> CREATOR = new Creator<ChatConfig>() {
            @Override
            public ChatConfig createFromParcel(Parcel source) {
                return new ChatConfig(source);
            }

            @Override
            public ChatConfig[] newArray(int size) {
                return new ChatConfig[size];
            }
        };
    }
}
