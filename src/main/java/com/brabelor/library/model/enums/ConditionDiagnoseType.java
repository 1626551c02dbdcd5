/*
 * Has one constant, DiagnoseInfo; getType returns its label 临床诊断 rather than the constant name.
 */
package com.brabelor.library.model.enums;

/**
 * 诊单结果的内容类型.
 */
public enum ConditionDiagnoseType {
    DiagnoseInfo("临床诊断");

    private final String type;

    ConditionDiagnoseType(String value) {
        this.type = value;
    }

    public String getType() {
        return type;
    }
}
