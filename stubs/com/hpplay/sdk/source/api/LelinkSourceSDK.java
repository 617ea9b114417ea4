// Stand-in for com.hpplay.sdk.source.api.LelinkSourceSDK (Hpplay Lelink cast SDK). No receiver is looked
// for on the network: browsing reports the receivers added with addServiceInfo (none unless the host adds
// some). Casting to a known receiver connects and starts (onConnect, onLoading, onStart); to any other it
// answers onError(210000, 210004) (receiver not online). Callbacks run on the main looper.
package com.hpplay.sdk.source.api;

import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class LelinkSourceSDK {
    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    private final List<LelinkServiceInfo> services = new ArrayList<>();
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private ILelinkPlayerListener playerListener;
    private LelinkServiceInfo playing;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    /** Makes a receiver known to browsing (the host's way to put one on the network). */
    public synchronized void addServiceInfo(LelinkServiceInfo info) {
        services.add(info);
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    public void setPlayListener(ILelinkPlayerListener listener) {
        playerListener = listener;
    }

    public synchronized void startBrowse() {
        final List<LelinkServiceInfo> found = new ArrayList<>(services);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (browseListener != null) {
                    browseListener.onBrowse(IBrowseListener.BROWSE_SUCCESS, found);
                }
            }
        });
    }

    public void stopBrowse() {
    }

    public synchronized void startPlayMedia(LelinkPlayerInfo info) {
        final LelinkServiceInfo target = info.getLelinkServiceInfo();
        final boolean known = target != null && services.contains(target);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!known) {
                    if (playerListener != null) {
                        playerListener.onError(210000, 210004);
                    }
                    return;
                }
                playing = target;
                if (connectListener != null) {
                    connectListener.onConnect(target, 1);
                }
                if (playerListener != null) {
                    playerListener.onLoading();
                    playerListener.onStart();
                }
            }
        });
    }

    public void resume() {
        postToPlayer(true);
    }

    public void stopPlay() {
        postToPlayer(false);
    }

    private void postToPlayer(final boolean start) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (playing == null || playerListener == null) {
                    return;
                }
                if (start) {
                    playerListener.onStart();
                } else {
                    playing = null;
                    playerListener.onStop();
                }
            }
        });
    }
}
