/*
 * Handles the VOD category response for VodActivity. A 200 reply with a non-empty body is parsed
 * into categories and cached under vod_category. Categories carrying the adult marker go into an
 * id set, which the first run saves as hide_category. The saved hide_category list then removes
 * matching categories before the adapter is built and focus set to position 0. Streams are then
 * fetched for the first remaining category.
 */
package app.listeners;

import android.util.Log;

import com.google.gson.Gson;
import com.brivetor.activity.VodActivity;

import java.util.Locale;

import app.cache.ToastHelper;
import app.config.ErrorCodes;
import app.channel.ui.CategoryAdapter2;
import app.prefs.SharedPrefs;
import com.lzy.okgo.callback.StringCallback;
import okhttp3.Call;
import okhttp3.Response;

public class VodCategoryCallback extends StringCallback {

    public final VodActivity activity;
    public final String vodType;
    public final String vodUrl;

    public VodCategoryCallback(VodActivity activity, String vodType, String vodUrl) {
        this.activity = activity;
        this.vodType = vodType;
        this.vodUrl = vodUrl;
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // Message 1005 is sent here and also when no categories remain, so both paths reach the
        // activity's handler the same way.
        VodActivity.getHandler(activity).sendEmptyMessage(1005);
        Log.e("Robin:", "e==" + e.getMessage());
        ToastHelper.showToast(ErrorCodes.ExtendedErrorCodes.errorX004);
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        // A non-200 code or a null or empty body is ignored: nothing is parsed, shown or saved,
        // and is_vod_first keeps its value.
        if (response.code()==200&&(s!=null&&!(s.equals("")))) {
            Gson gson = new Gson();
            VodActivity.setCategories(activity,gson.fromJson(s, new VodCategoryListToken(activity).getType()));
            // The raw body is cached as received, before any filtering.
            SharedPrefs.put(VodActivity.getContext(activity),"vod_category", s);
            Log.e("kvd:", "电影一级栏目数据:" + VodActivity.getCategories(activity).size());
            // adult categories are recognised by a marker that depends on the device's country
            for (int i = 0; i < VodActivity.getCategories(activity).size(); i++) {
                // The country is checked for each category: for the listed codes the marker is
                // "XXX", for any other country it is "午夜".
                if ("EN".equals(Locale.getDefault().getCountry()) || "AU".equals(Locale.getDefault().getCountry()) || "IN".equals(Locale.getDefault().getCountry())|| "GB".equals(Locale.getDefault().getCountry())|| "US".equals(Locale.getDefault().getCountry())|| "CA".equals(Locale.getDefault().getCountry())|| "UK".equals(Locale.getDefault().getCountry())) {
                    if (VodActivity.getCategories(activity).get(i).getCategory_name().contains("XXX")){
                        // categoryIds grows by id plus comma; if it holds 12, and a match with id
                        // 40 follows, it becomes 12,40,.
                        VodActivity.setCategoryIds(activity,VodActivity.getCategoryIds(activity)+ VodActivity.getCategories(activity).get(i).getCategory_id()+",");

                        // When hide_category is already saved, it is read again on every match and
                        // merged into the id set, so the set holds both saved and newly marked
                        // ids.
                        if (!"".equals(SharedPrefs.get(VodActivity.getContext(activity), "hide_category", ""))){
                            String json = (String) SharedPrefs.get(VodActivity.getContext(activity), "hide_category", "");
                            VodActivity.setHiddenCategories(activity,gson.fromJson(json, new VodHiddenIdListToken(activity).getType()));
                            VodActivity.getCategoryIdSet(activity).addAll(VodActivity.getHiddenCategories(activity));
                        }

                        VodActivity.getCategoryIdSet(activity).add(VodActivity.getCategories(activity).get(i).getCategory_id());
                    }

                } else {
                        if (VodActivity.getCategories(activity).get(i).getCategory_name().contains("午夜")){
                            VodActivity.setCategoryIds(activity,VodActivity.getCategoryIds(activity)+ VodActivity.getCategories(activity).get(i).getCategory_id()+",");

                            if (!"".equals(SharedPrefs.get(VodActivity.getContext(activity), "hide_category", ""))){
                                String json = (String) SharedPrefs.get(VodActivity.getContext(activity), "hide_category", "");
                                VodActivity.setHiddenCategories(activity,gson.fromJson(json, new VodHiddenIdListToken(activity).getType()));
                                VodActivity.getCategoryIdSet(activity).addAll(VodActivity.getHiddenCategories(activity));
                            }

                            VodActivity.getCategoryIdSet(activity).add(VodActivity.getCategories(activity).get(i).getCategory_id());
                        }

                }
            }

            // Only while is_vod_first is true, its default, is the id set written to
            // hide_category; later runs keep whatever hide_category holds.
            boolean isFirst = (boolean) SharedPrefs.get(VodActivity.getContext(activity), "is_vod_first", true);
            if (isFirst){
                String json = gson.toJson(VodActivity.getCategoryIdSet(activity));
                Log.e("xxxxx:", "xxxx=====:"+json);
                SharedPrefs.put(VodActivity.getContext(activity), "hide_category", json);
            }
            // A non-empty hide_category replaces the hidden list; otherwise the list already held
            // by the activity is used.
            if (!"".equals(SharedPrefs.get(VodActivity.getContext(activity), "hide_category", ""))){
                String json = (String) SharedPrefs.get(VodActivity.getContext(activity), "hide_category", "");
                VodActivity.setHiddenCategories(activity,gson.fromJson(json, new VodHiddenIdListToken(activity).getType()));
                Log.e("mmmmmmm:", "list=====:"+ VodActivity.getHiddenCategories(activity).toString());
            }

            // Categories whose id equals a hidden id are removed from the list before it is shown.
            for (int i = 0; i < VodActivity.getHiddenCategories(activity).size(); i++) {
                for (int j = 0; j<VodActivity.getCategories(activity).size(); j++) {
                    if (VodActivity.getHiddenCategories(activity).get(i).equals(VodActivity.getCategories(activity).get(j).getCategory_id())) {
                        Log.e("mmmmmmm:", "移除=====:"+ VodActivity.getCategories(activity).get(j).getCategory_id());
                        VodActivity.getCategories(activity).remove(j);
                    }
                }
            }

            VodActivity.setTypeAdapter(activity,new CategoryAdapter2(VodActivity.getContext(activity), VodActivity.getCategories(activity)));
            VodActivity.getTypeList(activity).setAdapter(VodActivity.getTypeAdapter(activity));
            VodActivity.getTypeList(activity).requestFocus();
            VodActivity.getTypeAdapter(activity).setFocusPosition(0);
            if (!VodActivity.getCategories(activity).isEmpty()) {
                // The first remaining category's name and id choose the initial streams request.
                VodActivity.fetchStreams(activity,vodType, vodUrl, VodActivity.getCategories(activity).get(0).getCategory_name(), VodActivity.getCategories(activity).get(0).getCategory_id());
            } else {
                // No streams request follows, so nothing else hides the loading view.
                VodActivity.getHandler(activity).sendEmptyMessage(1005);
            }
            // is_vod_first is cleared only at the end of this successful path, so an exception
            // earlier leaves the first-run save to happen again.
            SharedPrefs.put(activity,"is_vod_first", false);
        }
    }
}
