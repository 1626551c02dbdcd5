/*
 * Groups payload-only message classes for the medicine and prescription flows as static nested
 * types, each referred to as MedicineEvent.X. Every nested class is a plain holder. Those with
 * fields take their values in the constructor and expose them as public fields, with no validation
 * or copying. Those without fields carry meaning only through their type. No class shares state
 * with another or needs calls in any order.
 */
package com.brabelor.library.model.eventbus;

import android.view.View;

import com.brabelor.library.model.clinics.PrescribeItemEditPositionParams;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineProducerInfo;
import com.brabelor.library.model.clinics.prescribe.Prescribe2PatientParams;
import com.brabelor.library.model.inquiry_form.ImageRemarkReq;
import com.brabelor.library.rxjava.model.UserHealthy;

import java.util.List;

public class MedicineEvent {

    public static class PrescriptionSaveDataEvent {    }

    public static class AddNewPrescribeEvent {
        /**
         * Holds the caller's Prescribe2PatientParams reference itself, so later edits by the
         * sender to that object show through this event.
         */
        public Prescribe2PatientParams mPrescribe2PatientParams;

        public AddNewPrescribeEvent(Prescribe2PatientParams prescribe2PatientParams) {
            mPrescribe2PatientParams = prescribe2PatientParams;
        }
    }

    //药箱编辑库数据保存完成
    public static class DrugBoxSaveSuccessEvent {    }

    public static class PrescribeContinueDetailEvent {
        public UserHealthy mUserHealthy;

        public PrescribeContinueDetailEvent(UserHealthy userHealthy) {
            mUserHealthy = userHealthy;
        }
    }

    public static class PrescribePreviewPassEvent {
        public boolean mCheckUserNumber;

        public PrescribePreviewPassEvent(boolean checkUserNumber) {
            mCheckUserNumber = checkUserNumber;
        }
    }

    public static class PrescriptionPhotographEvent {    }

    public static class MedicineRecommendEvent {    }

    public static class MedicineHideNameEvent { }

    public static class PrescriptionPhotographDeleteEvent {
        public ImageRemarkReq mImageRemarkReq;

        public PrescriptionPhotographDeleteEvent(ImageRemarkReq imageRemarkReq) {
            mImageRemarkReq = imageRemarkReq;
        }
    }

    public static class MedicineUpdateEvent {
        public MedicineData mMedicineData;

        public MedicineUpdateEvent(MedicineData medicineData) {
            mMedicineData = medicineData;
        }
    }


    public static class MedicineTimerEvent {    }

    public static class AddMedicineAnimEvent {
        /**
         * Stored as passed with no null check, so a receiver has to handle a null View itself.
         */
        public View mStartView;

        public AddMedicineAnimEvent(View startView) {
            mStartView = startView;
        }
    }

    public static class MedicineDetailTimerEvent {    }

    //处方编辑清除药品信息
    public static class MedicineRemoveAllEvent {

        /**
         * The list is stored as given, with no null check or copy; a null or empty list passes
         * through unchanged, and later changes to the sender's list show up here.
         */
        public List<Long> mMedicineIDs;

        public MedicineRemoveAllEvent(List<Long> medicineIDs) {
            mMedicineIDs = medicineIDs;
        }
    }

    //处方编辑页删除某一个数据
    public static class MedicineRemoveItemEvent {
        /**
         * A primitive long, so unlike the list-based event it can never be null and holds exactly
         * one ID.
         */
        public long mMedicineID;

        public MedicineRemoveItemEvent(long medicineID) {
            mMedicineID = medicineID;
        }
    }

    //处方编辑继续开处方
    public static class PrescribeContinueEvent {

        /**
         * Despite its name, this field holds the whole Prescribe2PatientParams, not the nested
         * PrescriptionMedicineParam that Prescribe2PatientEvent carries.
         */
        public Prescribe2PatientParams mPrescriptionMedicineParam;

        public PrescribeContinueEvent(Prescribe2PatientParams prescriptionMedicineParam) {
            mPrescriptionMedicineParam = prescriptionMedicineParam;
        }
    }

    public static class MedicineChoiceReturnDataEvent {

        /**
         * Stored by reference; null and empty lists are accepted unchanged.
         */
        public List<MedicineData> mDataList;

        public MedicineChoiceReturnDataEvent(List<MedicineData> dataList) {
            mDataList = dataList;
        }
    }

    //草药条码药品选择
    public static class HerbalChoiceReturnDataEvent {

        public List<HerbalMedicineInfo> mDataList;

        public HerbalChoiceReturnDataEvent(List<HerbalMedicineInfo> dataList) {
            mDataList = dataList;
        }
    }

    public static class Prescribe2PatientEvent {

        public Prescribe2PatientParams.PrescriptionMedicineParam mPrescriptionMedicineParam;
        /**
         * Set only by the two-argument constructor; with the one-argument constructor it stays
         * null, so receivers must check it before use.
         */
        public PrescribeItemEditPositionParams mPositionParams;

        public Prescribe2PatientEvent(Prescribe2PatientParams.PrescriptionMedicineParam prescriptionMedicineParam) {
            mPrescriptionMedicineParam = prescriptionMedicineParam;
        }

        public Prescribe2PatientEvent(Prescribe2PatientParams.PrescriptionMedicineParam prescriptionMedicineParam,
                                      PrescribeItemEditPositionParams positionParams) {
            mPrescriptionMedicineParam = prescriptionMedicineParam;
            mPositionParams = positionParams;
        }
    }

    //更换药商或者剂型
    public static class HerbalCompanyChangeEvent {

        /**
         * Named mCheckProducerInfo but filled from the constructor's producerInfo argument with no
         * further processing.
         */
        public MedicineProducerInfo mCheckProducerInfo;

        public HerbalCompanyChangeEvent(MedicineProducerInfo producerInfo) {
            mCheckProducerInfo = producerInfo;
        }
    }
}
