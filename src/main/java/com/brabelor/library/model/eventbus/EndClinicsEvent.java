package com.brabelor.library.model.eventbus;

import com.brabelor.library.modules.emchat.model.IMPushInfo;

/**
 * The doctor ended a consultation; carries the push info of that order.
 */
public class EndClinicsEvent {
    public IMPushInfo mIMPushInfo;

    public EndClinicsEvent(IMPushInfo imPushInfo) {
        mIMPushInfo = imPushInfo;
    }
}
