/*
 * Toggles the hidden state of a tapped category in a SeriesCategoryFragment. The ids are stored as
 * JSON under the same hide_category key that HideCategoryClickListener uses. A click loads the
 * stored ids into the fragment's hidden id list and set, flips the tapped id, writes the set back,
 * shows a tip and passes the position to the adapter. Fragment state is reached through the
 * CategoryLoadCallbackAlt that created this listener.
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
public class HideCategoryClickListenerAlt implements CategoryRecyclerAdapter.OnCategoryClickListener {
    public final CategoryLoadCallbackAlt callback;
    public final Gson gson;

    public HideCategoryClickListenerAlt(CategoryLoadCallbackAlt categoryLoadCallback, Gson gson) {
        this.callback = categoryLoadCallback;
        this.gson = gson;
    }

    @Override
    public void onItemClick(View view, Object o, int pos) {
        // When ids are stored, the set is reloaded so it holds exactly the stored ids.
        if(!"".equals(SharedPrefs.get(SeriesCategoryFragment.getLockActivity(callback.fragment), "hide_category", ""))) {
            // Read a second time to get the value as a String for Gson.
            String hideStr = (String) SharedPrefs.get(SeriesCategoryFragment.getLockActivity(callback.fragment), "hide_category", "");
            List<String> hideCats = gson.fromJson(hideStr, new StringListTokenAlt(this).getType());
            SeriesCategoryFragment.setHiddenIds(callback.fragment, hideCats);
            // Cleared only in this branch, after the stored list is parsed. When nothing is
            // stored, the set keeps the ids it already held.
            SeriesCategoryFragment.getHiddenIdSet(callback.fragment).clear();
            SeriesCategoryFragment.getHiddenIdSet(callback.fragment).addAll(SeriesCategoryFragment.getHiddenIds(callback.fragment));
        }
        String jsonStr;
        // The tapped Category is looked up by pos in the fragment's list. Its id decides the
        // branch through String equality in the set.
        if(SeriesCategoryFragment.getHiddenIdSet(callback.fragment).contains(((Category) SeriesCategoryFragment.getCategories(callback.fragment).get(pos)).getCategory_id())) {
            // Removing the id and saving the rest unhides the category, followed by the lock_tips2
            // message.
            SeriesCategoryFragment.getHiddenIdSet(callback.fragment).remove(((Category) SeriesCategoryFragment.getCategories(callback.fragment).get(pos)).getCategory_id());
            jsonStr = gson.toJson(SeriesCategoryFragment.getHiddenIdSet(callback.fragment));
            SharedPrefs.put(SeriesCategoryFragment.getLockActivity(callback.fragment), "hide_category", jsonStr);
            ToastHelper.showToast(SeriesCategoryFragment.getLockActivity(callback.fragment).getResources().getString(R.string.lock_tips2));
        } else {
            // The id is appended to the list and the list is merged into the set, so each id is
            // saved once. Example: stored ["2"], tapping id "7" saves a set holding 2 and 7.
            SeriesCategoryFragment.getHiddenIds(callback.fragment).add(((Category) SeriesCategoryFragment.getCategories(callback.fragment).get(pos)).getCategory_id());
            SeriesCategoryFragment.getHiddenIdSet(callback.fragment).addAll(SeriesCategoryFragment.getHiddenIds(callback.fragment));
            jsonStr = gson.toJson(SeriesCategoryFragment.getHiddenIdSet(callback.fragment));
            // The whole set is serialized, so the saved JSON order follows HashSet iteration.
            SharedPrefs.put(SeriesCategoryFragment.getLockActivity(callback.fragment), "hide_category", jsonStr);
            ToastHelper.showToast(SeriesCategoryFragment.getLockActivity(callback.fragment).getResources().getString(R.string.lock_tips1));
        }
        Log.e("mmmmmmm==", "jsonStr==" + jsonStr);
        // Called on both branches with the tapped position.
        SeriesCategoryFragment.getAdapter(callback.fragment).setSelectedPosition(pos);
    }
}
