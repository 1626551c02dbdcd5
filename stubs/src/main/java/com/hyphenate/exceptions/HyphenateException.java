package com.hyphenate.exceptions;

/**
 * Stand-in for com.hyphenate.exceptions.HyphenateException (Hyphenate/EaseMob chat SDK, which no
 * registry here serves): a failed SDK call, with one of the {@link com.hyphenate.EMError} codes.
 */
public class HyphenateException extends Exception {

    private final int mErrorCode;

    public HyphenateException(int errorCode, String description) {
        super(description);
        mErrorCode = errorCode;
    }

    public HyphenateException(String description) {
        this(com.hyphenate.EMError.GENERAL_ERROR, description);
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getDescription() {
        return getMessage();
    }
}
