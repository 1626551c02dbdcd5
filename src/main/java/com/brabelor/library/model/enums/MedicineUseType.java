package com.brabelor.library.model.enums;

/**
 * 药品列表的用途: all medicines, the collected ones, the usual ones or the department recommendations.
 */
public enum MedicineUseType {
    All("全部"),
    Collect("收藏"),
    Normal("常用"),
    KSRecommend("科室推荐");

    private final String type;

    MedicineUseType(String value) {
        this.type = value;
    }

    public String getType() {
        return type;
    }
}
