package com.brabelor.library.model.eventbus;

import com.brabelor.library.model.doctor.OrganUnitInfo;

import java.util.List;

/**
 * 备案机构事件.
 */
public class RecordUnitEvent {

    /**
     * The list of units the doctor chose.
     */
    public static class RecordUnitCheckedListEvent {
        public List<OrganUnitInfo> mDataList;

        public RecordUnitCheckedListEvent(List<OrganUnitInfo> dataList) {
            mDataList = dataList;
        }
    }

    /**
     * The sign permission was checked; carries the key the server gave.
     */
    public static class CheckSignPermissionsEvent {
        public String mKey;

        public CheckSignPermissionsEvent(String key) {
            mKey = key;
        }
    }
}
