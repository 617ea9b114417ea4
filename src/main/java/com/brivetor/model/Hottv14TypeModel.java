package com.brivetor.model;

import java.util.List;

/**
 * api14 type tree: the first-level types, each with its second-level classes.
 */
public class Hottv14TypeModel {

    public boolean success;
    public DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<Types2> types;

        public List<Types2> getTypes() {
            return types;
        }
    }
}
