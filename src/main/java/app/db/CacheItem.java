/*
 * Key and value record that CacheStore saves and queries through HLYSCacheDao. The no-argument
 * constructor and setters let it be filled field by field.
 */
package app.db;

public class CacheItem {
    public Long id;
    public String key;

    public String value;

    public CacheItem(Long id, String key, String value){
        this.id = id;
        this.key = key;
        this.value = value;
    }

    public Long getId() {
        return this.id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public CacheItem() {
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
