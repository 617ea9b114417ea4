/*
 * Wraps a list of DataBean entries, each carrying twenty string fields, beside a success flag, an
 * int code and a String count. Both classes are Serializable with explicit serialVersionUID
 * constants. Java serialization checks those constants on reading, so changing either one makes
 * earlier serialized copies unreadable, while keeping them lets compatible field additions still
 * load. The accessors read and write the public fields directly, and the list getter hands out the
 * stored list itself. Nothing here checks that count matches the list size or that success agrees
 * with code.
 */
package com.brivetor.model;

import java.io.Serializable;
import java.util.List;

public class Type14ListModel implements Serializable {

    /**
     * Declared public static final long, which is what Java serialization looks for, and the
     * access modifier does not matter to it. Changing the value makes previously written instances
     * fail to deserialize with InvalidClassException.
     */
    public static final long serialVersionUID = -1836861981049739623L;

    public boolean success;
    /**
     * code is independent of success. A default instance has success false and code 0, so callers
     * that need both must read both.
     */
    public int code;
    /**
     * count is a String, not a number, and is never derived from list, so a model with three
     * entries may still carry any count text or null.
     */
    public String count;
    /**
     * getList returns this same reference, so adding or removing entries through it changes this
     * model, and a null list stays null.
     */
    public List<DataBean> list;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getCount() {
        return count;
    }

    public List<DataBean> getList() {
        return list;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    /**
     * Prints count after list even though it is declared before it. The list is rendered through
     * each DataBean's own toString, so a large list gives very long output.
     */
    @Override
    public String toString() {
        return "Type14ListModel{" +
                "success=" + success +
                ", code=" + code +
                ", list=" + list +
                ", count='" + count + '\'' +
                '}';
    }


    public static class DataBean implements Serializable {
        /**
         * A separate constant from the outer class, so the two types are versioned independently.
         * Changing this one breaks reading of earlier serialized entries even when the outer
         * constant is untouched.
         */
        public static final long serialVersionUID = -94L;

        /**
         * Every entry field is a String, including year and updatetime, so sorting or comparing on
         * them is textual unless a caller parses them first.
         */
        public String id;
        public String tpye1;
        public String country;
        public String classify;
        public String year;
        public String title;
        public String img_url;
        public String url;
        public String content;
        public String region;
        public String realr;
        public String state;
        public String directors;
        public String actors;
        public String language;
        public String last;
        public String renqi;
        public String ping;
        public String name_index;
        public String updatetime;

        public String getId() {
            return id;
        }

        public String getTpye1() {
            return tpye1;
        }

        public String getCountry() {
            return country;
        }

        public String getClassify() {
            return classify;
        }

        public String getYear() {
            return year;
        }

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }

        public String getRegion() {
            return region;
        }

        public String getRealr() {
            return realr;
        }

        public String getState() {
            return state;
        }

        public String getDirectors() {
            return directors;
        }

        public String getActors() {
            return actors;
        }

        public String getLanguage() {
            return language;
        }

        public String getLast() {
            return last;
        }

        public String getRenqi() {
            return renqi;
        }

        public String getPing() {
            return ping;
        }

        public String getName_index() {
            return name_index;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTpye1(String tpye1) {
            this.tpye1 = tpye1;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setClassify(String classify) {
            this.classify = classify;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setRealr(String realr) {
            this.realr = realr;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setDirectors(String directors) {
            this.directors = directors;
        }

        public void setActors(String actors) {
            this.actors = actors;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public void setRenqi(String renqi) {
            this.renqi = renqi;
        }

        public void setPing(String ping) {
            this.ping = ping;
        }

        public void setName_index(String name_index) {
            this.name_index = name_index;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        /**
         * Prints all twenty fields in declaration order, each quoted, and an unset field appears
         * as the word null, for example id='null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", tpye1='" + tpye1 + '\'' +
                    ", country='" + country + '\'' +
                    ", classify='" + classify + '\'' +
                    ", year='" + year + '\'' +
                    ", title='" + title + '\'' +
                    ", img_url='" + img_url + '\'' +
                    ", url='" + url + '\'' +
                    ", content='" + content + '\'' +
                    ", region='" + region + '\'' +
                    ", realr='" + realr + '\'' +
                    ", state='" + state + '\'' +
                    ", directors='" + directors + '\'' +
                    ", actors='" + actors + '\'' +
                    ", language='" + language + '\'' +
                    ", last='" + last + '\'' +
                    ", renqi='" + renqi + '\'' +
                    ", ping='" + ping + '\'' +
                    ", name_index='" + name_index + '\'' +
                    ", updatetime='" + updatetime + '\'' +
                    '}';
        }
    }
}
