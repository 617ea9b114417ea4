/*
 * Groups a live category with its channels. Being Serializable, the category and its list travel
 * together. liveProgramList starts empty and can be replaced through its setter. size is a
 * separate int with no setter, so nothing here keeps it equal to the list's length.
 */
package com.ev.player.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A live category with its channels. pwd "0" means the category has no password.
 */
public class Model_Classify implements Serializable {

    public int classifyId;
    public String classify;
    /**
     * A String, so compare it with "0" as text. A null pwd is not equal to "0".
     */
    public String pwd;
    public int size;
    public List<Model_LiveProgram> liveProgramList = new ArrayList<>();

    public int getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public int getSize() {
        return size;
    }

    public List<Model_LiveProgram> getLiveProgramList() {
        return liveProgramList;
    }

    public void setLiveProgramList(List<Model_LiveProgram> liveProgramList) {
        this.liveProgramList = liveProgramList;
    }
}
