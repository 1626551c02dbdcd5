package com.brabelor.library.model.cases;

/**
 * 标签的用途 (CaseTagReq.UseType).
 */
public enum CaseUseType {
    /**
     * Each constant carries a fixed label that getType returns; getType never returns the
     * constant's own name.
     */
    CaseTag("病例"),
    AudioTag("音频"),
    SleepTag("助睡"),
    DoctorDepartment("科室"),
    DoctorScope("执业范围");

    private final String type;

    CaseUseType(String value) {
        this.type = value;
    }

    public String getType() {
        return type;
    }
}
