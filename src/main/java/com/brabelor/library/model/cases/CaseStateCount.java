/*
 * The four counts have getters only and nothing in this class writes them, so a freshly
 * constructed instance reports zero for each.
 */
package com.brabelor.library.model.cases;

/**
 * Number of the doctor's cases in each state.
 */
public class CaseStateCount {

    private int DraftCount;
    private int AuditingCount;
    private int WaitingReleaseCount;
    private int ReleasedCount;

    public int getDraftCount() {
        return DraftCount;
    }

    public int getAuditingCount() {
        return AuditingCount;
    }

    public int getWaitingReleaseCount() {
        return WaitingReleaseCount;
    }

    public int getReleasedCount() {
        return ReleasedCount;
    }

    public CaseStateCount() {
    }
}
