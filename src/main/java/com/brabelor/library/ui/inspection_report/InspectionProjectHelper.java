/*
 * Saves the checked inspection projects per user role in shared preferences as JSON, through a
 * single static instance. For example, role doctor is stored under inspection_check_items_doctor,
 * and each save replaces that key's earlier value.
 */
package com.brabelor.library.ui.inspection_report;

import com.ag.common.config.AGSharedPreferences;
import com.brabelor.library.model.limss.ProjectData;
import com.brabelor.library.utils.config.BaseApplication;
import com.google.gson.Gson;

import java.util.List;

/**
 * 检验项目的本地缓存：按用户角色保存已勾选的检验项目（JSON）。
 */
public class InspectionProjectHelper {

    private static final InspectionProjectHelper INSTANCE = new InspectionProjectHelper();

    public static InspectionProjectHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 保存某角色已勾选的检验项目
     */
    public void setCheckItems(String userRole, List<ProjectData> checkProjects) {
        AGSharedPreferences.setSharePReferencesValue("inspection_check_items_" + userRole,
                new Gson().toJson(checkProjects), BaseApplication.getInstance());
    }
}
