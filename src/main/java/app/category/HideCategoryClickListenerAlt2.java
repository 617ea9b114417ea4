/*
 * Toggles a tapped series category between hidden and shown, and saves the ids as a JSON array
 * under hide_category. It holds the SeriesCategoryFragment directly. Each click clears the
 * fragment's hidden id set and refills it from storage. It then removes or adds the tapped id,
 * saves the set, shows lock_tips2 or lock_tips1, and passes the position to the adapter.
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
public class HideCategoryClickListenerAlt2 implements CategoryRecyclerAdapter.OnCategoryClickListener {
    public final SeriesCategoryFragment fragment;
    public final Gson gson;

    public HideCategoryClickListenerAlt2(SeriesCategoryFragment categoryFragment, Gson gson) {
        this.fragment = categoryFragment;
        this.gson = gson;
    }

    @Override
    public void onItemClick(View view, Object o, int pos) {
        // The set is cleared, and any stored ids are then added to it.
        SeriesCategoryFragment.getHiddenIdSet(fragment).clear();
        // A stored "" means no ids have been saved, so the set stays empty before the toggle.
        if(!"".equals(SharedPrefs.get(SeriesCategoryFragment.getLockActivity(fragment), "hide_category", ""))) {
            String hideStr = (String) SharedPrefs.get(SeriesCategoryFragment.getLockActivity(fragment), "hide_category", "");
            // StringListTokenAlt2 supplies List<String> as the target type. The parsed list
            // replaces the fragment's hidden id list.
            List<String> hideCats = gson.fromJson(hideStr, new StringListTokenAlt2(this).getType());
            SeriesCategoryFragment.setHiddenIds(fragment, hideCats);
            SeriesCategoryFragment.getHiddenIdSet(fragment).addAll(SeriesCategoryFragment.getHiddenIds(fragment));
        }
        String jsonStr;
        // pos has to be a valid index into the fragment's categories. The id found there decides
        // which branch runs.
        if(SeriesCategoryFragment.getHiddenIdSet(fragment).contains(((Category) SeriesCategoryFragment.getCategories(fragment).get(pos)).getCategory_id())) {
            // Removing the id and saving the remaining set unhides the category.
            SeriesCategoryFragment.getHiddenIdSet(fragment).remove(((Category) SeriesCategoryFragment.getCategories(fragment).get(pos)).getCategory_id());
            jsonStr = gson.toJson(SeriesCategoryFragment.getHiddenIdSet(fragment));
            SharedPrefs.put(SeriesCategoryFragment.getLockActivity(fragment), "hide_category", jsonStr);
            ToastHelper.showToast(SeriesCategoryFragment.getLockActivity(fragment).getResources().getString(R.string.lock_tips2));
        } else {
            // The id is added to the list, and the list is merged into the set, which keeps each
            // id once. Afterwards both the list and the set contain the new id.
            SeriesCategoryFragment.getHiddenIds(fragment).add(((Category) SeriesCategoryFragment.getCategories(fragment).get(pos)).getCategory_id());
            SeriesCategoryFragment.getHiddenIdSet(fragment).addAll(SeriesCategoryFragment.getHiddenIds(fragment));
            jsonStr = gson.toJson(SeriesCategoryFragment.getHiddenIdSet(fragment));
            SharedPrefs.put(SeriesCategoryFragment.getLockActivity(fragment), "hide_category", jsonStr);
            ToastHelper.showToast(SeriesCategoryFragment.getLockActivity(fragment).getResources().getString(R.string.lock_tips1));
        }
        Log.e("mmmmmmm==", "jsonStr==" + jsonStr);
        // Runs after the preference write on either branch.
        SeriesCategoryFragment.getAdapter(fragment).setSelectedPosition(pos);
    }
}
