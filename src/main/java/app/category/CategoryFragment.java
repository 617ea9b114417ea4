/*
 * Shows the live categories that the user can hide. When the view is built, the username and
 * password stored in SharedPrefs are used to request the category list over HTTP with OkGo.
 * CategoryLoadCallback then fills categories, builds the adapter and installs
 * HideCategoryClickListener. The static accessors let those classes read and replace this
 * fragment's public fields, so the fragment, the callback and the listener all share categories,
 * hiddenCategories, hiddenCategorySet and the adapter. The request is sent only when both
 * credentials are non-empty.
 */
package app.category;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ui.CategoryRecyclerAdapter;
import app.config.ApiConfig;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.LockCategoryActivity;
import com.brivetor.model.Category;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import app.prefs.SharedPrefs;

/**
 * 点击加锁，为分类加锁的界面
 */
public class CategoryFragment extends Fragment {
    /**
     * Set in onCreate by casting the host activity. Attaching this fragment to any other activity
     * type throws ClassCastException there.
     */
    public LockCategoryActivity activity;
    public View rootView;
    public RecyclerView recyclerView;
    public CategoryRecyclerAdapter categoryAdapter;
    /**
     * Starts empty and is replaced as a whole by the callback with the parsed server list.
     */
    public List<Category> categories = new ArrayList<>();
    /**
     * Ids read from the hide_category preference. The click listener replaces this list with the
     * parsed value and appends newly hidden ids to it.
     */
    public List<String> hiddenCategories = new ArrayList<>();
    /**
     * Used for membership checks when a row is tapped. The listener clears and refills it from
     * storage before toggling.
     */
    public Set<String> hiddenCategorySet = new HashSet<>(); // 记录选中的分类id
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept because later callbacks need a Context for prefs, toasts and the layout manager.
        activity = (LockCategoryActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root layout params of fragment_category are not
        // resolved against the container.
        rootView = inflater.inflate(R.layout.fragment_category, null);
        initViews(rootView);
        return rootView;
    }

    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.rcy_category);
        // The casts expect String values for these keys. The empty-string default makes a missing
        // credential read as "".
        String name = (String) SharedPrefs.get(activity, "username", "");
        String pwd = (String) SharedPrefs.get(activity, "password", "");
        // Without both credentials no request is made, and the RecyclerView stays without an
        // adapter.
        if (!name.equals("") && !pwd.equals("")) {
            fetchCategories(name, pwd);
        }
    }

    public final void fetchCategories(String username, String password) {
        // The URL is built by concatenation. Username and password are URI-encoded so that
        // characters such as & or = cannot break the query.
        final String url = ApiConfig.httpScheme + ApiConfig.ServerHosts.apiHost
                + ApiConfig.XtreamApi.xtreamApiPath
                + ApiConfig.XtreamApi.usernameParam + Uri.encode(username)
                + ApiConfig.XtreamApi.passwordParam + Uri.encode(password)
                + ApiConfig.XtreamApi.actionParam + ApiConfig.XtreamApi.getLiveCategoriesAction;

        // Runs asynchronously. The result arrives in CategoryLoadCallback, which holds this
        // fragment and writes into its fields.
        com.lzy.okgo.OkGo.get(url).execute(new CategoryLoadCallback(this));
    }

    /**
     * Returns a raw List, so callers cast each element to Category, as the click listener does.
     */
    public static List getCategories(CategoryFragment categoryFragment) {
        return categoryFragment.categories;
    }

    public static CategoryRecyclerAdapter getCategoryAdapter(CategoryFragment categoryFragment) {
        return categoryFragment.categoryAdapter;
    }

    public static LockCategoryActivity getHostActivity(CategoryFragment categoryFragment) {
        return categoryFragment.activity;
    }

    public static RecyclerView getRecyclerView(CategoryFragment categoryFragment) {
        return categoryFragment.recyclerView;
    }

    /**
     * Returns the fragment's own set, so listeners change shared state through it.
     */
    public static Set getHiddenCategorySet(CategoryFragment categoryFragment) {
        return categoryFragment.hiddenCategorySet;
    }

    public static List getHiddenCategories(CategoryFragment categoryFragment) {
        return categoryFragment.hiddenCategories;
    }

    /**
     * Each setter returns the value it stores, so a call can also be used as an expression.
     */
    public static List setCategories(CategoryFragment categoryFragment, List list) {
        categoryFragment.categories = list;
        return list;
    }

    public static List setHiddenCategories(CategoryFragment categoryFragment, List list) {
        categoryFragment.hiddenCategories = list;
        return list;
    }

    public static CategoryRecyclerAdapter setCategoryAdapter(CategoryFragment categoryFragment, CategoryRecyclerAdapter adapter) {
        categoryFragment.categoryAdapter = adapter;
        return adapter;
    }
}
