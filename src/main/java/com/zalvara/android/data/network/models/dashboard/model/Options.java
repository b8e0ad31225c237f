/*
 * Bundles the section options of the self-profile query into one object, which Query sends under
 * "options". Each of the five sections is its own object under its own key, so a caller asks only
 * for the sections it sets.
 */
package com.zalvara.android.data.network.models.dashboard.model;

import com.google.gson.annotations.SerializedName;

/**
 * The parts of the self profile asked for.
 */
public class Options {
    /**
     * All five parts start null and nothing here gives them defaults, so a part stays unset until
     * its setter runs.
     */
    @SerializedName("astro")
    private Astro astro;
    @SerializedName("contact")
    private Contact contact;
    @SerializedName("photo")
    private Photo photo;
    @SerializedName("profile")
    private Profile profile;
    @SerializedName("derived")
    private Derived derived;

    public Astro getAstro() {
        return astro;
    }

    public void setAstro(Astro astro) {
        this.astro = astro;
    }

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public Photo getPhoto() {
        return photo;
    }

    public void setPhoto(Photo photo) {
        this.photo = photo;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public Derived getDerived() {
        return derived;
    }

    public void setDerived(Derived derived) {
        this.derived = derived;
    }

}
