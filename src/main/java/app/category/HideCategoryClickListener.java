/*
 * Toggles whether a tapped live category is hidden, and saves the hidden ids as a JSON array under
 * the hide_category preference. Each click rebuilds the fragment's hiddenCategorySet from the
 * stored JSON. It then removes the tapped id if present or adds it otherwise, writes the set back,
 * shows a tip toast and passes the position to the adapter. All state lives in the
 * CategoryFragment reached through the callback, so clicks depend on CategoryLoadCallback having
 * filled categories and the adapter.
 */
package app.category;

import android.util.Log;
import android.view.View;

import app.channel.ui.CategoryRecyclerAdapter;
import app.cache.ToastHelper;

import com.android.iptv.mmhy.R;
import com.google.gson.Gson;
import com.brivetor.model.Category;

import java.util.List;
import app.prefs.SharedPrefs;

/*
  隐藏的分类
 */
public class HideCategoryClickListener implements CategoryRecyclerAdapter.OnCategoryClickListener {
    public final CategoryLoadCallback callback;
    public final Gson gson;

    public HideCategoryClickListener(CategoryLoadCallback categoryLoadCallback, Gson gson) {
        this.callback = categoryLoadCallback;
        this.gson = gson;
    }

    @Override
    public void onItemClick(View view, Object o, int pos) {
        // Cleared first so the set reflects only what is stored. With nothing stored, the set is
        // empty before the toggle.
        CategoryFragment.getHiddenCategorySet(callback.fragment).clear();
        // "" means no ids have been saved yet. The preference is read once for this check and
        // again for parsing.
        if(!"".equals(SharedPrefs.get(CategoryFragment.getHostActivity(callback.fragment), "hide_category", ""))) {
            String hideStr = (String) SharedPrefs.get(CategoryFragment.getHostActivity(callback.fragment), "hide_category", "");
            // The JSON was written from a Set, and Gson reads that array back as a list of
            // strings.
            List<String> hideCats = gson.fromJson(hideStr, new StringListToken(this).getType());
            CategoryFragment.setHiddenCategories(callback.fragment, hideCats);
            CategoryFragment.getHiddenCategorySet(callback.fragment).addAll(CategoryFragment.getHiddenCategories(callback.fragment));
        }

        String jsonStr;
        // pos indexes the fragment's categories list, so it has to follow the adapter's ordering.
        // An out-of-range pos throws.
        if(CategoryFragment.getHiddenCategorySet(callback.fragment).contains(((Category) CategoryFragment.getCategories(callback.fragment).get(pos)).getCategory_id())) {
            // The id is already hidden, so it is removed and the remaining set is saved, followed
            // by the lock_tips2 message.
            CategoryFragment.getHiddenCategorySet(callback.fragment).remove(((Category) CategoryFragment.getCategories(callback.fragment).get(pos)).getCategory_id());
            jsonStr = gson.toJson(CategoryFragment.getHiddenCategorySet(callback.fragment));
            SharedPrefs.put(CategoryFragment.getHostActivity(callback.fragment), "hide_category", jsonStr);

            ToastHelper.showToast(CategoryFragment.getHostActivity(callback.fragment).getResources().getString(R.string.lock_tips2));

        } else {
            // The id is appended to the list and the list is merged into the set, so duplicates
            // collapse before saving. Example: stored ["3"], tapping id "5" saves the set {3, 5}
            // in HashSet order.
            CategoryFragment.getHiddenCategories(callback.fragment).add(((Category) CategoryFragment.getCategories(callback.fragment).get(pos)).getCategory_id());
            CategoryFragment.getHiddenCategorySet(callback.fragment).addAll(CategoryFragment.getHiddenCategories(callback.fragment));
            jsonStr = gson.toJson(CategoryFragment.getHiddenCategorySet(callback.fragment));
            SharedPrefs.put(CategoryFragment.getHostActivity(callback.fragment), "hide_category", jsonStr);

            ToastHelper.showToast(CategoryFragment.getHostActivity(callback.fragment).getResources().getString(R.string.lock_tips1));
        }
        Log.e("qzw==", "jsonStr==" + jsonStr);

        // Runs on both branches, after the toggle is saved.
        CategoryFragment.getCategoryAdapter(callback.fragment).setSelectedPosition(pos);
    }
}
