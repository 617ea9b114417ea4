/*
 * Runs a screen that casts a fixed media URL to a receiver through LelinkSourceSDK. onCreate
 * registers browse, connect and player listeners on the SDK singleton, and the device list adapter
 * reports taps through LeLinkBrowseListener. onDestroy unregisters those listeners and drops
 * pending handler messages. The listener classes hold this activity and reach it through the
 * static accessors, while UI updates arrive as LeLinkHandler messages: what 100 carries a device
 * list, 101 a toast text and 102 a connected service. The buttons start and stop discovery and
 * start or stop playback, and startPlay needs a selected service first.
 */
package com.brivetor.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.listeners.LeLinkBrowseListener;
import app.listeners.LeLinkConnectListener;
import app.listeners.LeLinkBrowseListener2;
import app.listeners.LeLinkPlayerListener;
import app.channel.ui.DeviceAdapter;
import app.log.AppLogger;

import com.android.iptv.mmhy.R;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public class LeLinkTestAct extends BaseActivity {

    public Button button;
    public RecyclerView recyclerBrowse;
    public Button button1;
    public Button btnPlay;
    public Button btnPause;
    public Button btnStop;
    /**
     * Media address sent to the receiver; assigned once in onCreate.
     */
    public String url;
    /**
     * Receiver for playback, set from a 102 message or through setSelectedService; startPlay
     * refuses to send media while it is null.
     */
    public LelinkServiceInfo selectedService;
    public boolean connected;
    /**
     * Set from outside through setPaused; while true, startPlay only resumes the current media and
     * clears the flag.
     */
    public boolean paused;

    public LeLinkHandler handler;

    public DeviceAdapter adapter;

    /**
     * Listener objects are built with the activity at construction and handed to the SDK in
     * registerListeners.
     */
    public IConnectListener connectListener = new LeLinkConnectListener(this);
    public IBrowseListener browseListener = new LeLinkBrowseListener2(this);
    public ILelinkPlayerListener playerListener = new LeLinkPlayerListener(this);

    public static Handler getHandler(LeLinkTestAct activity) {
        return activity.handler;
    }

    public static void setSelectedService(LeLinkTestAct activity, LelinkServiceInfo info) {
        activity.selectedService = info;
    }

    public static DeviceAdapter getAdapter(LeLinkTestAct activity) {
        return activity.adapter;
    }

    public static void setPaused(LeLinkTestAct activity, boolean paused) {
        activity.paused = paused;
    }

    public static void setConnected(LeLinkTestAct activity, boolean connected) {
        activity.connected = connected;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_le_link_test);
        ButterKnife.bind(this);

        //乐播播放的URl
        url="http://192.168.0.108/5d7db1b0000bb55b952494cc8842cb79";
        AppLogger.log("乐播播放的Url："+url);

        // The handler exists before the listeners are registered, so getHandler already returns it
        // when a listener first asks.
        handler = new LeLinkHandler(this);

        registerListeners();

        // 乐播
        adapter = new DeviceAdapter(getApplicationContext());
        recyclerBrowse.setLayoutManager(new LinearLayoutManager(this));
        recyclerBrowse.setAdapter(adapter);
        adapter.setOnItemClickListener(new LeLinkBrowseListener(this));
    }

    @Override
    public void onDestroy() {
        // The SDK singleton outlives the activity, so its three listeners, which hold this
        // activity, are set to null here. Queued messages are also removed before destruction.
        LelinkSourceSDK.getInstance().setBrowseResultListener(null);
        LelinkSourceSDK.getInstance().setConnectListener(null);
        LelinkSourceSDK.getInstance().setPlayListener(null);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                LelinkSourceSDK.getInstance().startBrowse();
                break;
            case R.id.button1:
                LelinkSourceSDK.getInstance().stopBrowse();
                break;
            case R.id.btn_play:
                startPlay();
                break;
            case R.id.btn_stop:
                LelinkSourceSDK.getInstance().stopPlay();
                break;
        }
    }


    /**
     * There are three outcomes. With no service selected, it shows a prompt and returns. With a
     * paused session, it resumes without sending new media info. Otherwise, it sends new player
     * info carrying the URL and the selected service.
     */
    public void startPlay() {
        if (selectedService == null) {
            Toast.makeText(getApplicationContext(), "请选择接设备", Toast.LENGTH_SHORT).show();
            return;
        }
        if (paused) {
            paused = false;
            // 之前已经有了视频信息，所以此处只调用resume就可以了
            LelinkSourceSDK.getInstance().resume();
            return;
        }
        AppLogger.log("乐播 start play url:" + url + " type:NetVideo");
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        info.setUrl(url);
        info.setType(102);
        info.setLelinkServiceInfo(selectedService);
        // 开始播放
        LelinkSourceSDK.getInstance().startPlayMedia(info);
    }

    public void registerListeners() {
        LelinkSourceSDK.getInstance().setBrowseResultListener(browseListener);
        LelinkSourceSDK.getInstance().setConnectListener(connectListener);
        LelinkSourceSDK.getInstance().setPlayListener(playerListener);
    }

    /**
     * Replaces the devices shown in the list with the given ones.
     */
    public final void showServices(List<LelinkServiceInfo> LelinkServiceInfos) {
        adapter.updateDevices(LelinkServiceInfos);
    }

    /**
     * Static and holding only a weak reference, so queued messages do not keep a finished activity
     * alive; messages that arrive after it is collected are dropped.
     */
    public static class LeLinkHandler extends Handler {


        public WeakReference<LeLinkTestAct> activityRef;

        public LeLinkHandler(LeLinkTestAct LeLinkTestAct) {
            activityRef = new WeakReference<>(LeLinkTestAct);
        }

        @Override
        public void handleMessage(Message msg) {
            final LeLinkTestAct activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    try {
                        // The cast to a list is unchecked; if obj is another type, the exception
                        // is caught and logged instead of reaching the message loop.
                        if (msg.obj != null) {
                            activity.showServices((List<LelinkServiceInfo>) msg.obj);
                        }
                    } catch (Exception e) {
                        AppLogger.log("乐播 e：" + e);
                    }
                    break;
                case 101:
                    if (msg.obj != null) {
                        Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 102:
                    try {
                        if (msg.obj != null) {
                            LelinkServiceInfo info = (LelinkServiceInfo) msg.obj;
                            String type = "";
                            // arg1 picks the label: 1 gives "Lelink", 3 "DLNA", 5 "NEW_LELINK" and
                            // any other value "IM". For example, arg1 3 for a device named Box
                            // shows "DLNA  Box连接成功" and makes that device the selected service.
                            if (msg.arg1 == 1) {
                                type = "Lelink";
                            } else if (msg.arg1 == 3) {
                                type = "DLNA";
                            } else if (msg.arg1 == 5) {
                                type = "NEW_LELINK";
                            } else {
                                type = "IM";
                            }
                            Toast.makeText(activity, type + "  " + info.getName() + "连接成功", Toast.LENGTH_SHORT).show();
                            activity.selectedService = info;
                        }
                    } catch (Exception e) {
                        AppLogger.log("乐播 e：" + e);
                    }
                    break;
            }
            super.handleMessage(msg);
        }

    }

}
