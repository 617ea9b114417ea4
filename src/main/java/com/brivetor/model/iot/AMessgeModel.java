/*
 * Holds one message as public fields with matching accessors: method, id, version and a params
 * object. The params object reuses MsgModel's members through the empty nested ParamsBean
 * subclass. Setters store values without checks, and unset fields stay null.
 */
package com.brivetor.model.iot;

import com.brivetor.model.MsgModel;

public class AMessgeModel {
    public ParamsBean params;
    public String method;
    public String id;
    public String version;

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Declares nothing of its own, so params carries exactly what MsgModel defines.
     */
    public static class ParamsBean extends MsgModel {
    }
}
