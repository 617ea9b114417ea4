/*
 * Handles the category response for a SeriesCategoryFragment. On a 200 reply with a non-empty
 * body, it parses the JSON into Category objects and stores them in the fragment. It then builds a
 * CategoryRecyclerAdapter over the fragment's RecyclerView with a vertical layout and attaches
 * HideCategoryClickListenerAlt. Errors only log the exception message and show it as a toast.
 */
package app.category;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ui.CategoryRecyclerAdapter;
import app.cache.ToastHelper;

import com.google.gson.Gson;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CategoryLoadCallbackAlt extends com.lzy.okgo.callback.StringCallback {
    public CategoryLoadCallbackAlt(SeriesCategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    public final SeriesCategoryFragment fragment;

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        Log.e("Alex:", "e==" + e.getMessage());
        ToastHelper.showToast(e.getMessage());
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        // Non-200 replies and empty bodies are ignored without any message.
        if (response.code() == 200 && (s != null && !s.equals(""))) {
            Gson gson = new Gson();
            // Must run before the adapter is built, since the adapter takes the fragment's
            // categories field.
            SeriesCategoryFragment.setCategories(fragment, (List) gson.fromJson(s, new CategoryListTokenAlt(this).getType()));

            SeriesCategoryFragment.setAdapter(fragment, new CategoryRecyclerAdapter(SeriesCategoryFragment.getLockActivity(fragment), SeriesCategoryFragment.getCategories(fragment), SeriesCategoryFragment.getRecyclerView(fragment)));
            LinearLayoutManager layoutManager = new LinearLayoutManager(SeriesCategoryFragment.getLockActivity(fragment), RecyclerView.VERTICAL, false);
            SeriesCategoryFragment.getRecyclerView(fragment).setLayoutManager(layoutManager);
            SeriesCategoryFragment.getRecyclerView(fragment).setAdapter(SeriesCategoryFragment.getAdapter(fragment));

            // The same Gson instance is passed on, so the listener can read and write the
            // hide_category JSON.
            SeriesCategoryFragment.getAdapter(fragment).setListener(new HideCategoryClickListenerAlt(this, gson));
        }
    }
}
