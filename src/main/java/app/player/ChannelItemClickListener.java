/*
 * Click listener: the clicked position becomes both the classify position and the channel id, and
 * then an empty message goes to the activity's source handler.
 */
package app.player;

import android.view.View;
import android.widget.AdapterView;

import com.ev.player.MyPlayerActivity2;

public class ChannelItemClickListener implements AdapterView.OnItemClickListener {
	
	public ChannelItemClickListener(MyPlayerActivity2 activity) {
		this.activity = activity;
	}
	
	public final MyPlayerActivity2 activity;


    @Override  
    public void onItemClick(AdapterView<?> parent, View view, int position,  
            long id) {  
        // Both values are set before signalling, so the queued handler reads the new position and
        // id.
        MyPlayerActivity2.setClassifyPosition(activity, position);
        MyPlayerActivity2.setChannelId(activity, position);
        MyPlayerActivity2.getSourceHandler(activity).sendEmptyMessage(0);
    } 
    
}
