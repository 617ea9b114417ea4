/*
 * Gson TypeToken for List<LiveStreams>, used by the login callback to parse its response body into
 * typed stream objects.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.brivetor.model.LiveStreams;

import java.util.List;

public class LiveStreamsTypeToken extends TypeToken<List<LiveStreams>> {
    public final LoginResponseCallback loginCallback;
    
    public LiveStreamsTypeToken(LoginResponseCallback callback) {
        loginCallback = callback;
    }
}
