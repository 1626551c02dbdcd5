package com.arcsoft.face;

import android.content.Context;
import android.os.Build;

import com.arcsoft.face.enums.DetectFaceOrientPriority;
import com.arcsoft.face.enums.DetectMode;
import com.arcsoft.face.enums.RuntimeABI;

import java.util.List;

/**
 * Stand-in for com.arcsoft.face.FaceEngine (the ArcSoft face engine, a vendor jar with native
 * libraries that no registry serves). {@link #activeOnline} is a licence check against ArcSoft's
 * server, which the stand-in can't make, so it always refuses with {@link
 * ErrorInfo#MERR_ASF_ACTIVATION_FAIL}; an engine that was never activated answers every other call
 * with {@link ErrorInfo#MERR_ASF_NOT_ACTIVATED}.
 */
public class FaceEngine {

    public static final int ASF_FACE_DETECT = 0x00000001;
    public static final int ASF_FACE_RECOGNITION = 0x00000004;
    public static final int ASF_AGE = 0x00000008;
    public static final int ASF_GENDER = 0x00000010;
    public static final int ASF_FACE3DANGLE = 0x00000020;

    /**
     * Image format: 8-bit blue, green, red.
     */
    public static final int CP_PAF_BGR24 = 0x201;

    /**
     * @return the processor family this device runs
     */
    public static RuntimeABI getRuntimeABI() {
        for (String abi : Build.SUPPORTED_ABIS) {
            if ("arm64-v8a".equals(abi)) {
                return RuntimeABI.ANDROID_RUNTIME_ARM64_V8A;
            } else if ("armeabi-v7a".equals(abi)) {
                return RuntimeABI.ANDROID_RUNTIME_ARMEABI_V7A;
            }
        }
        return RuntimeABI.ANDROID_RUNTIME_UNKNOWN;
    }

    /**
     * Activates the engine online; always refused here.
     */
    public static int activeOnline(Context context, String appId, String sdkKey) {
        return ErrorInfo.MERR_ASF_ACTIVATION_FAIL;
    }

    public int init(Context context, DetectMode detectMode, DetectFaceOrientPriority orientPriority,
            int detectFaceScaleVal, int detectFaceMaxNum, int combinedMask) {
        return ErrorInfo.MERR_ASF_NOT_ACTIVATED;
    }

    public int unInit() {
        return ErrorInfo.MOK;
    }

    public int detectFaces(byte[] data, int width, int height, int format, List<FaceInfo> faceInfoList) {
        return ErrorInfo.MERR_ASF_NOT_ACTIVATED;
    }

    public int process(byte[] data, int width, int height, int format, List<FaceInfo> faceInfoList,
            int combinedMask) {
        return ErrorInfo.MERR_ASF_NOT_ACTIVATED;
    }

    public int getAge(List<AgeInfo> ageInfoList) {
        return ErrorInfo.MERR_ASF_NOT_ACTIVATED;
    }

    public int getGender(List<GenderInfo> genderInfoList) {
        return ErrorInfo.MERR_ASF_NOT_ACTIVATED;
    }

    public int getFace3DAngle(List<Face3DAngle> face3DAngleList) {
        return ErrorInfo.MERR_ASF_NOT_ACTIVATED;
    }

    public int extractFaceFeature(byte[] data, int width, int height, int format, FaceInfo faceInfo,
            FaceFeature feature) {
        return ErrorInfo.MERR_ASF_NOT_ACTIVATED;
    }

    public int compareFaceFeature(FaceFeature feature1, FaceFeature feature2, FaceSimilar faceSimilar) {
        return ErrorInfo.MERR_ASF_NOT_ACTIVATED;
    }
}
