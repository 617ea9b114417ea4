/*
 * Holds three string credentials for a device and product. Implementing Serializable lets an
 * instance be written and read with Java object serialization. Fields are public, accessors just
 * get and set, and each value is null until set.
 */
package com.brivetor.model.iot;

import java.io.Serializable;

public class IotFile implements Serializable {
    public String deviceSecret;
    public String productKey;
    public String productSecret;

    public String getDeviceSecret() {
        return deviceSecret;
    }

    public void setDeviceSecret(String deviceSecret) {
        this.deviceSecret = deviceSecret;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getProductSecret() {
        return productSecret;
    }

    public void setProductSecret(String productSecret) {
        this.productSecret = productSecret;
    }
}
