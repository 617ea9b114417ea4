/*
 * Wraps a single poster_file string, readable as a public field or through its get/set pair.
 */
package com.brivetor.model;

public class Player  {

    public String poster_file;

    public String getPoster_file() {
        return poster_file;
    }

    public void setPoster_file(String poster_file) {
        this.poster_file = poster_file;
    }
}
