/*
 * Long-press toggles a program's favorite state in the activity's favorite store, looked up by the
 * program's id. An existing favorite is removed and tips2 is toasted. Otherwise, if the program's
 * classify id differs from crId, it is added and tips1 is toasted. Each path past the null-list
 * check then refreshes the adapter from the favorites and signals the refresh handler.
 */
package app.player;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.veltato.live.plus.R;
import com.ev.player.MyPlayerActivity2;
import com.ev.player.model.Model_LiveProgram;

public class ChannelLongClickListener implements AdapterView.OnItemLongClickListener {
	public ChannelLongClickListener(MyPlayerActivity2 activity) {
		this.activity = activity;
	}
	
	public final MyPlayerActivity2 activity;
	@Override
	@SuppressLint("NewApi")
	public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
		// A null list consumes the long press without doing anything.
		if(MyPlayerActivity2.getProgramList(activity)==null) {
			return true;
		}
		// position indexes the activity's current program list, so it must be in range.
		Model_LiveProgram mlp = (Model_LiveProgram) MyPlayerActivity2.getProgramList(activity).get(position);
		Log.e("mlpid = ", "" + mlp.getClassifyId());
		// 已收藏则取消收藏，否则加入收藏
		Object favorite = MyPlayerActivity2.getFavoriteStore(activity).getFavorite(mlp.getId());
		if (favorite != null)
		{
			// At classify position 0 the removed program is also dropped from the shown list at
			// once, so it disappears without a rebuild.
			if ((mlp != null) && (MyPlayerActivity2.getClassifyPosition(activity)==0))
			{
				MyPlayerActivity2.getFavoriteStore(activity).removeFavorite(mlp);
				Toast.makeText(MyPlayerActivity2.getContext(activity), activity.getResources().getString(R.string.tips2), Toast.LENGTH_LONG).show();
				MyPlayerActivity2.getProgramList(activity).remove(mlp);
				MyPlayerActivity2.getProgramAdapter(activity).updatePrograms(MyPlayerActivity2.getCurrentProgram(activity).getOrder(), MyPlayerActivity2.getFavoriteStore(activity).getFavorites());
				// When the list becomes empty, focus moves to the left menu so it does not stay on
				// an empty list.
				if((MyPlayerActivity2.getProgramList(activity)==null)||(MyPlayerActivity2.getProgramList(activity).size()==0))
				{
					MyPlayerActivity2.getLeftMenuList(activity).requestFocus();
				}
			}
			else
			{
				MyPlayerActivity2.getFavoriteStore(activity).removeFavorite(mlp);
				Toast.makeText(MyPlayerActivity2.getContext(activity), activity.getResources().getString(R.string.tips2), Toast.LENGTH_LONG).show();
				MyPlayerActivity2.getProgramAdapter(activity).updatePrograms(MyPlayerActivity2.getCurrentProgram(activity).getOrder(), MyPlayerActivity2.getFavoriteStore(activity).getFavorites());
				if((MyPlayerActivity2.getProgramList(activity)==null)||(MyPlayerActivity2.getProgramList(activity).size()==0))
				{
					MyPlayerActivity2.getLeftMenuList(activity).requestFocus();
				}
			}
		}
		else if (mlp!=null&&mlp.getClassifyId()!=MyPlayerActivity2.getCrId(activity))
		{
			MyPlayerActivity2.getFavoriteStore(activity).addFavorite(mlp);
			Toast.makeText(MyPlayerActivity2.getContext(activity), activity.getResources().getString(R.string.tips1), Toast.LENGTH_LONG).show();
			MyPlayerActivity2.getProgramAdapter(activity).updatePrograms(MyPlayerActivity2.getCurrentProgram(activity).getOrder(), MyPlayerActivity2.getFavoriteStore(activity).getFavorites());
		}
		// Sent on every path past the null check, even when nothing was added or removed.
		MyPlayerActivity2.getRefreshHandler(activity).sendEmptyMessage(0);
		// Returning true consumes the long press, so no item click follows it.
		return true;
	}

}
