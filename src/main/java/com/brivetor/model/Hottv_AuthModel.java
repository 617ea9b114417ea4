/*
 * Carries only the access token, read back through getAccess_token.
 */
package com.brivetor.model;

/**
 * CMS token reply.
 */
public class Hottv_AuthModel {

    public String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
