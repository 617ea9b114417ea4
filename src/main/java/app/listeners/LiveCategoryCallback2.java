/*
 * Turns the live category reply of the login flow into the player's classify and program lists. On
 * an HTTP 200 reply with a non-empty body, it parses the categories into LoginActivity's category
 * buffer and puts a favourites category first. It then builds one Model_Classify per category and
 * one Model_LiveProgram per matching live stream. The classify list is cached, both lists are sent
 * as a sticky PlayEvent, and a LoginDelayedRunnable runs three seconds later. A failed request
 * only logs and shows the errorX002 toast.
 */
package app.listeners;

import android.os.Handler;
import android.util.Log;

import com.android.iptv.mmhy.R;
import com.ev.player.event.PlayEvent;
import com.ev.player.model.Model_Classify;
import com.ev.player.model.Model_LiveProgram;
import com.google.gson.Gson;
import com.brivetor.activity.LoginActivity;
import com.brivetor.model.Category;
import com.brivetor.model.LiveStreams;

import java.util.ArrayList;
import java.util.List;

import app.cache.ToastHelper;
import app.config.ApiConfig;
import app.config.ErrorCodes;
import app.db.CacheStore;
import okhttp3.Call;
import okhttp3.Response;

public class LiveCategoryCallback2 extends com.lzy.okgo.callback.StringCallback {
    public final LoginActivity activity;
    /**
     * The credentials are used only inside each stream URL.
     */
    public final String username;
    public final String password;

    public LiveCategoryCallback2( LoginActivity activity ,  String username,  String password) {
        this.activity = activity;
        this.username = username;
        this.password = password;
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        Log.e("Michael:","e=="+e.getMessage());
        ToastHelper.showToast( ErrorCodes.ExtendedErrorCodes.errorX002);
    }

    @Override
    public void onSuccess(String response, Call call, Response response2) {
        // Any status other than 200, or a null or empty body, ends the callback silently. Nothing
        // is cached, no event is posted and the delayed runnable is not scheduled.
        if (response2.code() == 200) {
            if (response != null && !response.equals("")) {
                Gson gson = new Gson();
                LoginActivity.setCategoryBuffer(activity, gson.fromJson(response, new LiveCategoryTypeToken(LiveCategoryCallback2.this).getType()));
                // The favourites entry uses the id "10001" and takes the live stream buffer as its
                // channels. Inserting it at index 0 makes it the first classify and the first
                // entry in the cached list.
                Category allCategeory = new Category();
                allCategeory.setCategory_id("10001");
                allCategeory.setCategory_name(activity.getResources().getString(R.string.live_category_fav));
                allCategeory.setParent_id(10001);
                allCategeory.setLiveStreamsList(LoginActivity.getLiveStreamBuffer(activity));
                LoginActivity.getCategoryBuffer(activity).add(0, allCategeory);

                for (int i = 0; i < LoginActivity.getCategoryBuffer(activity).size(); i++) {
                    //构造所有分类
                    Model_Classify model = new Model_Classify();
                    // Integer.valueOf throws NumberFormatException for a non-numeric category id,
                    // and nothing in this method catches it.
                    model.setClassifyId(Integer.valueOf(LoginActivity.getCategoryBuffer(activity).get(i).getCategory_id()));
                    model.setClassify(LoginActivity.getCategoryBuffer(activity).get(i).getCategory_name());
                    model.setPwd("");
                    // Classifies and programs are appended to whatever LoginActivity's lists
                    // already hold; this callback does not clear them.
                    LoginActivity.getClassifies(activity).add(model);
                    //添加频道到各个分类
                    List<LiveStreams> list = new ArrayList<>();
                    if (LoginActivity.getCategoryBuffer(activity).get(i).getCategory_id().equals("10001")) {
                        LoginActivity.getCategoryBuffer(activity).get(i).setLiveStreamsList(LoginActivity.getLiveStreamBuffer(activity));
                    } else {
                        // Each category other than "10001" scans all live streams, so the work
                        // grows with categories times streams. The favourites category gets no
                        // Model_LiveProgram entries.
                        for (int j = 0; j < LoginActivity.getLiveStreams(activity).size(); j++) {
                            if (LoginActivity.getLiveStreams(activity).get(j).getCategory_id().equals(LoginActivity.getCategoryBuffer(activity).get(i).getCategory_id())) {
                                list.add(LoginActivity.getLiveStreams(activity).get(j));
                            }
                            if (LoginActivity.getLiveStreams(activity).get(j).getCategory_id().equals(LoginActivity.getCategoryBuffer(activity).get(i).getCategory_id())) {
                                Model_LiveProgram program = new Model_LiveProgram();
                                program.setClassifyId(Integer.valueOf(LoginActivity.getLiveStreams(activity).get(j).getCategory_id()));
                                program.setDname(LoginActivity.getLiveStreams(activity).get(j).getName());
                                program.setType("live");
                                // For username "u", password "p" and stream_id 42, the URL is the
                                // scheme and liveHost followed by ":8880/live/u/p/42.m3u8".
                                program.setUrl(ApiConfig.httpScheme + ApiConfig.ServerHosts.liveHost + ":8880/live/" + username + "/" + password + "/" + LoginActivity.getLiveStreams(activity).get(j).getStream_id() + ".m3u8");
                                program.setIco("");
                                program.setOrder(String.valueOf(LoginActivity.getLiveStreams(activity).get(j).getNum()));
                                program.setNote("");
                                program.setHd("");
                                program.setId(String.valueOf(LoginActivity.getLiveStreams(activity).get(j).getStream_id()));
                                //如果custom_sid不为空，使用此值排序
                                if (LoginActivity.getLiveStreams(activity).get(j).getCustom_sid() != null && !"".equals(LoginActivity.getLiveStreams(activity).get(j).getCustom_sid())) {
                                    program.setOrder(LoginActivity.getLiveStreams(activity).get(j).getCustom_sid());
                                } else {
                                    program.setOrder(String.valueOf(LoginActivity.getLiveStreams(activity).get(j).getNum()));
                                }
                                program.setIndex(LoginActivity.getLiveStreams(activity).get(j).getNum());
                                LoginActivity.getPrograms(activity).add(program);
                            }
                        }
                        LoginActivity.getCategoryBuffer(activity).get(i).setLiveStreamsList(list);
                    }


                }

                CacheStore.put(LoginActivity.getContext(activity), "classifyList", LoginActivity.getClassifies(activity));
                // A sticky post keeps the event, so a subscriber that registers later still
                // receives it.
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new PlayEvent(LoginActivity.getClassifies(activity), LoginActivity.getPrograms(activity), ""));
                Log.e("AAAA:", "发送直播所有数据");
                // new Handler() binds to the Looper of the thread that runs onSuccess.
                new Handler().postDelayed(new LoginDelayedRunnable(LiveCategoryCallback2.this), 3000);


            }
        }
    }
}
