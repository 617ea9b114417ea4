package com.brivetor.model;

/**
 * Common reply envelope of the data host: code 0 is success.
 */
public class BaseModel<T> {

    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
