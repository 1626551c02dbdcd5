/*
 * Holds payload-only message classes for saving, deleting and editing medicine and herbal
 * templates, nested so each is named MedicineTempleteEvent.X. Each field is a public reference or
 * primitive set in the constructor without checks. Classes with no fields signal only by their
 * type.
 */
package com.brabelor.library.model.eventbus;

import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineQuickData;
import com.brabelor.library.model.clinics.template.MedicineTemplateInfo;

import java.util.List;

public class MedicineTempleteEvent {

    //保存模板
    public static class TempleteSaveEvent {
    }

    public static class AddHerbalTemplate2MemoryEvent {
    }

    //保存模板
    public static class HerbalTemplateSaveEvent {
        //草药模板数据
        public MedicineTemplateInfo mTemplateInfo;

        public HerbalTemplateSaveEvent(MedicineTemplateInfo templateInfo) {
            mTemplateInfo = templateInfo;
        }
    }

    //保存草药模板完成
    public static class HerbalTemplateAddEvent {
        /**
         * A primitive long, so it always has a value; zero is accepted like any other number.
         */
        public long mID;

        public HerbalTemplateAddEvent(long ID) {
            mID = ID;
        }
    }

    //删除模板数据
    public static class TempleteDeleteEvent {
        public long mTemplateID;

        public TempleteDeleteEvent(long templateID) {
            mTemplateID = templateID;
        }
    }

    //模板添加药品
    public static class TempleteMedicineAddEvent {
        public List<MedicineData> mData;

        public TempleteMedicineAddEvent(List<MedicineData> data) {
            mData = data;
        }
    }

    //草药模板删除
    public static class HerbalTempleteDelEvent {    }

    public static class HerbalMedicineNameEvent {
        public MedicineData mMedicineData;

        public HerbalMedicineNameEvent(MedicineData medicineData) {
            mMedicineData = medicineData;
        }
    }

    public static class HerbalMedicineSaveEvent {
    }

    public static class HerbalListEditEvent {
        /**
         * Carries MedicineQuickData rather than the MedicineData or HerbalMedicineInfo lists used
         * by the neighbouring events, and is stored by reference.
         */
        public List<MedicineQuickData> mData;

        public HerbalListEditEvent(List<MedicineQuickData> data) {
            mData = data;
        }
    }

    //模板添加药品
    public static class HerbalMedicineAddEvent {
        public List<HerbalMedicineInfo> mData;
        public boolean mOverride;

        /**
         * The constructor takes the flag first and the list second, the reverse of the field
         * order; because the two types differ, swapping the arguments at a call site fails to
         * compile.
         */
        public HerbalMedicineAddEvent(boolean override, List<HerbalMedicineInfo> data) {
            mData = data;
            mOverride = override;
        }
    }
}
