package com.brivetor.model;

import java.util.List;

/**
 * CMS type names of a source; code 10000 is success.
 */
public class Hottv_TypeModel extends BaseModel<Hottv_TypeModel.DataBean> {

    public static class DataBean {
        public List<String> types;

        public List<String> getTypes() {
            return types;
        }
    }
}
