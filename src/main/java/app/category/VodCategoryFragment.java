/*
 * Shows the VOD categories in a ListView and lets the user toggle each one's hidden state through
 * HiddenCategoryClickListener. When the saved username and password are both non-empty, it fills
 * the list from the bundled vod_en.json asset for a fixed set of country codes. Otherwise it
 * requests the categories from the Xtream API and lets CategoryCallback fill them in. Getters and
 * setters let those helper classes read and replace the list, the adapter and the hidden-ID state.
 */
package app.category;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.channel.ui.CategoryListAdapter;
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

public class VodCategoryFragment extends Fragment {
    View rootView;
    ListView listView;
    LockCategoryActivity lockActivity;
    private List<Category> categories = new ArrayList<>();
    private List<String> hiddenIds = new ArrayList<>();
    private Set<String> hiddenIdSet = new HashSet<>();
    /**
     * Shared Gson instance that the click listener uses both to read and to write the hidden IDs.
     */
    private Gson gson = new Gson();
    CategoryListAdapter adapter;


    public VodCategoryFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws if the host is not a LockCategoryActivity; later code uses this field as
        // its Context.
        lockActivity = (LockCategoryActivity) getActivity();

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        //加载fragment布局文件
        rootView = inflater.inflate(R.layout.fragment_category2, null);
        try {
            initViews(rootView);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rootView;

    }

    public void initViews(View rootView) throws IOException {
        listView = (ListView) rootView.findViewById(R.id.list_category);
        // Focus is requested so that key navigation starts inside the list.
        listView.setFocusable(true);
        listView.requestFocus();
        String userName = (String) SharedPrefs.get(lockActivity, "username", "");
        String password = (String) SharedPrefs.get(lockActivity, "password", "");
        // Without saved credentials nothing is loaded, but the click listener below is still
        // attached.
        if (!userName.equals("") && !password.equals("")) {
            // Example: a default locale of en_CA reads the asset, while fr_FR requests the server.
            if ("EN".equals(Locale.getDefault().getCountry()) || "AU".equals(Locale.getDefault().getCountry())
                    || "IN".equals(Locale.getDefault().getCountry()) || "GB".equals(Locale.getDefault().getCountry())
                    || "US".equals(Locale.getDefault().getCountry()) || "CA".equals(Locale.getDefault().getCountry())
                    || "UK".equals(Locale.getDefault().getCountry())) {
                loadLocalCategories();
            } else {
                fetchVodFromServer(userName, password);//获取vod category.
            }


        }
        // Attached whichever source is used; until categories arrive the list has no rows to
        // click.
        listView.setOnItemClickListener(new HiddenCategoryClickListener(this));
    }

    /**
     * OKHttp get请求一个地址。获取Json格式的分类列表。
     */
    public final void fetchVodFromServer(String userName, String password) {
        String url = ApiConfig.httpScheme + ApiConfig.ServerHosts.apiHost + ApiConfig.XtreamApi.xtreamApiPath + ApiConfig.XtreamApi.usernameParam + Uri.encode(userName) + ApiConfig.XtreamApi.passwordParam + Uri.encode(password) + ApiConfig.XtreamApi.actionParam + ApiConfig.XtreamApi.getVodCategoriesAction;
        // Asynchronous: CategoryCallback later sets the categories and a new adapter on this
        // fragment, so this method returns before the list has rows.
        com.lzy.okgo.OkGo.get(url).execute(new CategoryCallback(this));
    }

    /**
     * 加载本地vod列表
     */
    public final void loadLocalCategories() throws IOException {
        InputStream stream = lockActivity.getAssets().open("vod_en.json");
        String result = readStream(stream);
        if (!(result == null) && !result.equals("")) {
            final Gson gson = new Gson();
            // VodCategoryTypeToken carries List<Category>, so Gson yields Category objects rather
            // than maps.
            TypeToken<List<Category>> categoryList = new VodCategoryTypeToken(this);
            categories = gson.fromJson(result, categoryList.getType());
            adapter = new CategoryListAdapter(lockActivity, categories);
            listView.setAdapter(adapter);
        }
    }

    /**
     * 处理字符流，转换为String.
     */
    public static String readStream(InputStream is) {
        String result = null;
        try {
            // Reads the whole stream as one token and returns null for an empty stream.
            Scanner scanner = new Scanner(is, "UTF-8").useDelimiter("\\A");
            if (scanner.hasNext()) {
                result = scanner.next();
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Set<String> getHiddenIdSet() {
        return hiddenIdSet;
    }

    public LockCategoryActivity getLockActivity() {
        return lockActivity;
    }

    /**
     * Takes a raw List so Gson's fromJson result can be passed in without a cast.
     */
    public void setHiddenIds(List hiddenIds) {
        this.hiddenIds = hiddenIds;
    }

    public List<String> getHiddenIds() {
        return hiddenIds;
    }

    public Gson getGson() {
        return gson;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public CategoryListAdapter getAdapter() {
        return adapter;
    }

    public ListView getListView() {
        return listView;
    }

    public void setCategories(List categories) {
        this.categories = categories;
    }

    public void setAdapter(CategoryListAdapter adapter) {
        this.adapter = adapter;
    }
}
