/*
 * A Gson TypeToken subclass whose getType() yields List<SeriesStreams>, which SeriesStreamCallback
 * uses to parse the reply body into that list.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.model.SeriesStreams;

import java.util.List;

/**
 * SeriesStreams 列表的 Gson 解析类型
 */
public class SeriesStreamsTypeToken extends TypeToken<List<SeriesStreams>> {
    private final SeriesStreamCallback callback;
    public SeriesStreamsTypeToken(SeriesStreamCallback callback) {
        this.callback = callback;
    }
}
