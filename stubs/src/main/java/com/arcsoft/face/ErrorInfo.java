package com.arcsoft.face;

/**
 * Stand-in for com.arcsoft.face.ErrorInfo (the ArcSoft face engine, a vendor jar with native
 * libraries that no registry serves): the result codes of {@link FaceEngine}.
 */
public final class ErrorInfo {

    public static final int MOK = 0;
    /**
     * The device is already activated.
     */
    public static final int MERR_ASF_ALREADY_ACTIVATED = 90114;
    /**
     * Online activation was refused (the stand-in can't reach ArcSoft's licence server).
     */
    public static final int MERR_ASF_ACTIVATION_FAIL = 90118;
    /**
     * The engine is not activated, so it can't be used.
     */
    public static final int MERR_ASF_NOT_ACTIVATED = 90115;

    private ErrorInfo() {
    }
}
