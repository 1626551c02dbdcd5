/*
 * Unchecked exception whose message carries the user-facing error text.
 */
package com.ag.http.exception;

/**
 * 接口返回失败(或本地处理失败)时的异常，消息即给用户看的提示文字。
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
