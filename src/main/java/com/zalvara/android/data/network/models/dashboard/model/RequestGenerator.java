/*
 * Builds BatchRequestModel request bodies for one profile id. Each static method creates fresh
 * query objects, points each sub-request at a relative URL formed from the profile id, attaches
 * its query, and hands the parts to BatchRequestModel.Builder, so no state is shared between
 * calls. The second method repeats the first method's profile, screening, notification, membership
 * and consent parts. It adds four config/user requests and a contact-detail request.
 */
package com.zalvara.android.data.network.models.dashboard.model;

import com.google.gson.GsonBuilder;
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactRequestBodyModel;
import com.zalvara.android.utils.constants.AppConstants;

import java.util.Arrays;
import java.util.Collections;

public class RequestGenerator {

    /**
     * Returns a batch with five parts: profiles, screening, notifications, memberships and
     * consents. The call configs, photo count, contact detail and count are never set, so they
     * stay null.
     */
    public static BatchRequestModel generateMyZalvaraRequest(String profileId) {
        Query query = new Query();
        query.setProfileids(profileId);
        query.setSource("profile_page");

        ProfileOptions profileOptions = new ProfileOptions();
        // Score is requested through profileOptions, apart from the per-section fieldsets placed
        // in options below.
        profileOptions.setFieldset(Collections.singletonList("score"));

        query.setProfileOptions(profileOptions);

        Options options = new Options();

        Astro astro = new Astro();
        astro.setFieldset(Collections.singletonList("details"));
        options.setAstro(astro);

        Contact contact = new Contact();
        contact.setFieldset(Collections.singletonList("details"));
        options.setContact(contact);

        Photo photo = new Photo();
        photo.setFieldset(Collections.singletonList("photos"));
        // The profile photo flag is passed as the string "true", while blur and preview below take
        // the literal true.
        photo.setProfilePhoto("true");
        photo.setSize(Arrays.asList("medium", "small"));
        photo.setBlur(true);
        photo.setThumbParam("_nb");
        photo.setPreview(true);

        options.setPhoto(photo);

        Profile profile = new Profile();
        profile.setFieldset(Arrays.asList("account", "basic", "mini_profile", "verification","education","profession"));
        options.setProfile(profile);

        Derived derived = new Derived();
        derived.setFieldset("profile_fields");
        options.setDerived(derived);

        query.setOptions(options);

        // The profile id goes both into the query's profileids and into the relative URL pieces.
        Profiles profiles = new Profiles();
        profiles.setQuery(query);
        profiles.setRelativeUrl(StringUtils.concat("/", "profiles", "/", profileId));

        Screening screening = new Screening();
        screening.setRelativeUrl(StringUtils.concat("/", "profiles", "/", profileId, "/", "screening"));

        Notifications notifications = new Notifications();
        notifications.setRelativeUrl(StringUtils.concat("/", "notifications", "/", profileId));

        // Query_ takes one comma-separated fieldset string, unlike the list fieldsets above, so
        // two fields are asked for in a single value here.
        Query_ notifications_query = new Query_();

        notifications_query.setType("alert");
        notifications_query.setInclude_declined("Y");
        notifications_query.setFieldset("unviewed_count,total_count");

        notifications.setQuery(notifications_query);

        Membership memberships = new Membership();
        memberships.setRelativeUrl(StringUtils.concat("/", "memberships", "/", profileId));


        // Consents uses ConsentQuery rather than Query_, with its fields set to consent.
        Consents consents= new Consents();
        ConsentQuery consentQuery = new ConsentQuery();
        consentQuery.setField("consent");
        consents.setQuery(consentQuery);
        consents.setRelativeUrl(StringUtils.concat("/", "consents", "/", profileId));

        // Only five setters are called, so the Builder passes null for count, the three call
        // configs, the contact detail and the photo count.
        BatchRequestModel batchRequestModel = new BatchRequestModel.Builder()
                .setProfiles(profiles)
                .setScreening(screening)
                .setNotification(notifications)
                .setMembership(memberships)
                .setConsents(consents)
                .build();

        String json = "generateMyZalvaraRequest: " + new GsonBuilder().create().toJson(batchRequestModel);
        return batchRequestModel;
    }

    /**
     * Builds the same profile, screening, notification, membership and consent parts as
     * generateMyZalvaraRequest. It then adds four requests to the config/user path (appsee,
     * most_preference, experiment and photo) and a contact-detail request. Count is still left
     * unset.
     */
    public static BatchRequestModel generateMyZalvaraRequestWithoutCount(String profileId) {
        Query query = new Query();
        query.setProfileids(profileId);
        query.setSource("profile_page");

        ProfileOptions profileOptions = new ProfileOptions();
        profileOptions.setFieldset(Collections.singletonList("score"));

        query.setProfileOptions(profileOptions);

        Options options = new Options();

        Astro astro = new Astro();
        astro.setFieldset(Collections.singletonList("details"));
        options.setAstro(astro);

        Contact contact = new Contact();
        contact.setFieldset(Collections.singletonList("details"));
        options.setContact(contact);

        Photo photo = new Photo();
        photo.setFieldset(Collections.singletonList("photos"));
        photo.setProfilePhoto("true");
        photo.setSize(Arrays.asList("medium", "small"));
        photo.setBlur(true);
        // Unlike generateMyZalvaraRequest, this photo request does not set preview.
        photo.setThumbParam("_nb");

        options.setPhoto(photo);

        Profile profile = new Profile();
        profile.setFieldset(Arrays.asList("account", "basic", "mini_profile", "verification","education","profession"));
        options.setProfile(profile);

        Derived derived = new Derived();
        derived.setFieldset("profile_fields");
        options.setDerived(derived);

        query.setOptions(options);

        Profiles profiles = new Profiles();
        profiles.setQuery(query);
        profiles.setRelativeUrl(StringUtils.concat("/", "profiles", "/", profileId));

        Screening screening = new Screening();
        screening.setRelativeUrl(StringUtils.concat("/", "profiles", "/", profileId, "/", "screening"));

        Notifications notifications = new Notifications();
        notifications.setRelativeUrl(StringUtils.concat("/", "notifications", "/", profileId));

        Query_ notifications_query = new Query_();

        notifications_query.setType("alert");
        notifications_query.setInclude_declined("Y");
        notifications_query.setFieldset("unviewed_count,total_count");

        notifications.setQuery(notifications_query);

        Membership memberships = new Membership();
        memberships.setRelativeUrl(StringUtils.concat("/", "memberships", "/", profileId));


        // The config requests below point at the same config/user path for this profile and differ
        // only in their fieldset. Each one goes out under its own JSON key in the batch.
        CallConfig callConfig = new CallConfig();
        callConfig.setRelativeUrl(StringUtils.concat("/", "config/user", "/", profileId));

        Query_ config_query = new Query_();
        config_query.setFieldset("appsee");

        callConfig.setQuery(config_query);



        CallConfig callConfig_mostPref = new CallConfig();
        callConfig_mostPref.setRelativeUrl(StringUtils.concat("/", "config/user", "/", profileId));

        Query_ get_config_query = new Query_();
        get_config_query.setFieldset("most_preference");

        callConfig_mostPref.setQuery(get_config_query);





        CallConfig experimentCallConfig = new CallConfig();
        experimentCallConfig.setRelativeUrl(StringUtils.concat("/", "config/user", "/", profileId));

        Query_ experiment_config_query = new Query_();
        // Ten field names are packed into one comma-separated string, so adding a field means
        // extending this string, not creating a new request.
        experiment_config_query.setFieldset("experiment,push_token,landing_view,inbox_response_mode,pay_to_stay,app_config,android_ratings_layer,message_text,whatsapp_cta,free_message_state");

        experimentCallConfig.setQuery(experiment_config_query);


        // PhotoMaxCount is its own type yet is set up like a CallConfig, with a photo fieldset,
        // and is sent under photo_maxCount.
        PhotoMaxCount photoMaxCount=new PhotoMaxCount();
        photoMaxCount.setRelativeUrl(StringUtils.concat("/", "config/user", "/", profileId));
        Query_ photo_config_query = new Query_();
        photo_config_query.setFieldset("photo");
        photoMaxCount.setQuery(photo_config_query);



        // Unlike the other parts, this one sets an explicit get method and builds its URL by plain
        // string concatenation. With profileId "42" the path is /contacts/42 and the query starts
        // profileids=42. A null profileId becomes the text null here.
        ViewContactRequestBodyModel viewContactRequestBodyModel = new ViewContactRequestBodyModel();
        viewContactRequestBodyModel.setMethod("get");
        // The id appears in both the path and the profileids query, and the metadata JSON is put
        // into the URL without encoding, as the other callers of this endpoint send it.
        viewContactRequestBodyModel.setRelativeUrl("/contacts/"+profileId+"?profileids="+profileId+"&metadata={\"entry_point\":\"\",\"platform\":\""+ AppConstants.OS+"\"}");

        Consents consents= new Consents();
        ConsentQuery consentQuery = new ConsentQuery();
        consentQuery.setField("consent");
        consents.setQuery(consentQuery);
        consents.setRelativeUrl(StringUtils.concat("/", "consents", "/", profileId));

        // Every setter except setCount is called, so count alone is null in the result.
        BatchRequestModel batchRequestModel = new BatchRequestModel.Builder()
                .setProfiles(profiles)
                .setScreening(screening)
                .setNotification(notifications)
                .setMembership(memberships)
                .setCallConfig_appsee(callConfig)
                .setCallConfig_mostPref(callConfig_mostPref)
                .setCallConfig_experiment(experimentCallConfig)
                .setViewContactRequestBodyModel(viewContactRequestBodyModel)
                .setPhotoMaxCount(photoMaxCount)
                .setConsents(consents)
                .build();

        String json = "generateMyZalvaraRequestWithoutCount: " + new GsonBuilder().create().toJson(batchRequestModel);
        return batchRequestModel;
    }

}
