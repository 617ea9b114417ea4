/*
 * Message record saved through MsgCacheDao, made of a key, a value and an int count. MsgStore
 * inserts and loads these records.
 */
package app.db;

public class MsgItem {
    public Long id;

    public String key;
    public String value;
    /**
     * A primitive int, so it is 0 when the record is built with the no-argument constructor.
     */
    public int count;

    public MsgItem(Long id, String key, String value, int count){
        this.id = id;
        this.key = key;
        this.value = value;
        this.count = count;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public MsgItem() {
    }

    public int getCount() {
        return this.count;
    }

    public String getValue() {
        return this.value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
