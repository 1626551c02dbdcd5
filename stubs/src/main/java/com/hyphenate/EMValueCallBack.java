package com.hyphenate;

/**
 * Stand-in for com.hyphenate.EMValueCallBack (Hyphenate/EaseMob chat SDK, which no registry here
 * serves): the result of an asynchronous SDK call that returns a value.
 */
public interface EMValueCallBack<T> {

    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
