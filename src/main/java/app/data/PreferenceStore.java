/*
 * Writes string values into one private shared-preferences file, returning true when no exception
 * was thrown.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    public final String PREF_NAME = "Aplayer_Shared";
    public Context context;

    public PreferenceStore(Context context) {
        this.context = context;
    }

    public Boolean saveString(String key, String value) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, 0).edit();
            editor.putString(key, value);
            // commit writes synchronously, but its own boolean result is ignored.
            editor.commit();
            return true;
        } catch (Exception e) {
        }
        return false;
    }
}
