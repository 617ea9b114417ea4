/*
 * Starts playback of the list item the user tapped. It reads the activity's details model, builds
 * a play URL from an entry's vq, the data URL and the entry's vid, and hands that URL to
 * startPlayUrlRequest together with the tapped position and the title.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.brivetor.activity.Hottv14DetailsActivity;

public class DetailsItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final Hottv14DetailsActivity activity;

    public DetailsItemClickListener(Hottv14DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // With two or more details entries, the tapped position selects the entry. For example,
        // tapping position 1 uses getDetails().get(1); i must then be a valid index into that
        // list.
        if (Hottv14DetailsActivity.getDetailsModel(activity).getData().getDetails() != null && Hottv14DetailsActivity.getDetailsModel(activity).getData().getDetails().size() >= 2) {
            Hottv14DetailsActivity.startPlayUrlRequest(activity, i, Hottv14DetailsActivity.buildPlayUrlFor(activity, Hottv14DetailsActivity.getDetailsModel(activity).getData().getDetails().get(i).getVq(), Hottv14DetailsActivity.getDetailsModel(activity).getData().getUrl(), Hottv14DetailsActivity.getDetailsModel(activity).getData().getDetails().get(i).getVid()), Hottv14DetailsActivity.getDetailsModel(activity).getData().getTitle());
        } else {
            // With fewer than two entries, the first entry's vq and vid are used for every tap,
            // but the tapped position i is still passed on. This branch also needs the details
            // list to be non-null and non-empty, or the call throws.
            Hottv14DetailsActivity.startPlayUrlRequest(activity, i, Hottv14DetailsActivity.buildPlayUrlFor(activity, Hottv14DetailsActivity.getDetailsModel(activity).getData().getDetails().get(0).getVq(), Hottv14DetailsActivity.getDetailsModel(activity).getData().getUrl(), Hottv14DetailsActivity.getDetailsModel(activity).getData().getDetails().get(0).getVid()), Hottv14DetailsActivity.getDetailsModel(activity).getData().getTitle());
        }
    }
}
