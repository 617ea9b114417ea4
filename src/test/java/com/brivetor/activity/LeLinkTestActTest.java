/*
 * Registers one fake receiver with the cast SDK, opens the cast screen and walks its buttons: play
 * with no receiver, browse, select the listed receiver, play and stop. Each step is checked
 * through the toast it shows or through the row's background.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import apptest.AppTest;

import com.android.iptv.mmhy.R;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LeLinkTestActTest extends AppTest {

    @Test
    public void findsTheReceiverCastsTheUrlToItAndStops() {
        // The receiver is added before the activity starts so the browse button can list it; its
        // name, uid and type appear in the row text.
        LelinkSourceSDK.getInstance().addServiceInfo(new LelinkServiceInfo("tv-1", "Living room TV", "192.0.2.7", "Lelink"));
        LeLinkTestAct cast = Robolectric.buildActivity(LeLinkTestAct.class).setup().get();
        // Play pressed before any receiver is chosen shows only a prompt toast and casts nothing.
        cast.findViewById(R.id.btn_play).performClick();
        assertEquals("请选择接设备", toast());

        cast.findViewById(R.id.button).performClick();
        ViewGroup list = cast.findViewById(R.id.recycler_browse);
        waitUntil(() -> screenText(list).contains("Living room TV uid:tv-1 types:Lelink"));
        TextView row = (TextView) list.getChildAt(0).findViewById(R.id.textview);
        row.performClick();
        // The row is looked up again after the click; a gray background marks the selected
        // receiver.
        assertEquals(Color.GRAY, ((ColorDrawable) ((TextView) list.getChildAt(0).findViewById(R.id.textview)).getBackground()).getColor());

        cast.findViewById(R.id.btn_play).performClick();
        assertEquals("开始播放", toast());
        // showedToast searches every toast shown so far, because the connection notice is not the
        // latest one.
        assertTrue(ShadowToast.showedToast("Lelink  Living room TV连接成功"));
        cast.findViewById(R.id.btn_stop).performClick();
        // Stop shows its own toast once casting has begun.
        assertEquals("播放停止", toast());
    }
}
