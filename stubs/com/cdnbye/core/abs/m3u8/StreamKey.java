// Stand-in for com.cdnbye.core.abs.m3u8.StreamKey (CDNBye P2P SDK): a stream key read from a Parcel.
package com.cdnbye.core.abs.m3u8;

import android.os.Parcel;

public class StreamKey {
    public final int periodIndex;
    public final int groupIndex;
    public final int trackIndex;

    public StreamKey(Parcel in) {
        periodIndex = in.readInt();
        groupIndex = in.readInt();
        trackIndex = in.readInt();
    }
}
