/*
 * Holds three boolean flags, three ints and six strings, each reachable as a public field or
 * through a get/set pair that does nothing else. The booleans default to false and the ints to 0,
 * so a value that was never set reads the same as an explicit false or 0.
 */
package com.brivetor.model;

public class UserLoginModel {

    public boolean status;
    public String authcode;
    public String ip;
    public boolean regionauth;
    public boolean crauth;
    public String operator;
    public String appid;
    public String pkgname;
    public int pkgid;
    public String daystr;
    /**
     * days and daystr are separate fields, and nothing here derives one from the other, so
     * updating one leaves the other as it was.
     */
    public int days;
    /**
     * isexpired is an int, not a boolean, and is read with getIsexpired, and no code here limits
     * it to particular values.
     */
    public int isexpired;

    public boolean isStatus() {
        return status;
    }

    public String getAuthcode() {
        return authcode;
    }

    public String getIp() {
        return ip;
    }

    public boolean isRegionauth() {
        return regionauth;
    }

    public boolean isCrauth() {
        return crauth;
    }

    public String getOperator() {
        return operator;
    }

    public String getAppid() {
        return appid;
    }

    public String getPkgname() {
        return pkgname;
    }

    public int getPkgid() {
        return pkgid;
    }

    public String getDaystr() {
        return daystr;
    }

    public int getDays() {
        return days;
    }

    public int getIsexpired() {
        return isexpired;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setAuthcode(String authcode) {
        this.authcode = authcode;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setRegionauth(boolean regionauth) {
        this.regionauth = regionauth;
    }

    public void setCrauth(boolean crauth) {
        this.crauth = crauth;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setPkgname(String pkgname) {
        this.pkgname = pkgname;
    }

    public void setPkgid(int pkgid) {
        this.pkgid = pkgid;
    }

    public void setDaystr(String daystr) {
        this.daystr = daystr;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setIsexpired(int isexpired) {
        this.isexpired = isexpired;
    }
}
