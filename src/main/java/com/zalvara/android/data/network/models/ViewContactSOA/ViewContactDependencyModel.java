/*
 * Dependency block of the view-contact batch; its only entry, memberships, holds the conditions
 * the memberships call waits on.
 */
package com.zalvara.android.data.network.models.ViewContactSOA;

import com.google.gson.annotations.SerializedName;

/**
 * Which view-contact batch calls wait on others.
 */
public class ViewContactDependencyModel {
    @SerializedName("memberships")
    private ViewContactCriterian memberships;

    public ViewContactCriterian getMemberships() {
        return memberships;
    }

    public void setMemberships(ViewContactCriterian memberships) {
        this.memberships = memberships;
    }

}
