/*
 * One click handler serves every button of the delete popup. Any button closes the popup, and only
 * the submit button deletes the selected series from favorites and reloads the list.
 */
package app.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.brivetor.activity.FavoriteSeriesActivity;

public class FavoritePopupClick implements View.OnClickListener {
    public final FavoriteSeriesActivity activity;

    public FavoritePopupClick(FavoriteSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FavoriteSeriesActivity.getDeletePopup(activity).dismiss();
        // Once the popup is dismissed, the activity drops its reference to the window before any
        // deletion work runs.
        FavoriteSeriesActivity.setDeletePopup(activity, (PopupWindow) null);
        if (v == FavoriteSeriesActivity.getSubmitButton(activity)) {
            FavoriteSeriesActivity.getFavoriteStore(activity).deleteSeriesFavorite(FavoriteSeriesActivity.getSelectedId(activity));
            FavoriteSeriesActivity.callLoadFavorites(activity);
        }
    }
}
