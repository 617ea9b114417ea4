/*
 * The DataBean payload holds four String credentials for one device, read through getters. Nothing
 * here checks them, so a missing value leaves its field null.
 */
package com.brivetor.model;

/**
 * iotauth reply: the device triple for the IoT connection.
 */
public class IotAuthModel extends BaseModel<IotAuthModel.DataBean> {

    public static class DataBean {
        public String deviceName;
        public String deviceSecret;
        public String productKey;
        public String productSecret;

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceSecret() {
            return deviceSecret;
        }

        public String getProductKey() {
            return productKey;
        }

        public String getProductSecret() {
            return productSecret;
        }
    }
}
