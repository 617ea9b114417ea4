package com.brivetor.model;

import java.util.List;

/**
 * CMS type names of a source; code 10000 is success.
 */
public class Hottv_TypeModel {

    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<String> types;

        public List<String> getTypes() {
            return types;
        }
    }
}
