/*
 * Handles a tap in Favorite14Activity's delete popup. Any tap dismisses the popup and clears its
 * reference, but only the submit button deletes the selected favorite and then refreshes the list.
 */
package app.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.brivetor.activity.Favorite14Activity;

/**
 * Favorite14Activity 点击
 */
public class Favorite14ClickListener implements View.OnClickListener {
    private final Favorite14Activity activity;
    public Favorite14ClickListener(Favorite14Activity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view)
    {
        Favorite14Activity.getDeletePopup(activity).dismiss();
        Favorite14Activity.setDeletePopup(activity, (PopupWindow) null);
        if (view != Favorite14Activity.getSubmitButton(activity))
            return;
        // A favorite may be stored under the selected id with a "hot_" prefix or under the bare
        // id, and the prefixed key is checked first: for selected id 42 it looks up "hot_42" and
        // deletes that if found, otherwise it deletes "42".
        if (Favorite14Activity.getFavoriteManager(activity).findFavorite("hot_" + Favorite14Activity.getSelectedId(activity)) != null)
            Favorite14Activity.getFavoriteManager(activity).deleteFavorite("hot_" + Favorite14Activity.getSelectedId(activity));
        else
            Favorite14Activity.getFavoriteManager(activity).deleteFavorite(Favorite14Activity.getSelectedId(activity));
        Favorite14Activity.refreshFavorites(activity);
    }
}
