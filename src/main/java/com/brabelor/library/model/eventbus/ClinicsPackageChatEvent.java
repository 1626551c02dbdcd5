package com.brabelor.library.model.eventbus;

/**
 * A service package chat was opened for a patient (诊单套餐聊天); carries the patient's IM account.
 */
public class ClinicsPackageChatEvent {
    public String fromIMAccess;

    public ClinicsPackageChatEvent(String fromIMAccess) {
        this.fromIMAccess = fromIMAccess;
    }
}
