/*
 * Handles the reply to a play-URL request and opens the player. It pulls an embedded JSON object
 * out of the body and parses it as NewUrlData. From that data it builds one VodVideo per episode
 * of the details activity, then starts MyPlayerActivity with the list and the activity's playback
 * state. A failed request is only logged, and a parsed reply with no data opens nothing.
 */
package app.listeners;

import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;

import com.ev.player.happy.MyPlayerActivity;
import com.ev.player.happy.model.VodVideo;
import com.google.gson.Gson;
import com.brivetor.activity.Hottv14DetailsActivity;
import com.brivetor.model.Hottv_DetailsModel;
import com.brivetor.model.NewUrlData;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DetailsPlayCallback implements Callback {
    public final Hottv14DetailsActivity activity;
    public final String programName;
    public final int index;

    public DetailsPlayCallback(Hottv14DetailsActivity activity, String programName, int index) {
        this.activity = activity;
        this.programName = programName;
        this.index = index;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        Log.e("UTC", "onFailure==eee====" + iOException.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Removing every backslash unescapes the JSON that is nested as a string. For example, the
        // body {"d":"{\"a\":1}"} becomes {"d":"{"a":1}"}.
        String str = response.body().string().replace("\\", "");
        // The start index is the first quote-brace plus one and the end index is the first
        // brace-quote plus one, so the braces are kept. In the example, this leaves {"a":1}. Both
        // markers must be present for this to yield the object.
        String replace = str.substring(str.indexOf("\"{") + 1, str.indexOf("}\"") + 1);
        Log.e("UTC", "response======" + replace);
        NewUrlData data = new Gson().fromJson(replace, NewUrlData.class);
        if (data.getData() != null) {
            ArrayList<VodVideo> arrayList = new ArrayList<>();
            // Each episode gets its own name, picture and protagonist text from its episode, vid
            // and vq. The stream IP and the URL come from the activity and the reply, so all
            // entries share them.
            for (int i = 0; i < Hottv14DetailsActivity.getEpisodes(activity).size(); i++) {
                VodVideo vodVideo = new VodVideo();
                vodVideo.setName(Hottv14DetailsActivity.getEpisodes(activity).get(i).getEpisode());
                vodVideo.setStreamip(Hottv14DetailsActivity.getVodUrl(this.activity));
                vodVideo.setPic(Hottv14DetailsActivity.getEpisodes(activity).get(i).getVid());
                vodVideo.setProtagonist(String.valueOf(((Hottv_DetailsModel.DataBean.DetailModesBean.EpisodesBean) Hottv14DetailsActivity.getEpisodes(activity).get(i)).getVq()));
                // Keeps the source URL up to the first '&'; a URL without '&' is kept whole.
                int indexOf = data.getData().getVideo_soruce().getUrl().indexOf("&");
                String substring = indexOf >= 0 ? data.getData().getVideo_soruce().getUrl().substring(0, indexOf) : data.getData().getVideo_soruce().getUrl();
                if (data.getData().getVideo_soruce().getUrl().contains("https")) {
                    vodVideo.setUrl(substring.replace("https", "http"));
                } else {
                    vodVideo.setUrl(substring);
                }
                arrayList.add(vodVideo);
            }
            ComponentName componentName = new ComponentName(activity, MyPlayerActivity.class);
            Intent intent = new Intent();
            // A list of more than 1000 entries is not placed in the Intent extras. The player
            // instead finds it in the static sharedVideoList field, and the maxData flag tells it
            // to look there.
            if (Hottv14DetailsActivity.getEpisodes(activity).size() > 1000) {
                intent.putExtra("maxData", true);
                MyPlayerActivity.sharedVideoList = arrayList;
            } else {
                intent.putExtra("videolist", arrayList);
            }
            intent.putExtra("programName", programName);
            intent.putExtra("id_type", 32);
            intent.putExtra("index", index);
            intent.putExtra("mVodProgram", Hottv14DetailsActivity.getFavoriteName(this.activity));
            intent.putExtra("isCR", Hottv14DetailsActivity.isCrMode(this.activity));
            intent.putExtra("tvOrPad", "1");
            intent.putExtra("isSeries", Hottv14DetailsActivity.getIsSeries(this.activity));
            // The history index and position are attached only while isPlaying is true, and
            // hasHistory carries that same flag so the player knows whether to read them.
            if (Hottv14DetailsActivity.isPlaying(this.activity)) {
                intent.putExtra("history_vod_index", Hottv14DetailsActivity.getCurrentIndex(this.activity));
                intent.putExtra("history_vod_pos", Hottv14DetailsActivity.getEpisodeCount(this.activity));
            }
            intent.putExtra("hasHistory", Hottv14DetailsActivity.isPlaying(this.activity));
            intent.setComponent(componentName);
            activity.startActivity(intent);
        }
    }
}
