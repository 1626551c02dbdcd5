/*
 * Maps each search-history or hot-search list to the string key it is stored under, which callers
 * read through getKey.
 */
package com.brabelor.library.model.common;

/**
 * The key text does not always match the constant name: MedicineHotSearch uses
 * MallMedicineHotSearch and MallDoctorSearchHistory uses MallDoctorSearch. Code must therefore
 * call getKey, not name(), to get the stored key.
 */
public enum SearchWordKey {

    /**
     * 药品搜索历史记录
     */
    MedicineSearchHistory("MedicineSearchHistory"),

    /**
     * 药品热门搜索
     */
    MedicineHotSearch("MallMedicineHotSearch"),

    /**
     * 智盟医生搜索记录
     */
    MallDoctorSearchHistory("MallDoctorSearch"),

    /**
     * 智盟药店搜索历史记录
     */
    DrugStoreSearch("DrugStoreSearch"),

    /**
     * 常用单位搜索历史记录
     */
    RecordUnitsSearch("RecordUnitsSearch"),
    /**
     * 事务搜索历史记录
     */
    WorkSearch("WorkSearch"),

    /**
     * 检验检查搜索历史记录
     */
    InspectionSearch("InspectionSearch"),

    /**
     * 检验检查报告搜索历史记录
     */
    InspectionReportSearch("InspectionReportSearch"),

    /**
     * 检验检查项目搜索历史记录
     */
    InspectionProjectSearch("InspectionProjectSearch"),

    /**
     * 系统模板 中成药 搜索历史记录
     */
    PatentSystemTemplateSearch("PatentSystemTemplateSearch"),

    /**
     * 系统模板 中草药 搜索历史记录
     */
    HerbalSystemTemplateSearch("HerbalSystemTemplateSearch"),

    /**
     * 系统模板 颗粒剂 搜索历史记录
     */
    GranuleSystemTemplateSearch("GranuleSystemTemplateSearch"),
    ;

    /**
     * Set once by the constructor and never changed afterwards.
     */
    private String key;

    SearchWordKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
