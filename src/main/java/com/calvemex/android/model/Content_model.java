package com.calvemex.android.model;

/**
 * videodetails reply; code 0 is success.
 */
public class Content_model {

    public int code;
    public String msg;
    public Content_model_data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Content_model_data getData() {
        return data;
    }

    public void setData(Content_model_data data) {
        this.data = data;
    }
}
