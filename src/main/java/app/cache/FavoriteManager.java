package app.cache;

import android.content.Context;

import com.calvemex.android.model.VodProgram;

import java.util.List;

/**
 * Favourite programmes (VodProgram JSON) kept in FavoriteStore's database, keyed by sid or by
 * "hot_" plus the CMS id.
 */
public class FavoriteManager {

    public final FavoriteStore store;

    public FavoriteManager(Context context) {
        store = new FavoriteStore(context);
    }

    public String findFavorite(String key) {
        return store.find(FavoriteStore.PROGRAM_FAVORITE, key);
    }

    public void addFavorite(String key, String json) {
        store.save(FavoriteStore.PROGRAM_FAVORITE, key, json);
    }

    public void deleteFavorite(String key) {
        store.delete(FavoriteStore.PROGRAM_FAVORITE, key);
    }

    public List<VodProgram> getFavorites() {
        return store.parse(FavoriteStore.PROGRAM_FAVORITE, new VodProgramToken(this));
    }
}
