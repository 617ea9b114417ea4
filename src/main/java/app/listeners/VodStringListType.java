/*
 * Gson TypeToken subclass carrying the List<String> type, holding the VodInfoActivity passed to
 * its constructor.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.activity.VodInfoActivity;

import java.util.List;

public class VodStringListType extends TypeToken<List<String>> {
    public final VodInfoActivity activity;
    public VodStringListType(VodInfoActivity activity) {
        this.activity = activity;
    }
}
