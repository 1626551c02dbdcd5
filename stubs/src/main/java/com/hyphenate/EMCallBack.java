package com.hyphenate;

/**
 * Stand-in for com.hyphenate.EMCallBack (Hyphenate/EaseMob chat SDK, which no registry here
 * serves): the result of an asynchronous SDK call such as login or sending a message.
 */
public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
