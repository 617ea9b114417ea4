/*
 * Stores two messages and checks that the list shows each title and its dated content in insertion
 * order, with the trailing space of the first content gone.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;

import app.db.MsgItem;
import app.db.MsgStore;

import apptest.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MsgListActvityTest extends AppTest {

    @Test
    public void listsTheStoredMessages() {
        MsgStore.insertMsg(new MsgItem(null, "Notice", "2024-05-01 10:00:00--Maintenance tonight ", 0));
        // The last argument differs between the two messages, 0 and 1, yet both rows are listed.
        MsgStore.insertMsg(new MsgItem(null, "Logged out", "2024-05-02 09:30:00--demo signed in elsewhere", 1));
        MsgListActvity messages = Robolectric.buildActivity(MsgListActvity.class).setup().get();
        assertEquals("Notice\n2024-05-01 10:00:00--Maintenance tonight\nLogged out\n2024-05-02 09:30:00--demo signed in elsewhere\n",
                screenText(messages.rlMsg));
    }
}
