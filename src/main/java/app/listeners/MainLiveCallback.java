/*
 * Handles the category response for the live screen. It parses the categories, drops hidden ones
 * and puts a favourites category first. It then builds one Model_Classify per category, plus one
 * Model_LiveProgram per matching stream, from the live streams Main_Activity already holds. The
 * results are cached under "classifyList" and "liveProList" and posted as a sticky PlayEvent. The
 * loading view is then hidden, and 3000 ms later a delayed message goes to the activity's handler.
 * Main_Activity's live streams and catchup streams are read here, so they must be set before this
 * response arrives.
 */
package app.listeners;

import android.os.Handler;
import android.util.Log;

import com.android.iptv.mmhy.R;
import com.ev.player.event.PlayEvent;
import com.ev.player.model.Model_Classify;
import com.ev.player.model.Model_LiveProgram;
import com.google.gson.Gson;
import com.brivetor.activity.Main_Activity;
import com.brivetor.model.Category;
import com.brivetor.model.LiveStreams;

import java.util.ArrayList;
import java.util.List;

import app.cache.ToastHelper;
import app.config.ApiConfig;
import app.config.ErrorCodes.ExtendedErrorCodes;
import app.prefs.SharedPrefs;
import app.db.CacheStore;
import com.lzy.okgo.callback.StringCallback;
import okhttp3.Call;
import okhttp3.Response;

public class MainLiveCallback extends StringCallback {

    public final Main_Activity activity;
    /**
     * Username and password are kept so they can be written into every stream URL built in
     * onSuccess.
     */
    public final String username;
    public final String password;

    public MainLiveCallback(Main_Activity activity, String username, String password) {
        this.activity = activity;
        this.username = username;
        this.password = password;
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // On failure the loading view is hidden and errorX002 is shown; nothing is built, cached
        // or posted.
        Main_Activity.callHideLoading(activity);

        Log.e("Robin:", "e==" + e.getMessage());
        ToastHelper.showToast(ExtendedErrorCodes.errorX002);
    }

    @Override
    public void onSuccess(String body, Call call, Response response) {
        // Only a 200 reply with a non-empty body does any work; other replies leave the loading
        // view shown and post no PlayEvent.
        if (response.code() == 200) {
            if (body != null && !body.equals("")) {
                Gson gson = new Gson();
                // This replaces the activity's category list with the parsed one, so everything
                // below works on fresh categories.
                Main_Activity.setCategories(activity,gson.fromJson(body, new MainCategoryListToken(this).getType()));

                // 如果有隐藏的组编码，则删掉
                for (int i = 0; i < Main_Activity.getHiddenCategories(activity).size(); i++) {
                    // The match uses equals on the id strings, so hidden entries must match
                    // getCategory_id exactly; for example, hidden "12" removes category "12" but
                    // not "012".
                    for (int j = 0; j < Main_Activity.getCategories(activity).size(); j++) {
                        if (Main_Activity.getHiddenCategories(activity).get(i).equals(Main_Activity.getCategories(activity).get(j).getCategory_id())) {
                            Log.e("mmmmmmm:", "移除=====:" + Main_Activity.getCategories(activity).get(j).getCategory_id());
                            Main_Activity.getCategories(activity).remove(j);
                        }
                    }
                }

                //添加收藏类别
                Category category = new Category();
                // The favourites category takes id "10001" and index 0. The loop below spots it by
                // this id and gives it the catchup streams instead of filtering live streams into
                // it.
                category.setCategory_id("10001");
                category.setCategory_name(activity.getResources().getString(R.string.live_category_fav));
                category.setParent_id(10001);
                category.setLiveStreamsList(Main_Activity.getCatchupStreams(activity));
                Main_Activity.getCategories(activity).add(0, category);

                for (int i = 0; i < Main_Activity.getCategories(activity).size(); i++) {
                    Model_Classify classify = new Model_Classify();
                    // Integer.valueOf throws NumberFormatException for a non-numeric id. For
                    // example, "10001" gives 10001, but "abc" ends onSuccess with that exception.
                    classify.setClassifyId(Integer.valueOf(Main_Activity.getCategories(activity).get(i).getCategory_id()));
                    classify.setClassify(Main_Activity.getCategories(activity).get(i).getCategory_name());
                    // A category whose name contains this literal gets a fixed password, and its
                    // numeric id is passed to setCrId; every other category gets "0".
                    if (Main_Activity.getCategories(activity).get(i).getCategory_name().contains("午夜")) {
                        classify.setPwd("123456");
                        Main_Activity.setCrId(activity,Integer.valueOf(Main_Activity.getCategories(activity).get(i).getCategory_id()));
                    } else {
                        classify.setPwd("0");
                    }
                    // Classify entries are appended in category order. The lookup at
                    // getClassifyList(activity).get(i) below lines up with category i only when
                    // the classify list was empty before this loop.
                    Main_Activity.getClassifyList(activity).add(classify);

                    // Each non-favourites category collects its own matching streams here, and the
                    // list is assigned to it after the inner loop.
                    List<LiveStreams> newLivestreamsList = new ArrayList<>();
                    if (Main_Activity.getCategories(activity).get(i).getCategory_id().equals("10001")) {
                        Main_Activity.getCategories(activity).get(i).setLiveStreamsList(Main_Activity.getCatchupStreams(activity));
                    } else {
                        for (int j = 0; j < Main_Activity.getLiveStreams(activity).size(); j++) {
                            if (Main_Activity.getLiveStreams(activity).get(j).getCategory_id().equals(Main_Activity.getCategories(activity).get(i).getCategory_id())) {
                                // 将满足分组的频道添加到类别
                                newLivestreamsList.add(Main_Activity.getLiveStreams(activity).get(j));
                            }
                            // This compares with the category's id string, as the test above does,
                            // so a category id such as "007" matches its streams here too.
                            if (Main_Activity.getLiveStreams(activity).get(j).getCategory_id().equals(Main_Activity.getCategories(activity).get(i).getCategory_id())) {
                                // For a category whose classify id is 10000, no Model_LiveProgram
                                // entries are built from its streams.
                                if (Main_Activity.getClassifyList(activity).get(i).getClassifyId() == 10000) {
                                    Main_Activity.getCategories(activity).get(i).setLiveStreamsList(Main_Activity.getLiveStreams(activity));
                                } else {
                                    Model_LiveProgram liveProgram = new Model_LiveProgram();
                                    liveProgram.setClassifyId(Integer.valueOf(Main_Activity.getLiveStreams(activity).get(j).getCategory_id()));
                                    liveProgram.setDname(Main_Activity.getLiveStreams(activity).get(j).getName());
                                    liveProgram.setType("live");
                                    // The URL is httpScheme + server + ":" + port + "/" + username
                                    // + "/" + password + "/" + stream id. For example, server
                                    // "host", port "8080", user "u", password "p" and stream 42
                                    // give httpScheme + "host:8080/u/p/42".
                                    liveProgram.setUrl(ApiConfig.httpScheme + (String) SharedPrefs.get(activity, "server", "") + ":" + (String) SharedPrefs.get(activity, "server_port", "") + "/" + username + "/" + password + "/" + Main_Activity.getLiveStreams(activity).get(j).getStream_id());
                                    liveProgram.setIco("");
                                    liveProgram.setOrder(String.valueOf(Main_Activity.getLiveStreams(activity).get(j).getNum()));
                                    liveProgram.setNote("");
                                    liveProgram.setHd("");
                                    liveProgram.setId(String.valueOf(Main_Activity.getLiveStreams(activity).get(j).getStream_id()));
                                    // Uses custom_sid if it is non-empty, else num. For example,
                                    // "" with num 5 gives "5". A null custom_sid also falls back
                                    // to num.
                                    liveProgram.setOrder(Main_Activity.getLiveStreams(activity).get(j).getCustom_sid() != null && !"".equals(Main_Activity.getLiveStreams(activity).get(j).getCustom_sid()) ?
                                            Main_Activity.getLiveStreams(activity).get(j).getCustom_sid() : String.valueOf(Main_Activity.getLiveStreams(activity).get(j).getNum()));
                                    // The index always holds the raw num, even when the order
                                    // above comes from custom_sid.
                                    liveProgram.setIndex(Main_Activity.getLiveStreams(activity).get(j).getNum());
                                    Main_Activity.getLiveProgramList(activity).add(liveProgram);
                                }
                            }
                        }
                        // The category ends up with only its matching streams. For example,
                        // streams in categories "1", "2", "1" give category "1" two streams.
                        Main_Activity.getCategories(activity).get(i).setLiveStreamsList(newLivestreamsList);
                    }
                }
                // 写入缓存
                CacheStore.put(Main_Activity.getContext(activity), "classifyList", Main_Activity.getClassifyList(activity));
                // Both lists are cached before the event is posted, so the cache and the event
                // carry the same lists.
                CacheStore.put(Main_Activity.getContext(activity), "liveProList", Main_Activity.getLiveProgramList(activity));
                // postSticky keeps the last PlayEvent so that subscribers registering later still
                // receive the classify list and program list; the third argument is an empty
                // string.
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new PlayEvent(Main_Activity.getClassifyList(activity), Main_Activity.getLiveProgramList(activity), ""));
                Log.e("qzt:", "发送直播所有数据");

                Main_Activity.callHideLoading(activity);

                // A Handler made with no arguments is bound to the Looper of the thread running
                // onSuccess.
                Handler handler = new Handler();
                // After 3000 ms, MainDelayedMessageRunnable sends the empty message to
                // Main_Activity's handler.
                handler.postDelayed(new MainDelayedMessageRunnable(this), 3000L); // 3000是延时时长发送延迟消息
            }
        }
    }
}
