package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.activity.VodActivity;
import com.brivetor.model.VodStreams;

import java.util.List;

/**
 * Gson TypeToken subclass that captures List<VodStreams>, so a JSON array can be parsed into a
 * typed list. It also keeps a reference to the VOD activity.
 */
public class VodStreamTypeToken extends TypeToken<List<VodStreams>> {
    public final VodActivity activity;

    public VodStreamTypeToken(VodActivity activity) {
        this.activity = activity;
    }
}
