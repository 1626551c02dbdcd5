/*
 * Plain mutable holder for the shared response wrapper, with one getter and one setter per field
 * and no logic. Callers apply the success check on Code themselves.
 */
package com.ag.common.http.model;

/**
 * 接口返回的统一外层结构：Code 大于0表示成功，Message 为提示文字（部分接口用它带回结果，如上传后的地址），
 * Data 为数据。
 *
 * @param <T> Data 的类型
 */
public class CommonJson<T> {

    /**
     * A Code that is never set stays 0, which the greater-than-zero rule treats as failure.
     */
    private int Code;
    private String Message;
    private T Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }
}
