/*
 * Builds SeriesActivity's series category list from the server reply and applies the
 * hidden-category rules. Categories whose name contains "XXX" (for a set of English-speaking
 * country codes) or "午夜" (for other countries) are collected as hidden. The hidden ids are saved
 * in preferences and seeded into "hide_category" on first run. Categories whose ids appear in
 * "hide_category" are then removed, the list is bound to a CategoryAdapter2, and the first
 * remaining category's streams are loaded. A failed request hides the loading view and shows the
 * errorX007 toast.
 */
package app.listeners;

import android.util.Log;

import com.google.gson.Gson;
import com.brivetor.activity.SeriesActivity;
import com.brivetor.model.Category;

import java.util.List;
import java.util.Locale;

import app.channel.ui.CategoryAdapter2;
import app.config.ErrorCodes;
import app.prefs.SharedPrefs;
import app.cache.ToastHelper;
import okhttp3.Call;
import okhttp3.Response;

public class SeriesCategoryCallback extends com.lzy.okgo.callback.StringCallback {
    public final SeriesActivity activity;
    /**
     * The credentials are only passed on to callLoadStreamsByCategory.
     */
    public final String username;
    public final String password;

    public SeriesCategoryCallback( SeriesActivity activity,  String username,  String password) {
        this.activity = activity;
        this.username = username;
        this.password = password;
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        SeriesActivity.callHideLoading(activity);
        Log.e("Michael:","e=="+e.getMessage());
        ToastHelper.showToast( ErrorCodes.ExtendedErrorCodes.errorX007);
    }

    @Override
    public void onSuccess(String response, Call call, Response response2) {
        // A non-200 status or an empty body ends here with no further calls, and is_series_first
        // keeps its value.
        if (response2.code() == 200) {
            if (response != null && !response.equals("")) {
                Gson gson = new Gson();
                SeriesActivity.setCategories(activity,  gson.fromJson(response, new VodCategoryTypeToken(SeriesCategoryCallback.this).getType()));
                for(int i = 0; i < SeriesActivity.getCategories(activity).size(); ++i) {
                    //英语地区删除XXX频道，其他地区删除午夜频道
                    if("EN".equals(Locale.getDefault().getCountry()) || "AU".equals(Locale.getDefault().getCountry()) || "IN".equals(Locale.getDefault().getCountry()) || "GB".equals(Locale.getDefault().getCountry()) || "US".equals(Locale.getDefault().getCountry()) || "CA".equals(Locale.getDefault().getCountry()) || "UK".equals(Locale.getDefault().getCountry())) {
                        if(SeriesActivity.getCategories(activity).get(i).getCategory_name().contains("XXX")) {
                            // Each matching id is appended with a trailing comma, so ids 12 and 15
                            // add "12,15," to the series category id string.
                            SeriesActivity.setSeriesCategoryIds(activity,  SeriesActivity.getSeriesCategoryIds(activity) + SeriesActivity.getCategories(activity).get(i).getCategory_id() + ",");
                            // When "hide_category" already holds JSON, its ids are parsed into the
                            // hidden id list and copied into the hidden categories before this
                            // category's own id is added.
                            if(!"".equals(SharedPrefs.get(SeriesActivity.getAppContext(activity), "hide_category", ""))) {
                                //获取隐藏分类内容转成String
                                String history = (String)SharedPrefs.get(SeriesActivity.getAppContext(activity), "hide_category", "");
                                //将隐藏分类String 转成相应的List
                                SeriesActivity.setHiddenCategoryIds(activity,  gson.fromJson(history, new HideCategoryTypeToken1(SeriesCategoryCallback.this).getType()));
                                SeriesActivity.getHiddenCategories(activity).addAll(SeriesActivity.getHiddenCategoryIds(activity));
                            }
                            SeriesActivity.getHiddenCategories(activity).add( SeriesActivity.getCategories(activity).get(i).getCategory_id());
                        }
                    } else {
                        if(SeriesActivity.getCategories(activity).get(i).getCategory_name().contains("午夜")) {
                            SeriesActivity.setSeriesCategoryIds(activity,  SeriesActivity.getSeriesCategoryIds(activity) + SeriesActivity.getCategories(activity).get(i).getCategory_id() + ",");
                            if(!"".equals(SharedPrefs.get(SeriesActivity.getAppContext(activity), "hide_category", ""))) {
                                //获取隐藏分类内容转成String
                                String history = (String)SharedPrefs.get(SeriesActivity.getAppContext(activity), "hide_category", "");
                                //将隐藏分类String 转成相应的List
                                SeriesActivity.setHiddenCategoryIds(activity,  gson.fromJson(history, new HideCategoryTypeToken1(SeriesCategoryCallback.this).getType()));
                                SeriesActivity.getHiddenCategories(activity).addAll( SeriesActivity.getHiddenCategoryIds(activity));
                            }
                            SeriesActivity.getHiddenCategories(activity).add(SeriesActivity.getCategories(activity).get(i).getCategory_id());
                        }
                    }
                }

                // The hidden categories, including ids copied from "hide_category", are saved as
                // JSON under "series_category" on each successful reply.
                String hideCategories = gson.toJson( SeriesActivity.getHiddenCategories(activity));
                SharedPrefs.put(SeriesActivity.getAppContext(activity), "series_category", hideCategories);
                Log.e("xxxxx:", "seriesCR=====:" + SharedPrefs.get(SeriesActivity.getAppContext(activity), "series_category", hideCategories));
                //首次进入时默认隐藏上面找到的分类
                if((Boolean)SharedPrefs.get(SeriesActivity.getAppContext(activity), "is_series_first", true)) {
                    // Categories hidden before (e.g. on the lock screen) stay hidden.
                    SeriesActivity.getHiddenCategories(activity).addAll(SeriesActivity.getHiddenCategoryIds(activity));
                    String hideData = gson.toJson( SeriesActivity.getHiddenCategories(activity));
                    Log.e("xxxxx:", "xxxx=====:" + hideData);
                    SharedPrefs.put(SeriesActivity.getAppContext(activity), "hide_category", hideData);
                }

                // The hidden id list is reread from "hide_category", so the removal below uses the
                // stored list and not only the ids found in this reply.
                if(!"".equals(SharedPrefs.get(SeriesActivity.getAppContext(activity), "hide_category", ""))) {
                    String hidden = (String)SharedPrefs.get(SeriesActivity.getAppContext(activity), "hide_category", "");
                    SeriesActivity.setHiddenCategoryIds(activity, gson.fromJson(hidden, new HideCategoryTypeToken2(SeriesCategoryCallback.this).getType()));
                    Log.e("mmmmmmm:", "list=====:" + SeriesActivity.getHiddenCategoryIds(activity).toString());
                }

                int i;
                // Ids are compared with equals, so a hidden id must match the category_id string
                // exactly; "12" does not match " 12".
                for(i = 0; i < SeriesActivity.getHiddenCategoryIds(activity).size(); ++i) {
                    for(int j = 0; j < SeriesActivity.getCategories(activity).size(); ++j) {
                        if(SeriesActivity.getHiddenCategoryIds(activity).get(i).equals(SeriesActivity.getCategories(activity).get(j).getCategory_id())) {
                            Log.e("mmmmmmm:", "移除=====:" + SeriesActivity.getCategories(activity).get(j).getCategory_id());
                            SeriesActivity.getCategories(activity).remove(j);
                        }
                    }
                }

                // The adapter is rebuilt on the filtered list and focus is set to position 0, the
                // same category whose streams are loaded next.
                SeriesActivity.setCategoryAdapter(activity,  new CategoryAdapter2(SeriesActivity.getAppContext(activity), SeriesActivity.getCategories(activity)));
                 SeriesActivity.getTypeList(activity).setAdapter(SeriesActivity.getCategoryAdapter(activity));
                SeriesActivity.getCategoryAdapter(activity).setFocusPosition(0);
                // If every category was hidden, no streams are loaded and the shown list stays
                // empty.
                if(SeriesActivity.getCategories(activity) != null && SeriesActivity.getCategories(activity).size() > 0) {
                    SeriesActivity.callLoadStreamsByCategory(activity, username, password,  SeriesActivity.getCategories(activity).get(0).getCategory_id());
                }

                SharedPrefs.put(activity, "is_series_first", false);
            }
        }
    }
}
