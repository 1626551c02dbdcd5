/*
 * Wraps a case record changed on a detail screen, keeping the reference it is given.
 */
package com.brabelor.library.model.eventbus;

import com.brabelor.library.model.cases.CaseInfo;

public class CaseIndexEvent {

    //详情推过来的修改
    public static class CaseDetailEvent {
        public CaseInfo mCaseInfo;

        public CaseDetailEvent(CaseInfo caseInfo) {
            mCaseInfo = caseInfo;
        }
    }
}
