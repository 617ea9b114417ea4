package com.brivetor.model;

/**
 * Heartbeat reply data: the session token, and state 0 when the account was taken over elsewhere.
 */
public class UserAuthModel {

    public String token;
    public int state;

    public String getToken() {
        return token;
    }

    public int getState() {
        return state;
    }
}
