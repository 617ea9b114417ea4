package com.brivetor.model;

import java.util.List;

/**
 * CMS classify names of a type; code 10000 is success.
 */
public class Hottv_ClassifyModel extends BaseModel<Hottv_ClassifyModel.DataBean> {

    public static class DataBean {
        public List<String> classifys;

        public List<String> getClassifys() {
            return classifys;
        }
    }
}
