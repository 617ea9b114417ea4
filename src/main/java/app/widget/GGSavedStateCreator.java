/*
 * Recreates GGTextView saved state from a parcel, passing null as the constructor's second
 * argument, and allocates typed arrays of it for the Parcelable machinery.
 */
package app.widget;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivetor.view.GGTextView;

public final class GGSavedStateCreator implements Parcelable.Creator<GGTextView.SavedState> {
    public GGTextView.SavedState createFromParcel(Parcel parcel) {
        return new GGTextView.SavedState(parcel, null);
    }

    public GGTextView.SavedState[] newArray(int size) {
        return new GGTextView.SavedState[size];
    }
}
