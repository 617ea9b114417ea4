/*
 * Long-running service that drives device setup and the IoT connection from a main-thread Handler.
 * onCreate builds the handler, subscribes to EventBus, registers a package receiver and queues the
 * player-default step; onDestroy undoes these and queues an IdleTask. An IotRegisterEvent starts a
 * UserAuthTask on the thread pool and queues connect and player-default messages. ServiceHandler
 * turns message codes into work: starting IotInitTask unless already connected, counting reconnect
 * attempts, writing player defaults, or a forced logout that records a message, closes every
 * activity, relaunches WelcomeActivity and clears login data. Background tasks reach the handler
 * and fields through the static helpers.
 */
package com.calvemex.android.iptv.arb.film;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import app.cache.AppManager;
import app.cache.DeviceTypeUtil;
import app.cache.LoginCache;
import app.cache.ThreadPoolManager;
import app.cache.ToastHelper;
import app.prefs.SharedPrefs;
import app.db.MsgItem;
import app.db.MsgStore;
import app.event.IotRegisterEvent;
import app.http.HttpClientHelper;
import app.iptv.core.IdleTask;
import app.iptv.core.IotAuthTask;
import app.iptv.core.IotInitTask;
import app.iptv.core.UserAuthTask;
import app.log.AppLogger;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.WelcomeActivity;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyService extends Service {
    /**
     * Values of Message.what handled by ServiceHandler; any other code is ignored.
     */
    public final int msgConnect = 1;
    public final int msgReconnect = 2;
    public final int msgInitPlayer = 3;
    public final int msgForceLogout = 4;


    // 当前连接尝试次数
    public int retryCount = 0;
    // 最大连接尝试次数
    public int maxRetryCount = 10;
    /**
     * Created in onCreate on the main thread, so its messages are handled there.
     */
    public ServiceHandler handler;
    public MyReceiver packageReceiver;
    // 设置延迟时间（2 分钟）
    public final long reconnectDelayMillis = 2 * 60 * 1000;
    // 定义延迟任务
    public Runnable reconnectTask;
    /**
     * Set by background tasks through setIotDeviceId; when non-empty, onDestroy passes it to
     * HttpClientHelper.cancelRequest.
     */
    public String iotDeviceId;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding always fails with this exception, so the service is used only through
        // startService.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppLogger.log("服务启动");
        handler = new ServiceHandler(this);
        // 注册EventBus事件订阅
        EventBus.getDefault().register(this);
        registerPackageReceiver();
        // Queued rather than called, so the defaults are written after onCreate returns.
        handler.sendEmptyMessage(msgInitPlayer);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Queued on the shared pool, so it can still be running after the service is gone.
        ThreadPoolManager.getInstance().getExecutor().execute(new IdleTask(this));
        if (!TextUtils.isEmpty(iotDeviceId)) {
            HttpClientHelper.cancelRequest(iotDeviceId);
        }
        // 取消定时任务
        handler.removeCallbacks(reconnectTask);
        unregisterPackageReceiver();
        AppLogger.log("Service服务销毁");
    }

    /**
     * Static accessors let the task classes reach the handler, start the account task and record
     * the device id.
     */
    public static Handler getHandler(MyService service) {
        return service.handler;
    }

    public static void invokeRunAccountTask(MyService service) {
        service.runAccountTask();
    }

    public static void setIotDeviceId(MyService service, String id) {
        service.iotDeviceId = id;
    }

    public final void startReconnect() {
        scheduleReconnectTask();
    }

    public final void connectIot() {
        AppLogger.logDebug("connect() called");
        // Skips when MyApplication reports an active connection, so repeated connect messages
        // start no extra init task.
        if (MyApplication.iotConnected) {
            return;
        }
        ThreadPoolManager.getInstance().getExecutor().execute(new IotInitTask(this));
    }

    public final void runAccountTask() {
        ThreadPoolManager.getInstance().getExecutor().execute(new IotAuthTask(this));
    }

    public final void scheduleReconnectTask() {
        // Removes any posted copy of the previous task before replacing it; the new one runs at
        // once on the pool, not after a delay.
        handler.removeCallbacks(reconnectTask);
        reconnectTask = new UserAuthTask(MyService.this);
        ThreadPoolManager.getInstance().getExecutor().execute(reconnectTask);

    }

    public final void registerPackageReceiver() {
        packageReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: URI, and an IntentFilter with actions but no data
        // scheme does not match intents that carry data, so the scheme is required.
        intentFilter.addDataScheme("package");
        registerReceiver(packageReceiver, intentFilter);
    }

    /**
     * Fills in missing player settings and leaves values already saved alone. live_player becomes
     * "1" on a set-top box and "0" otherwise. vod_decoder becomes "1" on a set-top box or below
     * API 28, and "2" otherwise. A phone on API 30 with nothing stored gets live_player "0" and
     * vod_decoder "2".
     */
    public void initPlayerDefaults() {
        String playerType = (String) SharedPrefs.get(MyService.this, "live_player", "");
        if (TextUtils.isEmpty(playerType)) {
            //播放器参数未设置，给一个默认参数
            if (DeviceTypeUtil.isSetTopBox(MyService.this)) {
                SharedPrefs.put(MyService.this, "live_player", "1");
            } else {
                SharedPrefs.put(MyService.this, "live_player", "0");
            }
        }
        String vodDecoder = (String) SharedPrefs.get(MyService.this, "vod_decoder", "");
        // Returns early when a decoder is already stored; live_player was handled above, so it is
        // unaffected.
        if (!TextUtils.isEmpty(vodDecoder)) {
            return;
        }

        // 设置默认播放器
        if (DeviceTypeUtil.isSetTopBox(MyService.this)) {
            SharedPrefs.put(MyService.this, "vod_decoder", "1");
        } else {
            if (Build.VERSION.SDK_INT >= 28) { // 9.0及以上
                SharedPrefs.put(MyService.this, "vod_decoder", "2");
            } else {
                SharedPrefs.put(MyService.this, "vod_decoder", "1");
            }
        }
    }

    public final void unregisterPackageReceiver() {
        // Must follow registerPackageReceiver; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(packageReceiver);
    }

    public class ServiceHandler extends Handler {
        public WeakReference<MyService> serviceRef;

        public ServiceHandler(MyService service) {
            serviceRef = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            MyService service = serviceRef.get();
            // The service has been collected, so the message is dropped.
            if (service == null) {
                return;
            }
            switch (msg.what) {
                case msgConnect:
                    connectIot();
                    break;
                case msgReconnect:
                    // Incremented before the check, so counts 1 to 9 reconnect and the tenth
                    // message resets the count to 0 without connecting.
                    retryCount++;
                    // 检查是否达到最大重试次数
                    if (retryCount < maxRetryCount) {
                        AppLogger.log("重连阿里云Iot服务，第" + retryCount + "次");
                        // 重试连接
                        connectIot();
                    } else {
                        // 达到最大重试次数，重置计数
                        retryCount = 0;
                        maxRetryCount = 10;
                        AppLogger.log("重连阿里云Iot服务失败");
                    }
                    break;
                case msgInitPlayer:
                    initPlayerDefaults();
                    break;
                case msgForceLogout:
                    Date date = new Date();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String response = simpleDateFormat.format(date);
                    String msg1 = service.getResources().getString(R.string.msg_tips1);
                    // The username is read from LoginCache here and in the toast, so both must run
                    // before clearLoginCache below.
                    String msg2 = LoginCache.loadLoginUser().getUsername() + service.getResources().getString(R.string.msg_tips2);
                    MsgItem msgItem = new MsgItem();
                    msgItem.setKey(msg1);
                    msgItem.setValue(response+"--"+msg2);
                    msgItem.setCount(1);
                    MsgStore.insertMsg(msgItem);
                    ToastHelper.showToast(LoginCache.loadLoginUser().getUsername() +
                            service.getResources().getString(R.string.msg_tips2));
                    AppManager.getInstance().finishAllActivities();
                    Intent mStartActivity = new Intent(getApplicationContext(), WelcomeActivity.class);
                    // Required because the activity is started from the application context, not
                    // from an activity.
                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(mStartActivity);
                    LoginCache.clearLoginCache(MyService.this.getApplication());
                    // Cancels any posted reconnect task and blanks the auth token, so no token
                    // remains after the logout.
                    handler.removeCallbacks(reconnectTask);
                    SharedPrefs.put(getApplicationContext(), "userauth_token", "");
                    break;
                default:
                    break;
            }
        }
    }

    //IoT登录注册事件上报
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IotRegisterEvent event) {
        // Runs on the main thread. UserAuthTask starts on the pool immediately, while the connect
        // and player-default messages are queued and handled in that order after this method
        // returns.
        startReconnect();
        handler.sendEmptyMessage(msgConnect);
        handler.sendEmptyMessage(msgInitPlayer);
        AppLogger.log("接收到在主页传送过来的Iot要去注册的信息");
    }
}
