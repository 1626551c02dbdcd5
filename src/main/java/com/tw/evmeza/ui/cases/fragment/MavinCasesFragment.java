/*
 * Shows one expert's cases by building a CaseRequestParams for that expert and reusing
 * CaseDemoFragment's list, with the category choice hidden.
 */
package com.tw.evmeza.ui.cases.fragment;

import com.brabelor.library.model.cases.CaseRequestParams;
import com.brabelor.library.model.enums.CasesState;
import com.brabelor.library.model.enums.SubscribeType;

/**
 * 专家详情页中某位专家的病例列表（不显示分类筛选）
 */
public class MavinCasesFragment extends CaseDemoFragment {

    /**
     * @param userNumber  专家用户编号
     * @param state       病例状态
     * @param subscribe   订阅筛选
     * @param nullTooltip 没有病例时的提示
     */
    public static MavinCasesFragment newInstance(long userNumber, CasesState state, SubscribeType subscribe, String nullTooltip) {
        CaseRequestParams params = new CaseRequestParams();
        // The user number is stored as its decimal string.
        params.setUserNumber(String.valueOf(userNumber));
        params.setState(state.getType());
        params.setSubscribe(subscribe.getType());
        params.setNullTooltip(nullTooltip);
        params.setShowChoiceType(false);
        MavinCasesFragment fragment = new MavinCasesFragment();
        // Reuses the argument bundle built by CaseDemoFragment.newInstance, so both classes read
        // the params from the same "Key_Object" entry; the temporary CaseDemoFragment is thrown
        // away.
        fragment.setArguments(CaseDemoFragment.newInstance(params).getArguments());
        return fragment;
    }
}
