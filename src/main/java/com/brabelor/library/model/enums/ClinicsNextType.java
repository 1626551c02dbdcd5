package com.brabelor.library.model.enums;

/**
 * 下一次问诊时间的查询方式. It is sent by its name.
 */
public enum ClinicsNextType {
    NextTime,   // 下次时间
}
