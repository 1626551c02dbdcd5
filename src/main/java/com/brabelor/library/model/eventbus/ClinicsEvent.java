/*
 * Groups message objects for prescription and clinic screens. Each nested class is either an empty
 * signal or stores its constructor arguments in public fields. Lists are stored by reference, so
 * if a sender later changes its list, a receiver reading the field sees those changes too.
 */
package com.brabelor.library.model.eventbus;

import com.brabelor.library.model.clinics.PrescribeConfigParams;
import com.brabelor.library.model.clinics.prescribe.Prescribe2PatientParams;
import com.brabelor.library.model.inquiry_form.ImageRemarkReq;
import com.brabelor.library.modules.emchat.model.IMPushInfo;

import java.util.List;

/**
 * 诊单事件
 */

public class ClinicsEvent {

    //处方推过来的
    public static class PrescribeMoneyViewEvent {
        /**
         * Holds the prescription total as a double, so amounts such as cents are not exact and
         * need formatting before display.
         */
        public double mSum;

        public PrescribeMoneyViewEvent(double sum) {
            mSum = sum;
        }
    }

    //处方首页请求失败刷新的消息
    public static class PrescribeClinicUpdateEvent {}


    public static class PrescribeHideMedicineNameEvent {
        public boolean mHideMedicineName;
        public PrescribeHideMedicineNameEvent(boolean hideMedicineName) {
            mHideMedicineName = hideMedicineName;
        }
    }

    public static class PrescribeHandImagesEvent {
        public List<ImageRemarkReq> mImageList;

        public PrescribeHandImagesEvent(List<ImageRemarkReq> list) {
            mImageList = list;
        }
    }

    public static class PrescribeHerbalDeleteEvent {
        public List<Prescribe2PatientParams.PrescriptionMedicineParam> mDataList;

        public PrescribeHerbalDeleteEvent(List<Prescribe2PatientParams.PrescriptionMedicineParam> list) {
            mDataList = list;
        }
    }

    /**
     * Names the deleted prescription category only by its type string and carries no item list.
     */
    public static class PrescribePatentHerbalDeleteEvent {
        public String mPrescriptionType;

        public PrescribePatentHerbalDeleteEvent(String type) {
            mPrescriptionType = type;
        }
    }

    /**
     * Pairs the new configuration with a tag string chosen by the sender, which receivers can
     * compare to decide whether the update is meant for them.
     */
    public static class PrescribeDataUpdateNoticeEvent {
        public PrescribeConfigParams mPrescribeConfigParams;
        public String mTag;

        public PrescribeDataUpdateNoticeEvent(PrescribeConfigParams params, String tag) {
            mPrescribeConfigParams = params;
            mTag = tag;
        }
    }

    //设置界面更新
    public static class ClinicsSettingUpdateEvent {
        public PrescribeConfigParams mConfigParams;

        public ClinicsSettingUpdateEvent(PrescribeConfigParams params) {
            mConfigParams = params;
        }
    }

    //药柜上下架
    public static class RefreshClinicMedicineStateEvent {
        /**
         * Index of the item whose on-shelf state changed; nothing here checks it against any list
         * size.
         */
        public int mUpdateStatePosition;

        public RefreshClinicMedicineStateEvent(int updateStatePosition) {
            mUpdateStatePosition = updateStatePosition;
        }
    }

    /**
     * Forwards the whole push payload instead of picking fields out of it.
     */
    public static class InviteDoctorAuthPrescribingEvent {
        public IMPushInfo mIMPushInfo;

        public InviteDoctorAuthPrescribingEvent(IMPushInfo pushInfo) {
            mIMPushInfo = pushInfo;
        }
    }
}
