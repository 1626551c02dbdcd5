/*
 * Reports that a medicine, identified by ID, was collected or uncollected.
 */
package com.brabelor.library.model.eventbus;

/**
 * 收藏的药品
 */

public class CollectMedicineEvent {
    public long mMedicineID;
    public boolean isCollect;// true 是收藏，反之则是取消收藏
    /**
     * Not set by the constructor, so it stays false unless the sender assigns it afterward.
     */
    public boolean isInCollectView;// true 是收藏的药品界面的，false 则是医生药箱的

    public CollectMedicineEvent(long medicineID, boolean collect) {
        mMedicineID = medicineID;
        isCollect = collect;
    }
}
