/*
 * Raw Parcelable.Creator that rebuilds HorizontalScrollTextView.SavedState from a parcel.
 * createFromParcel uses the two-argument constructor with null as the second argument, and
 * newArray makes arrays of the requested size.
 */
package app.ui.widget;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivetor.view.HorizontalScrollTextView;

public final class HorizontalScrollTextCreator implements Parcelable.Creator {
    @Override
    public HorizontalScrollTextView.SavedState createFromParcel(Parcel source) {
        return new HorizontalScrollTextView.SavedState(source, null);
    }

    @Override
    public HorizontalScrollTextView.SavedState[] newArray(int size) {
        return new HorizontalScrollTextView.SavedState[size];
    }
}
