package com.brabelor.library.model.enums;

/**
 * 快捷输入类型. The value is the config key the inputs are kept under, so it equals
 * ModularKeyType.QuickReply or QuickReply_Diagnose.
 */
public enum QuickInputType {
    Common("QuickReply"),   // 快捷回复
    DiagnoseInfo("QuickReply_Diagnose");   // 诊断

    private final String type;

    QuickInputType(String value) {
        this.type = value;
    }

    public String getTypeValue() {
        return type;
    }
}
