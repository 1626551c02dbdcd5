package com.brabelor.library.model.eventbus;

import com.brabelor.library.model.usercenter.call.SetMobileReq;

/**
 * 回拨电话号码事件.
 */
public class RlyMobileEvent {

    /**
     * A number was chosen for calls.
     */
    public static class MobileCheckedEvent {
        public String mMobileNumber;

        public MobileCheckedEvent(String mobileNumber) {
            mMobileNumber = mobileNumber;
        }
    }

    /**
     * A number was deleted.
     */
    public static class MobileDelEvent {
    }

    /**
     * A number was added or changed.
     */
    public static class MobileEditEvent {
        public SetMobileReq mSetMobileReq;

        public MobileEditEvent(SetMobileReq req) {
            mSetMobileReq = req;
        }
    }
}
