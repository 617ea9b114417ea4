/*
 * Opens VodInfoActivity for a clicked VOD, passing stream_id, stream_type, container_extension and
 * the whole VodStreams object as extras. When categories are loaded, the item comes from the
 * current category's VOD list at the activity's position; otherwise it comes from the flat streams
 * list. In both cases the clicked position is the index.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.VodInfoActivity;
import com.brivetor.activity.VodStreamActivity;
import com.brivetor.model.Category;
import com.brivetor.model.VodStreams;

import java.io.Serializable;

/**
 * VodStreamActivity 点击处理
 */
public class VodStreamItemClickListener implements AdapterView.OnItemClickListener {
    private final VodStreamActivity activity;
    public VodStreamItemClickListener(VodStreamActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent();
        // If reading any item field throws, the exception is swallowed and the info screen still
        // opens, carrying only the extras added before the failure, possibly none.
        try {
            if(VodStreamActivity.getCategories(activity).size() > 0) {
                intent.putExtra("stream_id", VodStreamActivity.getCategories(activity).get(VodStreamActivity.getPosition(activity)).getVodStreamsList().get(position).getStream_id());
                intent.putExtra("stream_type", VodStreamActivity.getCategories(activity).get(VodStreamActivity.getPosition(activity)).getVodStreamsList().get(position).getStream_type());
                intent.putExtra("container_extension", VodStreamActivity.getCategories(activity).get(VodStreamActivity.getPosition(activity)).getVodStreamsList().get(position).getContainer_extension());
                // Casting to Serializable picks the serializable putExtra overload, so the whole
                // object travels inside the intent.
                intent.putExtra("vod", (Serializable)VodStreamActivity.getCategories(activity).get(VodStreamActivity.getPosition(activity)).getVodStreamsList().get(position));
            } else {
                intent.putExtra("stream_id", VodStreamActivity.getStreams(activity).get(position).getStream_id());
                intent.putExtra("stream_type", VodStreamActivity.getStreams(activity).get(position).getStream_type());
                intent.putExtra("container_extension", VodStreamActivity.getStreams(activity).get(position).getContainer_extension());
                intent.putExtra("vod", (Serializable) VodStreamActivity.getStreams(activity).get(position));
            }
        }catch (Exception e){
            e.getStackTrace();
        }
        intent.setClass(activity, VodInfoActivity.class);
        activity.startActivity(intent);
    }
}
