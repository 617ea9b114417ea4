/*
 * Parcelable creator for StreamKey: createFromParcel delegates to StreamKey's Parcel constructor,
 * and newArray returns an array of the requested size with every slot null.
 */
package media.streamkey;

import android.os.Parcel;
import android.os.Parcelable;

import com.cdnbye.core.abs.m3u8.StreamKey;

public final class StreamKeyCreator implements Parcelable.Creator<StreamKey> {
    @Override
    public StreamKey createFromParcel(Parcel parcel) {
        return new StreamKey(parcel);
    }

    @Override
    public StreamKey[] newArray(int i) {
        return new StreamKey[i];
    }
}
