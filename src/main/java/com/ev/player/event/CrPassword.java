package com.ev.player.event;

/**
 * Event carrying the adult-category password a player screen ends with.
 */
public class CrPassword {

    public String password;

    public CrPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }
}
