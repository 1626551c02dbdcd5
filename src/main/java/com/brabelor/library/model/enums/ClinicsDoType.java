package com.brabelor.library.model.enums;

/**
 * 问诊前的处理方式: go on with the patient of this time, or take the first patient of the next time.
 * It is sent by its name.
 */
public enum ClinicsDoType {
    ContinueThisTimePatient,    // 继续本时段患者
    FirstNextTimePatient,       // 优先下一时段患者
}
