package com.brabelor.library.model.cases;

/**
 * Result of a like or collect: whether it is now done.
 */
public class LikeResult {

    private boolean Do;

    public boolean isDo() {
        return Do;
    }

    public LikeResult() {
    }
}
