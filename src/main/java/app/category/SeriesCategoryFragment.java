/*
 * Shows the series categories in a RecyclerView and lets the user toggle each one's hidden state.
 * When the saved username and password are both non-empty, it loads categories from the bundled
 * series_en.json asset for a fixed set of country codes. Otherwise it requests them from the
 * Xtream API and hands the reply to CategoryLoadCallbackAlt. Only the local path attaches a click
 * handler in this class; it keeps hidden IDs as a JSON array under "hide_category", the same key
 * the VOD listener uses. Static accessors expose the fields to helper classes.
 */
package app.category;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.ToastHelper;
import app.channel.ui.CategoryRecyclerAdapter;
import app.config.ApiConfig;

import com.android.iptv.mmhy.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brivetor.activity.LockCategoryActivity;
import com.brivetor.model.Category;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.Set;
import app.prefs.SharedPrefs;

public class SeriesCategoryFragment extends Fragment {
    View rootView;
    RecyclerView recyclerView;
    LockCategoryActivity lockActivity;
    /**
     * Replaced wholesale by parsing; click positions index into this list, so it must match what
     * the adapter shows.
     */
    private List<Category> categories = new ArrayList<>();
    private List<String> hiddenIds = new ArrayList<>();
    /**
     * Set form of the hidden IDs; serialising this set rather than the list keeps each ID at most
     * once in the preference.
     */
    private Set<String> hiddenIdSet = new HashSet<>();
    CategoryRecyclerAdapter adapter;


    public SeriesCategoryFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host activity is not a LockCategoryActivity.
        lockActivity = (LockCategoryActivity) getActivity();

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        //加载fragment布局文件
        rootView = inflater.inflate(R.layout.fragment_category, null);
        // An IOException from opening the asset is only printed, so the view is still returned,
        // just without an adapter.
        try {
            initViews(rootView);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rootView;

    }

    public void initViews(View rootView) throws IOException {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rcy_category);
        String userName = (String) SharedPrefs.get(lockActivity, "username", "");
        String password = (String) SharedPrefs.get(lockActivity, "password", "");
        // With no saved credentials neither source is tried and the list stays empty.
        if (!userName.equals("") && !password.equals("")) {
            // The country comes from the default locale. For example, a US or GB device reads the
            // asset, while any other country, including an empty one, goes to the server.
            if ("EN".equals(Locale.getDefault().getCountry()) || "AU".equals(Locale.getDefault().getCountry())
                    || "IN".equals(Locale.getDefault().getCountry()) || "GB".equals(Locale.getDefault().getCountry())
                    || "US".equals(Locale.getDefault().getCountry()) || "CA".equals(Locale.getDefault().getCountry())
                    || "UK".equals(Locale.getDefault().getCountry())) {
                loadLocalCategories();
            } else {
                fetchCategoriesFromServer(userName, password);//获取series category.
            }
        }
    }

    /**
     * OKHttp get请求一个地址。获取Json格式的分类列表。
     */
    public final void fetchCategoriesFromServer(String userName, String password) {
        // The URL is the configured scheme, host and API path followed by the username, password
        // and action query parts. Uri.encode escapes the credentials so characters such as & or
        // spaces do not break the query.
        String url = ApiConfig.httpScheme + ApiConfig.ServerHosts.apiHost + ApiConfig.XtreamApi.xtreamApiPath + ApiConfig.XtreamApi.usernameParam + Uri.encode(userName) + ApiConfig.XtreamApi.passwordParam + Uri.encode(password) + ApiConfig.XtreamApi.actionParam + ApiConfig.XtreamApi.getSeriesCategoriesAction;
        // The request runs asynchronously and its result goes to CategoryLoadCallbackAlt, so this
        // method returns before any categories exist.
        com.lzy.okgo.OkGo.get(url).execute(new CategoryLoadCallbackAlt(this));
    }

    /**
     * 加载本地series列表
     */
    public final void loadLocalCategories() throws IOException {
        InputStream stream = lockActivity.getAssets().open("series_en.json");
        String result = readStream(stream);
        // A missing or empty asset body leaves the list and the adapter untouched.
        if (!(result == null) && !result.equals("")) {
            final Gson gson = new Gson();
            // The anonymous subclass captures the generic type List<Category>, so Gson builds
            // Category objects rather than maps.
            TypeToken<List<Category>> categoryList = new TypeToken<List<Category>>() {
            };
            categories = gson.fromJson(result, categoryList.getType());
            adapter = new CategoryRecyclerAdapter(lockActivity, categories, recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(lockActivity, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.setListener(new CategoryRecyclerAdapter.OnCategoryClickListener() {
                //Item的单击事件
                @Override
                public void onItemClick(View v, Object item, int position) {

                    // Same toggle as HiddenCategoryClickListener: reload from the preference, flip
                    // the tapped ID, save the set, toast and refresh.
                    hiddenIdSet.clear();
                    if (!"".equals(SharedPrefs.get(lockActivity, "hide_category", ""))) {
                        String hideCategory = (String) SharedPrefs.get(lockActivity, "hide_category", "");
                        TypeToken<List<String>> categoryList = new TypeToken<List<String>>() {
                        };
                        hiddenIds = gson.fromJson(hideCategory, categoryList.getType());
                        hiddenIdSet.addAll(hiddenIds);
                    }

                    String jsonStr;
                    // Example: with "hide_category" holding ["12"], tapping category 12 saves []
                    // and shows lock_tips2. Tapping 15 instead saves a set of 12 and 15 and shows
                    // lock_tips1.
                    if (hiddenIdSet.contains(categories.get(position).getCategory_id())) {
                        hiddenIdSet.remove(categories.get(position).getCategory_id());
                        jsonStr = gson.toJson(hiddenIdSet);
                        SharedPrefs.put(lockActivity, "hide_category", jsonStr);
                        ToastHelper.showToast(lockActivity.getResources().getString(R.string.lock_tips2));
                    } else {
                        hiddenIds.add(categories.get(position).getCategory_id());
                        hiddenIdSet.addAll(hiddenIds);
                        jsonStr = gson.toJson(hiddenIdSet);
                        SharedPrefs.put(lockActivity, "hide_category", jsonStr);
                        ToastHelper.showToast(lockActivity.getResources().getString(R.string.lock_tips1));
                    }
                    Log.e("mmmmmmm==", "jsonStr==" + jsonStr);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * 处理字符流，转换为String.
     */
    public static String readStream(InputStream is) {
        String result = null;
        try {
            // The \\A delimiter matches only at the start of input, so a single next() returns the
            // whole stream as one UTF-8 string.
            Scanner scanner = new Scanner(is, "UTF-8").useDelimiter("\\A");
            // An empty stream has no token, so the method returns null; callers check for null
            // alongside the empty string.
            if (scanner.hasNext()) {
                result = scanner.next();
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    // Static accessors for CategoryLoadCallbackAlt and the hide listeners.
    public static LockCategoryActivity getLockActivity(SeriesCategoryFragment fragment) {
        return fragment.lockActivity;
    }

    public static RecyclerView getRecyclerView(SeriesCategoryFragment fragment) {
        return fragment.recyclerView;
    }

    public static List<Category> getCategories(SeriesCategoryFragment fragment) {
        return fragment.categories;
    }

    public static void setCategories(SeriesCategoryFragment fragment, List<Category> categories) {
        fragment.categories = categories;
    }

    public static CategoryRecyclerAdapter getAdapter(SeriesCategoryFragment fragment) {
        return fragment.adapter;
    }

    public static void setAdapter(SeriesCategoryFragment fragment, CategoryRecyclerAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static List<String> getHiddenIds(SeriesCategoryFragment fragment) {
        return fragment.hiddenIds;
    }

    public static void setHiddenIds(SeriesCategoryFragment fragment, List<String> hiddenIds) {
        fragment.hiddenIds = hiddenIds;
    }

    public static Set<String> getHiddenIdSet(SeriesCategoryFragment fragment) {
        return fragment.hiddenIdSet;
    }
}
