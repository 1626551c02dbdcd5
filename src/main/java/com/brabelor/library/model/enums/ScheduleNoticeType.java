/*
 * Names five schedule sources, from custom entries to follow-up, daily clinic, temporary clinic
 * and consultation-timeout reminders; getTypeValue returns each Chinese label.
 */
package com.brabelor.library.model.enums;

/**
 * 日程来源类型.
 */
public enum ScheduleNoticeType {
    Customer("自定义"),
    ReturnVisit("复诊提醒"),
    EveryDayClinicsPlan("每日出诊"),
    TempClinicsPlan("临时出诊"),
    ClinicsTimeOut("问诊超时");

    private final String type;

    ScheduleNoticeType(String value) {
        this.type = value;
    }

    public String getTypeValue() {
        return type;
    }
}
