package app.listeners;

import android.util.Log;

import app.cache.ToastHelper;
import app.config.ErrorCodes;
import com.lzy.okgo.callback.StringCallback;

import com.google.gson.Gson;
import com.brivetor.activity.PlayBackActivity2;

import okhttp3.Call;
import okhttp3.Response;

public class PlayBackCallback extends StringCallback {


    public final PlayBackActivity2 activity;
    /**
     * streamId and extension are passed on to loadCategories once the body is parsed.
     */
    public final String streamId;
    public final String extension;

    public PlayBackCallback(PlayBackActivity2 activity, String streamId, String extension) {
        this.activity = activity;
        this.streamId = streamId;
        this.extension = extension;
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        PlayBackActivity2.hideLoading(activity);
        Log.e("Devon:","e=="+e.getMessage());
        ToastHelper.showToast(ErrorCodes.ExtendedErrorCodes.errorX003);
    }

    @Override
    public void onSuccess(String response, Call call, Response response2) {
        if(response2.code() == 200){
            if(response!=null && !response.equals("")){
                Gson gson = new Gson();
                // The whole body is parsed as a list of LiveStreams. Malformed JSON throws out of
                // this method because nothing here catches it.
                PlayBackActivity2.setChannelStreams(activity,gson.fromJson(response,new LiveStreamsTypeToken2(this).getType()));
                // loadCategories runs only after the channel streams are set.
                activity.loadCategories(streamId,extension);
                return;
            }
        }else{
            // Any code other than 200 is shown as its number, e.g. "404".
            ToastHelper.showToast("" + response2.code());
        }
        // No category request follows, so nothing else hides the loading view.
        PlayBackActivity2.hideLoading(activity);
    }
}
