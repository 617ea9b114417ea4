/*
 * Handles the reply to the VOD category request. On a 200 reply with a non-empty body, it parses
 * the JSON into Category objects and stores them in the owning VodCategoryFragment. It then builds
 * a CategoryListAdapter over that list and attaches it to the fragment's list view. On error it
 * logs the exception message and shows it as a toast.
 */
package app.category;

import android.util.Log;

import app.cache.ToastHelper;
import app.channel.ui.CategoryListAdapter;

import com.lzy.okgo.callback.StringCallback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brivetor.model.Category;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CategoryCallback extends StringCallback {
    private final VodCategoryFragment fragment;

    public CategoryCallback(VodCategoryFragment vodCategoryFragment) {
        this.fragment = vodCategoryFragment;
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        Log.e("Alex:", "e==" + e.getMessage());
        ToastHelper.showToast(e.getMessage());

    }

    @Override
    public void onSuccess(String jsonString, Call call, Response response) {
        // Non-200 codes and empty bodies change nothing, so the list keeps whatever adapter it
        // already had.
        if (response.code() == 200) {
            if (jsonString == null || jsonString.equals("")) return;
            final Gson gson = new Gson();
            TypeToken<List<Category>> token = new ServerCategoryTypeToken(this);
            fragment.setCategories(gson.fromJson(jsonString,token.getType()));
            fragment.setAdapter(new CategoryListAdapter(fragment.getLockActivity(), fragment.getCategories()));
            fragment.getListView().setAdapter(fragment.getAdapter());
        }
    }
}
