package com.brivetor.model;

/**
 * Push message: code 0 is a notice, 1 forces the user offline; data.text is the body.
 */
public class MsgModel extends BaseModel<MsgModel.DataBean> {

    public static class DataBean {
        public String text;

        public String getText() {
            return text;
        }
    }
}
