/*
 * Callback for a request made before a channel plays. On success it points the play URL at a
 * loopback HTTP server on port 9906, keyed by the current video's channel id, and sends that URL
 * to the play handler.
 */
package app.player.activity;

import android.os.Message;

import com.ev.player.happy.MyPlayerActivity;

import net.tsz.afinal.http.AjaxCallBack;

public class ForceTvCallback extends AjaxCallBack<Object> {
    
    public final MyPlayerActivity activity;
    /**
     * Copied into arg1 of the play message.
     */
    public final int channelIndex;
    
    public ForceTvCallback(MyPlayerActivity activity, int channelIndex) {
        this.activity = activity;
        this.channelIndex = channelIndex;
    }
    
    @Override
    public void onFailure(Throwable o, int i, String s) {
        // A failure only logs the message. No URL is set and no play message is sent.
        super.onFailure(o, i, s);
        System.out.println("777777 onFailure  " + s);
    }
    
    @Override
    public void onSuccess(Object o) {
        System.out.println("----------ForceTvToHttp");
        super.onSuccess(o);
        
        MyPlayerActivity.setPlayUrl(activity, "http://127.0.0.1:9906/" + 
            MyPlayerActivity.getCurrentVideo(activity).getChannelId());
        
        // Message 3 carries the channel index in arg1 and the URL in obj. The raw URL is set to
        // the same string before sending.
        Message msg = new Message();
        msg.arg1 = channelIndex;
        msg.what = 3;
        msg.obj = MyPlayerActivity.getPlayUrl(activity);
        MyPlayerActivity.setPlayUrlRaw(activity, MyPlayerActivity.getPlayUrl(activity));
        MyPlayerActivity.getPlayHandler(activity).sendMessage(msg);
    }
}
