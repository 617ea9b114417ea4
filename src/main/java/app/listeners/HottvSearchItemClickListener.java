/*
 * Routes grid clicks by the grid's view id. A letter-grid click highlights the letter and appends
 * its first character to the search box. A result-grid click opens the details screen for that
 * item's id.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.android.iptv.mmhy.R;
import com.brivetor.activity.HottvDetailsActivity;
import com.brivetor.activity.HottvSearchActivity;

/**
 * Handles clicks on letter grid and search results grid.
 */
public class HottvSearchItemClickListener implements AdapterView.OnItemClickListener {
    public final HottvSearchActivity activity;
    public HottvSearchItemClickListener(HottvSearchActivity activity) { this.activity = activity; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.letter_grid:
                HottvSearchActivity.getLetterAdapter(activity).selectPosition(position);
                HottvSearchActivity.clearLetters(activity);
                // Appending runs only for a non-empty letter list. An index beyond the list or an
                // empty string throws inside the try, is only printed, and leaves the box
                // unchanged.
                if (HottvSearchActivity.getLetters(activity) != null && HottvSearchActivity.getLetters(activity).size() > 0) {
                    try {
                        activity.enterTxt.append(((String) HottvSearchActivity.getLetters(activity).get(position)).charAt(0) + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.search_grid:
                // The id passed as the "id" extra comes from the adapter's items at the clicked
                // position.
                int id1 = HottvSearchActivity.getAdapter(activity).items.get(position).getId();
                Intent intent = new Intent(activity, HottvDetailsActivity.class);
                intent.putExtra("id", id1);
                activity.startActivity(intent);
                break;
        }
    }
}
