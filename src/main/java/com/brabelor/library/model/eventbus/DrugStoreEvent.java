/*
 * Groups drug-cabinet messages: a selected cabinet, a collect toggle keyed by ID, and three empty
 * signals for a config update, a load success and a join recommendation.
 */
package com.brabelor.library.model.eventbus;

import com.brabelor.library.model.clinics.drugstore.DrugStoreInfo;

/**
 * 药柜事件
 */

public class DrugStoreEvent {
    // 选中关联的药柜
    public static class DrugStoreCheckedEvent{
        public DrugStoreInfo mDrugStoreInfo;

        public DrugStoreCheckedEvent(DrugStoreInfo info) {
            mDrugStoreInfo = info;
        }
    }

    // 收藏
    public static class DrugStoreCollectEvent{
        public boolean isCollection;
        public long mDrugStoreID;

        /**
         * Takes the ID first and the flag second, which is the reverse of the field order.
         */
        public DrugStoreCollectEvent(long id, boolean collection) {
            mDrugStoreID = id;
            isCollection = collection;
        }
    }


    public static class DrugStoreUpdateConfigEvent{

    }

    public static class DrugStoreUpdateLoadSuccessEvent{

    }

    //通知医生邀请远程药店
    public static class DrugStoreRecommendJoinEvent{

    }


}
