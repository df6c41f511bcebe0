package com.caldavia.manniu_store.response;

/**
 * Envelope of every shop server reply: code 200 means success, otherwise message says why.
 */
public class BaseResponse<T> {
    private Integer code;
    private String message;
    private T data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
