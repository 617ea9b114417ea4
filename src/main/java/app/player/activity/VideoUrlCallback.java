/*
 * OkHttp callback that pulls a video URL out of the response and stores it, cut at its first &, as
 * the activity's pending URL. Failures are only logged.
 */
package app.player.activity;

import android.util.Log;

import com.ev.player.happy.MyPlayerActivity;
import com.brivetor.model.NewUrlData;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class VideoUrlCallback implements Callback {
    public final MyPlayerActivity activity;

    public VideoUrlCallback(MyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("UTCP", "onFailure==eee====" + e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String result = response.body().string().replace("\\", "");
        // The payload is a JSON object carried as a string. Once backslashes are stripped, the
        // text from just after the first "{ quote through the brace of the first }" is kept.
        // Example: {"d":"{\"a\":1}"} becomes {"d":"{"a":1}"} and yields {"a":1}.
        String data = result.substring(result.indexOf("\"{") + 1, result.indexOf("}\"") + 1);
        Log.e("UTCP", "response======" + data);
        Gson gson = new Gson();
        NewUrlData newUrlData = gson.fromJson(data, NewUrlData.class);
        String url = newUrlData.getData().getVideo_soruce().getUrl();
        // Example: p?a=1&b=2 becomes p?a=1; with no & the whole URL is kept.
        int endIndex = url.indexOf("&") < 0 ? url.length() : url.indexOf("&");
        MyPlayerActivity.setPendingUrl(activity, newUrlData.getData().getVideo_soruce().getUrl().substring(0, endIndex));
        Log.e("UTCP", "UTCP-url======" + MyPlayerActivity.getPendingUrl(activity));
    }
}
