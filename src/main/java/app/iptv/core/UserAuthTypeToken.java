/*
 * Gson type token for BaseModel<UserAuthModel>; subclassing keeps the type argument available at
 * runtime.
 */
package app.iptv.core;

import com.google.gson.reflect.TypeToken;
import com.brivetor.model.BaseModel;
import com.brivetor.model.UserAuthModel;

public class UserAuthTypeToken extends TypeToken<BaseModel<UserAuthModel>> {

    public final UserAuthCallback owner;

    public UserAuthTypeToken(UserAuthCallback callback) {
        owner = callback;
    }
}
