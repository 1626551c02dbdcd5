/*
 * Groups herbal-medicine messages for the drug box and the prescription editor. Signal classes
 * carry nothing; the others carry one HerbalMedicineInfo, a list of them, a tab index or a success
 * flag. The two result classes each offer three constructors, so which fields are filled depends
 * on the constructor the sender used.
 */
package com.brabelor.library.model.eventbus;

import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;

import java.util.List;

/**
 * 中药事件
 */
public class HerbalEvent {

    public static class HerbalEditLastFocusEvent {

    }

    public static class HerbalListEditClearEvent {

    }

    public static class HerbalIntoMemoryEvent {

    }

    public static class HerbalsUpdate2DrugBoxEvent {
        public HerbalMedicineInfo mHerbalMedicineInfo;

        public HerbalsUpdate2DrugBoxEvent(HerbalMedicineInfo info) {
            mHerbalMedicineInfo = info;
        }
    }

    public static class HerbalAdd2DrugBoxEvent {
        public List<HerbalMedicineInfo> mHerbalMedicineInfos;

        public HerbalAdd2DrugBoxEvent(List<HerbalMedicineInfo> data) {
            mHerbalMedicineInfos = data;
        }
    }

    public static class HerbalPackage2PrescribeEvent {

    }

    public static class HerbalRemoveEvent {
        public HerbalMedicineInfo mHerbalMedicineInfo;

        public HerbalRemoveEvent(HerbalMedicineInfo info) {
            mHerbalMedicineInfo = info;
        }
    }

    public static class HerbalClearAllEvent {

    }

    /**
     * Stores the tab index as given, with no range check.
     */
    public static class HerbalIndexChangeTabEvent {
        public int mPosition;

        public HerbalIndexChangeTabEvent(int position) {
            mPosition = position;
        }
    }

    public static class HerbalChangeTypeResultEvent {
        public boolean mSuccess;

        public HerbalChangeTypeResultEvent(boolean success) {
            mSuccess = success;
        }
    }

    /**
     * Unlike the result classes below, its single constructor always sets both the tag and the
     * list.
     */
    public static class HerbalChangeTypeEvent {
        public String mTag;
        public List<HerbalMedicineInfo> mHerbalMedicineInfos;

        public HerbalChangeTypeEvent(String tag, List<HerbalMedicineInfo> infos) {
            mTag = tag;
            mHerbalMedicineInfos = infos;
        }
    }


    /**
     * Every constructor sets mSuccess. mTag is set only by the three-argument form, and the list
     * only by the two- and three-argument forms; otherwise both stay null.
     */
    public static class HerbalChangeTypeClearEvent {
        public String mTag;
        public boolean mSuccess;
        public List<HerbalMedicineInfo> mHerbalMedicineInfos;

        /**
         * For example, new HerbalChangeTypeClearEvent(false) gives mSuccess false, with mTag and
         * mHerbalMedicineInfos both null.
         */
        public HerbalChangeTypeClearEvent(boolean success) {
            mSuccess = success;
        }

        public HerbalChangeTypeClearEvent(boolean success, List<HerbalMedicineInfo> infos) {
            mSuccess = success;
            mHerbalMedicineInfos = infos;
        }
        public HerbalChangeTypeClearEvent(String tag, boolean success, List<HerbalMedicineInfo> infos) {
            mTag = tag;
            mSuccess = success;
            mHerbalMedicineInfos = infos;
        }
    }

    /**
     * Built like the clear event above, so the same null rules apply to mTag and the list.
     */
    public static class HerbalSpecReplaceEvent {
        public String mTag;
        public boolean mSuccess;
        public List<HerbalMedicineInfo> mHerbalMedicineInfos;

        public HerbalSpecReplaceEvent(boolean success) {
            mSuccess = success;
        }

        public HerbalSpecReplaceEvent(boolean success, List<HerbalMedicineInfo> infos) {
            mSuccess = success;
            mHerbalMedicineInfos = infos;
        }

        public HerbalSpecReplaceEvent(String tag, boolean success, List<HerbalMedicineInfo> infos) {
            mTag = tag;
            mSuccess = success;
            mHerbalMedicineInfos = infos;
        }
    }


}
