/*
 * Holds request headers by name in insertion order; putting a name again replaces its value.
 */
package app.http.params;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request headers, by name.
 */
public class HeaderParams {
    public Map<String, String> headers = new LinkedHashMap<String, String>();

    public void put(String name, String value) {
        headers.put(name, value);
    }
}
