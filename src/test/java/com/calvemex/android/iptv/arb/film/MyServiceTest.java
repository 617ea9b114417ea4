/*
 * Runs MyService as the home screen starts it, then posts IotRegisterEvent directly instead of
 * waiting for home's delayed post. One test signs the same user in from another client, advances
 * past the next heartbeat and checks the forced logout: the open screen finishes, WelcomeActivity
 * starts, the credentials and token are cleared and an account notice is stored. Another delivers
 * push messages through LinkKit and checks what is stored, toasted or turned into the offline
 * dialog. The last test only creates the service and checks which player prefs it fills in. The
 * service is destroyed after each test.
 */
package com.calvemex.android.iptv.arb.film;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import apptest.AppTest;

import app.cache.LoginCache;
import app.config.ApiConfig;
import app.event.IotRegisterEvent;
import app.http.HttpClientHelper;
import app.prefs.SharedPrefs;

import com.aliyun.alink.linkkit.api.LinkKit;
import com.brivetor.activity.MsgListActvity;
import com.brivetor.activity.OfflineDialogActivity;
import com.brivetor.activity.WelcomeActivity;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The background service as the home page starts it: heartbeat and forced logout, push messages, player defaults. */
public class MyServiceTest extends AppTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private ServiceController<MyService> service;

    /** Home starts the service and, 3 s later, posts the event that starts the heartbeat and IoT registration. */
    private void startAsHome() {
        // startCommand(0, 1) passes flags 0 and start id 1.
        service = Robolectric.buildService(MyService.class).create().startCommand(0, 1);
        EventBus.getDefault().post(new IotRegisterEvent());
    }

    @After
    public void stopService() {
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void anotherDeviceSigningInLogsThisOneOutAtTheNextHeartbeat() {
        LoginCache.saveLoginUser("demo", "demo123");
        SharedPrefs.put(ctx, "username", "demo");
        MsgListActvity screen = Robolectric.buildActivity(MsgListActvity.class).setup().get();
        startAsHome();
        // An auth token appears only after the service has signed in, so its presence marks the
        // heartbeat as running.
        waitUntil(() -> !"".equals(SharedPrefs.get(ctx, "userauth_token", "")));
        assertFalse(screen.isFinishing());
        // The current loop is captured to check that a second registration replaces it rather than
        // adding a second loop.
        Runnable firstLoop = service.get().reconnectTask;
        EventBus.getDefault().post(new IotRegisterEvent()); // home created again
        waitUntil(() -> MyService.getHandler(service.get()).hasCallbacks(service.get().reconnectTask));
        // The old callback must be gone from the handler; otherwise two heartbeat loops would run
        // at once.
        assertFalse(MyService.getHandler(service.get()).hasCallbacks(firstLoop));

        boolean[] otherDevice = {false};
        // Sends the same user's sign-in from this test, so the server now sees another device
        // signed in as demo.
        HttpClientHelper.requestEncrypted(ApiConfig.ServerHosts.dataHost, ApiConfig.AuthPaths.userAuthPath,
                "username=demo", new HttpClientHelper.StringCallback() {
                    public void onSuccess(String s) { otherDevice[0] = true; }
                    public void onError(String s) { }
                });
        waitUntil(() -> otherDevice[0]);
        // Two minutes of looper time cover the next heartbeat, which is what detects the other
        // sign-in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        waitUntil(() -> ShadowToast.showedToast("demo has signed in on another device"));

        assertTrue(screen.isFinishing());
        Intent welcome = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        assertEquals("", SharedPrefs.get(ctx, "username", ""));
        // The cached login user keeps no username after the forced logout.
        assertEquals(null, LoginCache.loadLoginUser().getUsername());
        assertEquals("", SharedPrefs.get(ctx, "userauth_token", ""));
        MsgListActvity messages = Robolectric.buildActivity(MsgListActvity.class).setup().get();
        // A new message list built after logout shows the stored account notice.
        assertTrue(screenText(messages.getWindow().getDecorView()).contains("Account notice"));
    }

    @Test
    public void pushMessagesAreStoredShownOrForceTheUserOffline() {
        // Both statics survive earlier tests, so they are reset before the waits that depend on
        // them.
        MyApplication.iotConnected = false;
        MyApplication.channelId = null;
        startAsHome();
        waitUntil(() -> MyApplication.iotConnected);
        assertEquals("a1TestProduct", MyApplication.channelId);

        // This push has an empty msg and no method; the test expects it neither toasted nor
        // stored, since only one message is counted below.
        LinkKit.getInstance().deliverPush("/sys/msg", "{\"params\":{\"msg\":\"\",\"code\":0,\"data\":{\"text\":\"x\"}}}");
        LinkKit.getInstance().deliverPush("/sys/msg",
                "{\"method\":\"thing.service\",\"params\":{\"msg\":\"Maintenance\",\"code\":0,\"data\":{\"text\":\"2-4 am\"}}}");
        // The toast joins msg and data text with a colon.
        assertEquals("Maintenance:2-4 am", toast());
        MsgListActvity messages = Robolectric.buildActivity(MsgListActvity.class).setup().get();
        String shown = screenText(messages.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Maintenance") && shown.contains("--2-4 am"));
        assertEquals(1, messages.msgList.size());

        // Code 1 is expected to open the offline dialog instead of storing a message.
        LinkKit.getInstance().deliverPush("/sys/msg",
                "{\"params\":{\"msg\":\"Offline\",\"code\":1,\"data\":{\"text\":\"Subscription stopped\"}}}");
        // Runs the posted work that starts the dialog activity.
        ShadowLooper.idleMainLooper();
        OfflineDialogActivity dialog = next(messages, OfflineDialogActivity.class);
        assertTrue(screenText(dialog.getWindow().getDecorView()).contains("Offline\nSubscription stopped\nOK\n"));
        // OK is expected to finish the dialog and the message screen under it.
        dialog.submit.performClick();
        assertTrue(dialog.isFinishing() && messages.isFinishing());
    }

    @Test
    public void serviceSetsOnlyTheMissingPlayerDefaults() {
        TelephonyManager phone = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        // The device is made to report no phone radio before the service is created.
        shadowOf(phone).setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
        SharedPrefs.put(ctx, "live_player", "1");
        // Created but not started, so only what onCreate and its posted work do is measured.
        service = Robolectric.buildService(MyService.class).create();
        ShadowLooper.idleMainLooper();
        assertEquals("1", SharedPrefs.get(ctx, "live_player", ""));
        // The pre-set live_player value is kept, while the missing vod_decoder is filled with "2".
        assertEquals("2", SharedPrefs.get(ctx, "vod_decoder", ""));
    }
}
