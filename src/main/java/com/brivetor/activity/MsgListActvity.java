/*
 * Lists every stored message in a vertically scrolling RecyclerView with divider lines and default
 * item animations. The messages are read once in onCreate from MsgStore.loadAllMsgs and handed to
 * MessageListAdapter, so messages saved later do not show until the screen is created again.
 */
package com.brivetor.activity;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.channel.ui.MessageListAdapter;
import app.db.MsgItem;
import app.db.MsgStore;

import com.android.iptv.mmhy.R;

import java.util.List;

public class MsgListActvity extends BaseActivity {
    public RecyclerView rlMsg;
    public MessageListAdapter adapter;
    public List<MsgItem> msgList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_list_actvity);
        // Must come after setContentView. Binding looks up rl_msg in that layout and assigns it to
        // rlMsg.
        ButterKnife.bind(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlMsg.setLayoutManager(manager);
        // Changing the orientation after setLayoutManager still takes effect, because the
        // RecyclerView holds this same manager object.
        manager.setOrientation(RecyclerView.VERTICAL);

        rlMsg.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
        rlMsg.setItemAnimator(new DefaultItemAnimator());
        msgList= MsgStore.loadAllMsgs();
        adapter=new MessageListAdapter(msgList);
        rlMsg.setAdapter(adapter);
    }


}
