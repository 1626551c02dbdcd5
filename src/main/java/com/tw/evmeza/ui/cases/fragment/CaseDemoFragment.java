/*
 * Lists cases for a CaseRequestParams query through BaseCaseDemoFragment and opens the case detail
 * page when a row is clicked.
 */
package com.tw.evmeza.ui.cases.fragment;

import android.os.Bundle;

import com.tw.evmeza.ui.cases.ui.CaseDemoDetailActivity;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.cases.CaseRequestParams;
import com.brabelor.library.ui.found.cases.fragment.BaseCaseDemoFragment;

/**
 * 病例列表（按 {@link CaseRequestParams} 查询：关键字、收藏、已购等），点击打开病例详情，
 * 详情的结果（118）回到本页更新该行。
 */
public class CaseDemoFragment extends BaseCaseDemoFragment {

    /**
     * @param requestParams 查询参数（放在 "Key_Object"）
     */
    public static CaseDemoFragment newInstance(CaseRequestParams requestParams) {
        CaseDemoFragment fragment = new CaseDemoFragment();
        Bundle args = new Bundle();
        // The params travel as a Parcelable in the fragment arguments, so they survive the
        // fragment being recreated.
        args.putParcelable("Key_Object", requestParams);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCaseDemoItemClick(CaseInfo item) {
        // The fragment itself, not its activity, starts the detail page, keyed by the case ID.
        CaseDemoDetailActivity.showActivity(this, item.getID());
    }
}
