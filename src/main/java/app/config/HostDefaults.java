/*
 * Maps the bau, upd, data, add and list host names from ApiConfig.ServerHosts to an empty string
 * each, keyed by whatever those fields held when the map was built.
 */
package app.config;

import java.util.HashMap;

public final class HostDefaults extends HashMap<String, String> {
    public HostDefaults() {
        this.put(ApiConfig.ServerHosts.bauHost, "");
        this.put(ApiConfig.ServerHosts.updHost, "");
        this.put(ApiConfig.ServerHosts.dataHost, "");
        this.put(ApiConfig.ServerHosts.addHost, "");
        this.put(ApiConfig.ServerHosts.listHost, "");
    }
}
