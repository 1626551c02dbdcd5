/*
 * Opens case-library detail screens for the base helper: its two overrides pass a fragment and an
 * ID straight to the static launchers of the expert detail and case detail activities.
 */
package com.tw.evmeza.ui.cases;

import androidx.fragment.app.Fragment;

import com.tw.evmeza.ui.cases.ui.CaseDemoDetailActivity;
import com.tw.evmeza.ui.cases.ui.CaseMavinDetailActivity;
import com.brabelor.library.ui.found.cases.BaseCasesOpenHelper;

/**
 * Describe: 病例库打开Helper
 */
public class CasesOpenHelper extends BaseCasesOpenHelper {
    /**
     * Returns a new helper on every call; the class holds no state, so separate instances behave
     * the same.
     */
    public static CasesOpenHelper getInstance() {
        return new CasesOpenHelper();
    }

    @Override
    public void showMavinActivity(Fragment mFragment, long mavinID) {
        CaseMavinDetailActivity.showActivity(mFragment, mavinID);
    }

    @Override
    public void showDemoActivity(Fragment mFragment, long caseID) {
        CaseDemoDetailActivity.showActivity(mFragment, caseID);
    }
}
