/*
 * Routes play requests to a player back end chosen by the activity's decode type; each message
 * reads the URL from obj and the stream kind from arg1. Message what 3 opens the URL on the
 * current back end. Message what 2 first tears down the APlayer or Ijk player and rebinds the
 * control bar before opening. For decode type 1 the request becomes a new message for the
 * activity's ApHandler, using the what codes 1 to 4 that PlayerMessageHandler dispatches on.
 */
package app.player.activity;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.ev.player.happy.MyPlayerActivity;

/**
 * Handles play and source switch messages
 */
public class PlaybackMessageHandler extends Handler {
    public final MyPlayerActivity activity;

    public PlaybackMessageHandler(MyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 3:
                try {
                    // Decode type 3 ignores the URL: it only sends empty message 1000 to the timer
                    // handler and returns.
                    if (MyPlayerActivity.getDecodeType(activity) == 3) {
                        MyPlayerActivity.getTimerHandler(activity).sendEmptyMessage(1000);
                        return;
                    }
                    String videoUrl = msg.obj.toString();
                    int type = msg.arg1;
                    if (videoUrl == null || videoUrl.equals("")) {
                        return;
                    }
                    if (MyPlayerActivity.getDecodeType(activity) == 0) {
                        // Unlike case 2, this reuses the existing player and does nothing when
                        // there is none.
                        if (MyPlayerActivity.getAPlayer(activity) != null) {
                            MyPlayerActivity.getAPlayer(activity).open(videoUrl);
                            MyPlayerActivity.requestMenuRefresh(activity);
                        }
                    } else if (MyPlayerActivity.getDecodeType(activity) == 1) {
                        // Case 3 maps arg1 type 1 to what 2 and type 2 to what 3; any other type
                        // leaves what at 0.
                        Message mssage = new Message();
                        if (type == 1) {
                            mssage.what = 2;
                        } else if (type == 2) {
                            mssage.what = 3;
                        }
                        mssage.obj = videoUrl;
                        MyPlayerActivity.getApHandler(activity).sendMessage(mssage);

                    } else if (MyPlayerActivity.getDecodeType(activity) == 2) {
                        // Decode type 2 parses the string into a Uri and plays it directly.
                        MyPlayerActivity.playUri(activity, Uri.parse(videoUrl));
                        MyPlayerActivity.requestMenuRefresh(activity);
                    }
                } catch (Exception e) {
                    // Any failure, such as a null obj reaching toString, is printed and the
                    // message is dropped.
                    e.printStackTrace();
                }
                break;

            case 2:
                try {
                    if (MyPlayerActivity.getDecodeType(activity) == 3) {
                        MyPlayerActivity.getTimerHandler(activity).sendEmptyMessage(1000);
                        return;
                    }
                    String mediaUri = msg.obj.toString();
                    int type = msg.arg1;
                    if (mediaUri == null || mediaUri.equals("")) {
                        return;
                    }
                    if (MyPlayerActivity.getDecodeType(activity) == 0) {
                        // The old player is destroyed and the control bar rebound, and open then
                        // goes to whatever getAPlayer returns after that rebind.
                        MyPlayerActivity.destroyAPlayer(activity);
                        MyPlayerActivity.bindControlBar(activity);
                        MyPlayerActivity.getAPlayer(activity).open(mediaUri);
                        MyPlayerActivity.requestMenuRefresh(activity);
                    } else if (MyPlayerActivity.getDecodeType(activity) == 1) {
                        Message mssage = new Message();
                        // Case 2 maps type 1 to what 1 and type 2 to what 4; other types leave
                        // what at 0.
                        if (type == 1) {
                            mssage.what = 1;
                        } else if (type == 2) {
                            mssage.what = 4;
                        }
                        mssage.obj = mediaUri;
                        MyPlayerActivity.getApHandler(activity).sendMessage(mssage);
                        MyPlayerActivity.requestMenuRefresh(activity);
                    } else {
                        // Every decode type other than 0, 1 and 3 lands here; the Ijk player is
                        // released before the Uri is played.
                        MyPlayerActivity.releaseIjk(activity);
                        MyPlayerActivity.bindControlBar(activity);
                        MyPlayerActivity.playUri(activity, Uri.parse(mediaUri));
                        MyPlayerActivity.requestMenuRefresh(activity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
        super.handleMessage(msg);
    }
}
