/*
 * Holds an account's username and password as plain Strings, with a getter and setter each.
 * Nothing here checks or masks them.
 */
package com.calvemex.android.model;

/**
 * The signed-in account.
 */
public class LoginUser {

    public String username;
    public String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
