package com.brivetor.model;

/**
 * Common reply envelope: a code (each reply has its own success value), a message and the data.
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
