/*
 * Gson request body that bundles up to eleven sub-requests, each under its own JSON key, and has
 * no getters. The nested Builder collects the parts through chained setters, and build() passes
 * them to the constructor. Any part not set stays null, and a Gson instance without serializeNulls
 * leaves that key out of the JSON. Every field except the contact one is final, so a built
 * instance cannot be changed through this class.
 */
package com.zalvara.android.data.network.models.dashboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactRequestBodyModel;

public class BatchRequestModel {

    @Expose
    @SerializedName("profiles")
    private final Profiles profiles;
    @Expose
    @SerializedName("screening")
    private final Screening screening;
    @Expose
    @SerializedName("notifications")
    private final Notifications notifications;
    @Expose
    @SerializedName("memberships")
    private final Membership memberships;
    @Expose
    @SerializedName("count")
    private final Count count;
    /**
     * The Java name differs from the JSON key callConfig_appsee. The Builder's
     * setCallConfig_appsee feeds this field.
     */
    @Expose
    @SerializedName("callConfig_appsee")
    private final CallConfig callConfig;
    @Expose
    @SerializedName("callConfig_mostPref")
    private final CallConfig callConfig_mostPref;
    @Expose
    @SerializedName("photo_maxCount")
    private final PhotoMaxCount photo_maxCount;

    @Expose
    @SerializedName("consents")
    private final Consents consents;

    /**
     * Unlike the other fields, this one is neither private nor final, so code in this package can
     * reassign it after build().
     */
    @Expose
    @SerializedName("contact_detail")
    ViewContactRequestBodyModel viewContactRequestBodyModel;

    @Expose
    @SerializedName("callConfig_experiment")
    private final CallConfig callConfig_experiment;

    /**
     * Three parameters share the type CallConfig, so swapping their positions still compiles but
     * sends each config under the wrong key. The parameter order here, with count before
     * notifications, differs from the field order and must match build() argument for argument.
     */
    public BatchRequestModel(Profiles profiles, Screening screening, Count count, Notifications notifications, Membership memberships, CallConfig callConfig, CallConfig callConfig_mostPref, ViewContactRequestBodyModel viewContactRequestBodyModel, CallConfig callConfig_experiment, PhotoMaxCount photo_maxCount, Consents consents) {
        this.profiles = profiles;
        this.screening = screening;
        this.count = count;
        this.notifications = notifications;
        this.memberships = memberships;
        this.callConfig = callConfig;
        this.callConfig_mostPref = callConfig_mostPref;
        this.photo_maxCount = photo_maxCount;
        this.viewContactRequestBodyModel = viewContactRequestBodyModel;
        this.callConfig_experiment = callConfig_experiment;
        this.consents=consents;
    }

    /**
     * Builder fields start null, and each setter returns this for chaining. Setters may be called
     * in any order, and a later call replaces the earlier value.
     */
    public static class Builder {
        private Profiles profiles;
        private Screening screening;
        private Count count;
        private Notifications notifications;
        /**
         * Named membership here but passed into the memberships field and JSON key.
         */
        private Membership membership;
        private CallConfig callConfig_appsee;
        private CallConfig callConfig_mostPref;
        private PhotoMaxCount photo_maxCount;
        private Consents consents;

        ViewContactRequestBodyModel viewContactRequestBodyModel;
        private CallConfig callConfig_experiment;





        public Builder setProfiles(Profiles profile) {
            this.profiles = profile;
            return this;
        }

        public Builder setScreening(Screening screen) {
            this.screening = screen;
            return this;
        }

        public Builder setNotification(Notifications notification) {
            this.notifications = notification;
            return this;
        }

        public Builder setMembership(Membership membership) {
            this.membership = membership;
            return this;
        }

        public Builder setCount(Count count) {
            this.count = count;
            return this;
        }


        public Builder setCallConfig_appsee(CallConfig callConfig_appsee) {
            this.callConfig_appsee = callConfig_appsee;
            return this;
        }
        public Builder setCallConfig_mostPref(CallConfig callConfig_mostPref) {
            this.callConfig_mostPref = callConfig_mostPref;
            return this;
        }
        public Builder setPhotoMaxCount(PhotoMaxCount photo_maxCount) {
            this.photo_maxCount = photo_maxCount;
            return this;
        }
        public Builder setViewContactRequestBodyModel(ViewContactRequestBodyModel viewContactRequestBodyModel) {
            this.viewContactRequestBodyModel = viewContactRequestBodyModel;
            return this;
        }
        public Builder setCallConfig_experiment(CallConfig callConfig_experiment) {
            this.callConfig_experiment = callConfig_experiment;
            return this;

        }

        public Builder setConsents(Consents consents) {
            this.consents = consents;
            return this;

        }
        /**
         * Creates a new BatchRequestModel from the current values on each call. The Builder keeps
         * its state, so it can build again, and the objects set on it are passed by reference into
         * every model it builds.
         */
        public BatchRequestModel build() {
            return new BatchRequestModel(profiles, screening, count, notifications, membership, callConfig_appsee, callConfig_mostPref,viewContactRequestBodyModel, callConfig_experiment ,photo_maxCount, consents);
        }
    }

}
