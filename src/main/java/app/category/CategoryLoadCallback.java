/*
 * Handles the OkGo response to CategoryFragment's category request. On a 200 reply with a
 * non-empty body, it parses the JSON into Category objects and stores them in the fragment. It
 * then builds the adapter over the fragment's RecyclerView with a vertical layout and attaches
 * HideCategoryClickListener, so that taps toggle hidden state. Errors only log the exception
 * message and show it as a toast.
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

/*
、获得直播分类的响应结果
 */
public class CategoryLoadCallback extends com.lzy.okgo.callback.StringCallback {
    public CategoryLoadCallback(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    public final CategoryFragment fragment;

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        Log.e("Alex:", "e==" + e.getMessage());
        ToastHelper.showToast(e.getMessage());
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        // Any other status, or an empty body, leaves the list and the RecyclerView unchanged and
        // shows no message.
        if (response.code() == 200 && (s != null && !s.equals(""))) {
            Gson gson = new Gson();
            // Stored first, because the adapter below is built from the fragment's categories
            // field.
            CategoryFragment.setCategories(fragment, (List) gson.fromJson(s, new CategoryListToken(this).getType()));

            CategoryFragment.setCategoryAdapter(fragment, new CategoryRecyclerAdapter(CategoryFragment.getHostActivity(fragment), CategoryFragment.getCategories(fragment), CategoryFragment.getRecyclerView(fragment)));
            LinearLayoutManager layoutManager = new LinearLayoutManager(CategoryFragment.getHostActivity(fragment), RecyclerView.VERTICAL, false);
            // The layout manager is set before the adapter so the RecyclerView can lay out items
            // once they are bound.
            CategoryFragment.getRecyclerView(fragment).setLayoutManager(layoutManager);
            CategoryFragment.getRecyclerView(fragment).setAdapter(CategoryFragment.getCategoryAdapter(fragment));

            // 对分类设置隐藏
            CategoryFragment.getCategoryAdapter(fragment).setListener(new HideCategoryClickListener(this, gson));
        }
    }
}
