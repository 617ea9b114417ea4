/*
 * Typed Parcelable.Creator that rebuilds GGTextView.SavedState from a parcel using the
 * two-argument constructor with null second argument; newArray returns arrays of the requested
 * size.
 */
package app.ui.widget;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivetor.view.GGTextView;

public final class SavedStateCreator implements Parcelable.Creator<GGTextView.SavedState> {
    @Override
    public GGTextView.SavedState createFromParcel(Parcel source) {
        return new GGTextView.SavedState(source, null);
    }

    @Override
    public GGTextView.SavedState[] newArray(int size) {
        return new GGTextView.SavedState[size];
    }
}
