/*
 * Handles a tap in FavoriteActivity's delete popup. Every button dismisses the popup and clears
 * its reference, and only the submit button goes on to delete and reload.
 */
package app.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.brivetor.activity.FavoriteActivity;

/**
 * FavoriteActivity 动作
 */
public class FavoriteActionClickListener implements View.OnClickListener {
    private final FavoriteActivity activity;
    public FavoriteActionClickListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        FavoriteActivity.getDeletePopup(activity).dismiss();
        FavoriteActivity.setDeletePopup(activity, (PopupWindow) null);
        if (view != FavoriteActivity.getSubmitButton(activity))
            return;
        // Unlike the Favorite14 popup handler, the selected id is deleted as-is, with no "hot_"
        // prefix lookup.
        FavoriteActivity.getFavoriteStore(activity).deleteFavorite(FavoriteActivity.getSelectedId(activity));
        FavoriteActivity.callLoadFavorites(activity);
    }
}
