/*
 * Holds the details of one item as plain public string fields plus an int counter and a list of
 * Content_model_data_list entries. Every getter and setter only reads or writes its field, with no
 * checks or conversion, so direct field access and the accessors are interchangeable. Nothing sets
 * defaults: the strings and the list start as null and untilnum starts as 0.
 */
package com.calvemex.android.model;

import java.util.List;

public class Content_model_data {
    public String subtitle;//剧名
    public String grade;//评分
    public String type;//类型
    public String updatestatus;//最新更新
    public String drama;//简介
    public String regisseur;//导演
    public String protagonist;//主角
    public String reginon;//地区
    public String year;//年代
    public String lengthtime;//字幕语言
    public String logo;//海报
    public String name;//影片名称
    /**
     * Being an int, untilnum reads as 0 when never set, so 0 cannot be told apart from a missing
     * value.
     */
    public int untilnum;
    /**
     * Null until assigned; each element is one Content_model_data_list record.
     */
    public List<Content_model_data_list> list;

    public String getDrama() {
        return drama;
    }

    public String getGrade() {
        return grade;
    }

    public String getLengthtime() {
        return lengthtime;
    }

    /**
     * Returns the stored list itself, so changes made through the result also change this object.
     */
    public List<Content_model_data_list> getList() {
        return list;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getProtagonist() {
        return protagonist;
    }

    public String getReginon() {
        return reginon;
    }

    public String getRegisseur() {
        return regisseur;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getType() {
        return type;
    }

    public int getUntilnum() {
        return untilnum;
    }

    public String getUpdatestatus() {
        return updatestatus;
    }

    public String getYear() {
        return year;
    }

    public void setDrama(String drama) {
        this.drama = drama;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setLengthtime(String lengthtime) {
        this.lengthtime = lengthtime;
    }

    /**
     * Stores the caller's list without copying, so later edits by the caller show through here.
     */
    public void setList(List<Content_model_data_list> list) {
        this.list = list;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProtagonist(String protagonist) {
        this.protagonist = protagonist;
    }

    public void setReginon(String reginon) {
        this.reginon = reginon;
    }

    public void setRegisseur(String regisseur) {
        this.regisseur = regisseur;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUntilnum(int untilnum) {
        this.untilnum = untilnum;
    }

    public void setUpdatestatus(String updatestatus) {
        this.updatestatus = updatestatus;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
