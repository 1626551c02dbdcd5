package com.brabelor.library.model.eventbus;

import java.util.List;

/**
 * 问诊记录事件.
 */
public class DiagnoseRecordEvent {

    /**
     * The records changed and are reloaded.
     */
    public static class DiagnoseRecordRefreshEvent {
    }

    /**
     * Every record of one order state was deleted.
     */
    public static class DiagnoseRecordDelAllEvent {
        public String mOrderState;

        public DiagnoseRecordDelAllEvent(String orderState) {
            mOrderState = orderState;
        }
    }

    /**
     * The records with these IDs were deleted.
     */
    public static class DiagnoseRecordDelMoreEvent {
        public List<Long> IDs;

        public DiagnoseRecordDelMoreEvent(List<Long> ids) {
            IDs = ids;
        }
    }
}
