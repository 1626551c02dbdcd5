/*
 * A single-method callback through which a native result string is delivered.
 */
package com.ag.jsbridge;

/**
 * 把原生方法的结果回给网页中发起调用的回调。
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
