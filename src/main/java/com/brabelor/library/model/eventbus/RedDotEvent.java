package com.brabelor.library.model.eventbus;

import com.brabelor.library.model.enums.PushActionType;

/**
 * 红点事件.
 */
public class RedDotEvent {

    /**
     * A push of this type changed a red dot.
     */
    public static class RedDotNoticeUpdateEvent {
        public PushActionType mPushActionType;

        public RedDotNoticeUpdateEvent(PushActionType pushActionType) {
            mPushActionType = pushActionType;
        }
    }
}
