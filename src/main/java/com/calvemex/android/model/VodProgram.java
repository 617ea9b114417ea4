/*
 * Holds one programme entry as String fields. equals is not overridden, so two instances with the
 * same sid still differ to equals and to list lookups, and any matching must compare sid itself.
 * region and year have setters but no getters, so they are read from the public fields.
 */
package com.calvemex.android.model;

/**
 * A programme as kept in favourites and play history (JSON); sid identifies it.
 */
public class VodProgram {

    public String sid;
    public String name;
    public String h_logo;
    public String regisseur;
    public String drama;
    public String region;
    public String year;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getH_logo() {
        return h_logo;
    }

    public void setH_logo(String h_logo) {
        this.h_logo = h_logo;
    }

    public String getRegisseur() {
        return regisseur;
    }

    public void setRegisseur(String regisseur) {
        this.regisseur = regisseur;
    }

    public String getDrama() {
        return drama;
    }

    public void setDrama(String drama) {
        this.drama = drama;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
