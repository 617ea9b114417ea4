/*
 * Toggles whether the tapped category is hidden. Each click first rebuilds the fragment's
 * hidden-ID set from the JSON list stored under the "hide_category" preference. It then removes or
 * adds the tapped category's ID and writes the whole set back as JSON. Finally it shows the
 * matching toast and refreshes the adapter.
 */
package app.category;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import app.cache.ToastHelper;

import com.android.iptv.mmhy.R;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import app.prefs.SharedPrefs;

public class HiddenCategoryClickListener implements AdapterView.OnItemClickListener {
    private final VodCategoryFragment fragment;

    public HiddenCategoryClickListener(VodCategoryFragment vodCategoryFragment) {
        this.fragment = vodCategoryFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Clearing first makes the saved preference, not leftover in-memory state, the starting
        // point for this click.
        fragment.getHiddenIdSet().clear();
        if (!"".equals(SharedPrefs.get(fragment.getLockActivity(), "hide_category", ""))) {
            String hideCategory = (String) SharedPrefs.get(fragment.getLockActivity(), "hide_category", "");
            TypeToken<List<String>> type =  new HiddenCategoryTypeToken(this);
            fragment.setHiddenIds(fragment.getGson().fromJson(hideCategory,type.getType()));
            fragment.getHiddenIdSet().addAll(fragment.getHiddenIds());
        }

        String jsonStr;
        // Example: stored ["3","7"] and tapped ID "7" removes it and saves ["3"]. Tapping ID "5"
        // instead saves a set holding "3", "5" and "7", in HashSet iteration order.
        if (fragment.getHiddenIdSet().contains(fragment.getCategories().get(position).getCategory_id())) {
            fragment.getHiddenIdSet().remove(fragment.getCategories().get(position).getCategory_id());
            jsonStr = fragment.getGson().toJson(fragment.getHiddenIdSet());
            SharedPrefs.put(fragment.getLockActivity(), "hide_category", jsonStr);
            ToastHelper.showToast(fragment.getLockActivity().getResources().getString(R.string.lock_tips2));
        } else {
            fragment.getHiddenIds().add(fragment.getCategories().get(position).getCategory_id());
            fragment.getHiddenIdSet().addAll(fragment.getHiddenIds());
            jsonStr = fragment.getGson().toJson(fragment.getHiddenIdSet());
            SharedPrefs.put(fragment.getLockActivity(), "hide_category", jsonStr);
            ToastHelper.showToast(fragment.getLockActivity().getResources().getString(R.string.lock_tips1));
        }
        Log.e("mmmmmmm==", "jsonStr==" + jsonStr);
        fragment.getAdapter().notifyDataSetChanged();

    }
}
