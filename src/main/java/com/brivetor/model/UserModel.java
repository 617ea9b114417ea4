/*
 * Wraps a success flag and a DataBean that holds an int count and a list of User entries. Both
 * classes are Serializable with their own explicit serialVersionUID constants, so each is
 * versioned separately.
 */
package com.brivetor.model;

import java.io.Serializable;
import java.util.List;

public class UserModel implements Serializable {

    public static final long serialVersionUID = 6733842210454381879L;

    public boolean success;
    public DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Renders data through DataBean.toString, which in turn prints the list through each User's
     * own toString.
     */
    @Override
    public String toString() {
        return "UserModel{" +
                "success=" + success +
                ", data=" + data +
                '}';
    }

    public static class DataBean implements Serializable {
        public static final long serialVersionUID = 5384382150229837043L;

        public int count;
        /**
         * count is not computed from types, so the two can disagree, and getTypes returns the
         * stored list itself.
         */
        public List<User> types;

        public int getCount() {
            return count;
        }

        public List<User> getTypes() {
            return types;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setTypes(List<User> types) {
            this.types = types;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "count=" + count +
                    ", types=" + types +
                    '}';
        }
    }

}
