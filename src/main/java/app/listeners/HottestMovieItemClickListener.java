/*
 * Opens HottvDetailsActivity for a clicked movie. The clicked position indexes the items of the
 * activity's dianbo adapter.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.HottestMovieActivity;
import com.brivetor.activity.HottvDetailsActivity;

/**
 * HottestMovieActivity 点击
 */
public class HottestMovieItemClickListener implements AdapterView.OnItemClickListener
{
    private final HottestMovieActivity activity;

    public HottestMovieItemClickListener(HottestMovieActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        // The position must lie inside items, or get throws.
        int i = HottestMovieActivity.getDianboAdapter(activity).items.get(paramInt).getId();
        Intent localIntent = new Intent(activity, HottvDetailsActivity.class);
        // The id goes in as an int extra, so the details screen has to read it with getIntExtra.
        localIntent.putExtra("id", i);
        activity.startActivity(localIntent);
    }
}
