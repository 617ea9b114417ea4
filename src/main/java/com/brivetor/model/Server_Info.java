/*
 * Holds server connection details as strings (url, several ports and the protocol), together with
 * a timezone, a long timestamp_now and a textual time_now. The get/set pairs read and write the
 * public fields directly with no parsing, so the ports remain strings that callers must convert
 * before numeric use. Java serialization can write an instance.
 */
package com.brivetor.model;

import java.io.Serializable;

public class Server_Info implements Serializable
{
    public String url;
    public String port;

    public String https_port;
    public String server_protocol;
    public String rtmp_port;
    public String timezone;
    /**
     * The only numeric field, which reads 0 when never set, and no code here keeps it in step with
     * time_now.
     */
    public long timestamp_now;
    public String time_now;

    public String getHttps_port() {
        return https_port;
    }

    public String getPort() {
        return port;
    }

    public String getRtmp_port() {
        return rtmp_port;
    }

    public String getServer_protocol() {
        return server_protocol;
    }

    public String getTime_now() {
        return time_now;
    }

    public long getTimestamp_now() {
        return timestamp_now;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getUrl() {
        return url;
    }

    public void setHttps_port(String https_port) {
        this.https_port = https_port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setRtmp_port(String rtmp_port) {
        this.rtmp_port = rtmp_port;
    }

    public void setServer_protocol(String server_protocol) {
        this.server_protocol = server_protocol;
    }

    public void setTime_now(String time_now) {
        this.time_now = time_now;
    }

    public void setTimestamp_now(long timestamp_now) {
        this.timestamp_now = timestamp_now;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * timestamp_now is printed inside quotes like the string fields, so the output does not show
     * which fields are numeric.
     */
    @Override
    public String toString() {
        return "Server_Info{" +
                "url='" + url + '\'' +
                ", port='" + port + '\'' +
                ", https_port='" + https_port + '\'' +
                ", server_protocol='" + server_protocol + '\'' +
                ", rtmp_port='" + rtmp_port + '\'' +
                ", timezone='" + timezone + '\'' +
                ", timestamp_now='" + timestamp_now + '\'' +
                ", time_now='" + time_now + '\'' +
                '}';
    }
}
