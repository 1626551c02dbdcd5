package com.brabelor.library.model.eventbus;

/**
 * 药方记录事件.
 */
public class PrescriptRecordEvent {

    /**
     * The records changed and are reloaded.
     */
    public static class PrescripeRecordRefreshEvent {
    }

    /**
     * Every record was deleted.
     */
    public static class PrescriptRecordDeleteAllEvent {
    }

    /**
     * Some records were deleted.
     */
    public static class PrescriptRecordDeleteMoreEvent {
    }
}
