package app.player;

import com.ev.player.MyPlayerActivity1;

import app.data.ApiClient;

import net.tsz.afinal.http.AjaxParams;

public class Player1SearchThread extends Thread {

    /** The guide's address; a run sets it to the server it should ask. */
    public static String address = "http://203.0.113.1:10004/jsondeamo.php";
    public final MyPlayerActivity1 activity;
    public final String url;

    public Player1SearchThread(MyPlayerActivity1 activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        AjaxParams params = new AjaxParams();
        ApiClient client = new ApiClient();
        // The url field is passed to post2 beside the address, with empty params. The
        // request runs on this thread.
        client.post2(address, params, url, MyPlayerActivity1.getConnectCallback(activity));
    }

}
