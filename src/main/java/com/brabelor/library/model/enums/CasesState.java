package com.brabelor.library.model.enums;

/**
 * 病例状态. The value is also the title of the list of cases in that state, and the state the server
 * keeps for a case.
 */
public enum CasesState {
    Draft("草稿"),
    Authing("审核中"),
    WaitReport("待发布"),
    Reported("已发布"),
    Published("已发表");

    private final String type;

    CasesState(String value) {
        this.type = value;
    }

    public String getType() {
        return type;
    }
}
