/*
 * Opens VodInfoActivity for the tapped stream. It passes the stream's id, type and container
 * extension, plus the whole stream object and a false isHistory flag.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.VodActivity;
import com.brivetor.activity.VodInfoActivity;

import java.io.Serializable;

public class VodItemClickListener2 implements AdapterView.OnItemClickListener {
    public final VodActivity activity;

    public VodItemClickListener2(VodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent();
        // The position i indexes the activity's stream list directly, so that list must be in the
        // same order as the grid's items.
        intent.putExtra("stream_id", VodActivity.getStreams(this.activity).get(i).getStream_id());
        intent.putExtra("stream_type", VodActivity.getStreams(this.activity).get(i).getStream_type());
        intent.putExtra("container_extension", VodActivity.getStreams(this.activity).get(i).getContainer_extension());
        // The cast chooses the Serializable overload of putExtra. The stream object must implement
        // Serializable, or a ClassCastException is thrown here.
        intent.putExtra("vod", (Serializable) VodActivity.getStreams(this.activity).get(i));
        intent.putExtra("isHistory", false);
        intent.setClass(this.activity, VodInfoActivity.class);
        this.activity.startActivity(intent);
    }
}
