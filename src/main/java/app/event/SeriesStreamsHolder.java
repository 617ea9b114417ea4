/*
 * Wraps a list of SeriesStreams so it can be passed around as one object, kept by reference.
 */
package app.event;

import com.brivetor.model.SeriesStreams;

import java.util.List;

public class SeriesStreamsHolder {

    public List<SeriesStreams> series;

    public SeriesStreamsHolder(List<SeriesStreams> series){
        this.series = series;
    }

    public List<SeriesStreams> getSeriesStreams() {
        return series;
    }
}
