package com.brabelor.library.model.enums;

/**
 * 药房的选择方式: the system recommends one, or the doctor picks it.
 */
public enum DrugStoreMode {
    SystemRecommendDrugStore("系统推荐药房"),
    CustomerDrugStore("自定义药房");

    private final String type;

    DrugStoreMode(String value) {
        this.type = value;
    }

    public String getType() {
        return type;
    }
}
