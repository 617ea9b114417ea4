/*
 * Holds a connection error report: a domain and message string plus a numeric code and sub-code.
 * Fields are public and the accessors add no checks; unset codes read as 0 and unset strings as
 * null.
 */
package com.brivetor.model.iot;

public class IotConnectErrorModel {
    public String domain;
    public String msg;
    public int code;
    public int subCode;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getSubCode() {
        return subCode;
    }

    public void setSubCode(int subCode) {
        this.subCode = subCode;
    }
}
