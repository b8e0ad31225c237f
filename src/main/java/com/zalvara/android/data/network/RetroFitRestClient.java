/*
 * Declares the main Retrofit API for general server calls and hands out one proxy, created on
 * first use from the injector's shared Retrofit. Most methods are GET requests whose whole query
 * string comes from an already encoded map, and each returns a typed Call that the caller runs,
 * for instance with a NetworkResponse callback. One method posts family details as form fields,
 * and one takes a full URL at call time instead of a fixed path.
 */
package com.zalvara.android.data.network;

import com.zalvara.android.data.network.models.AppLaunchResponseModel;
import com.zalvara.android.data.network.models.CommonResponseModel;
import com.zalvara.android.data.network.models.FacebookModel;
import com.zalvara.android.data.network.models.HoroscopeCitiesModel;
import com.zalvara.android.data.network.models.LogoutModel;
import com.zalvara.android.data.network.models.MarkAsReadModel;
import com.zalvara.android.data.network.models.MatchMailModel;
import com.zalvara.android.data.network.models.NotificationModel;
import com.zalvara.android.data.network.models.OfflineModel;
import com.zalvara.android.data.network.models.PostSettingsModel;
import com.zalvara.android.data.network.models.ProfilesOnlineStatusModel;
import com.zalvara.android.data.network.models.RequestCsatStopPageModel;
import com.zalvara.android.data.network.models.RequestGetSettingsnModel;
import com.zalvara.android.data.network.models.SubmitSurveryFormModel;
import com.zalvara.android.data.network.models.TrackingCommonModel;
import com.zalvara.android.di.InjectorHolder;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class RetroFitRestClient {

    /**
     * Paths have no leading slash, so Retrofit appends them to the base URL's path instead of
     * replacing it; that base URL must end in a slash.
     */
    private static final String RATE_NOW_NOTI_SELECTION_API = "notification/app-data-track";
    private static final String FEEDBACK_INDEX_API = "feedback/index";
    private static final String NOTIFICATION_API = "notification/list";
    private static final String NOTIFICATION_ANDROID_API = "notification/android";
    private static final String FACEBOOK_API = "social-profile/facebook-connect-process";
    private static final String MATCHMAILS_API = "profile/fetch-mini-profile";
    private static final String COMMON_TRACKING_API = "user/track-event";
    private static final String SUBMIT_SURVEY_FORM_API = "stop-page/save-csat-survey";
    private static final String MARK_AS_VIEWED_API = "profile/mark-profile-as-viewed";
    private static final String REQUEST_PRIVARY_SETTING_API = "my-zalvara/display-settings";
    private static final String LOGOUT_API = "user/logout";
    private static final String APP_LAUNCH_API = "user/app-launch";
    private static final String ZALVARA_HOROSCOPE_CITIES_API = "astro/get-city";
    private static final String GET_PROFILE_ONLINE_STATUS_OF_API = "profile/fetch-profiles-online-status";
    private static final String FAMILY_DETAILS_API = "user/about-family-stop-screen";

    /**
     * Shared by all callers and null until the first getClient call.
     */
    private static RetroApiInterface retroApiInterface;

    public static RetroApiInterface getClient() {
        // Creation waits for the first call, so the injector only has to be ready by the time a
        // request is made.
        if (retroApiInterface == null) {
            retroApiInterface = InjectorHolder.getInjector().retrofit().create(RetroApiInterface.class);
        }

        return retroApiInterface;
    }

    public interface RetroApiInterface {

        /**
         * With encoded set to true, keys and values go into the URL exactly as given, so callers
         * must percent-encode them first; a null value in the map makes Retrofit throw.
         */
        @GET(RATE_NOW_NOTI_SELECTION_API)
        Call<CommonResponseModel> trackNotificationState(@QueryMap(encoded = true) Map<String, String> options);

        @GET(FEEDBACK_INDEX_API)
        Call<OfflineModel> loadFeedbackDetails(@QueryMap(encoded = true) Map<String, String> options);

        @GET(NOTIFICATION_API)
        Call<NotificationModel> loadNotificationDetails(@QueryMap(encoded = true) Map<String, String> options);

        @GET(NOTIFICATION_ANDROID_API)
        Call<PostSettingsModel> loadPostSettingsDetails(@QueryMap(encoded = true) Map<String, String> options);

        @GET(FACEBOOK_API)
        Call<FacebookModel> loadFaceDetails(@QueryMap(encoded = true) Map<String, String> options);

        @GET(MATCHMAILS_API)
        Call<MatchMailModel> loadMatchMailDetails(@QueryMap(encoded = true) Map<String, String> options);

        @GET(COMMON_TRACKING_API)
        Call<TrackingCommonModel> loadTrackingDetails(@QueryMap(encoded = true) Map<String, String> options);

        /**
         * This is a GET, so the survey answers travel in the URL's query string rather than in a
         * request body.
         */
        @GET(SUBMIT_SURVEY_FORM_API)
        Call<SubmitSurveryFormModel> loadSubmitSurvey(@QueryMap(encoded = true) Map<String, String> options);

        @GET(MARK_AS_VIEWED_API)
        Call<MarkAsReadModel> markProfileAsViewedService(@QueryMap(encoded = true) Map<String, String> options);

        @GET(REQUEST_PRIVARY_SETTING_API)
        Call<RequestGetSettingsnModel> loadSettingsDetails(@QueryMap(encoded = true) Map<String, String> options);

        @GET(LOGOUT_API)
        Call<LogoutModel> loadLogoutApi(@QueryMap(encoded = true) Map<String, String> options);

        @GET(APP_LAUNCH_API)
        Call<AppLaunchResponseModel> loadAppLaunchService(@QueryMap(encoded = true) Map<String, String> options);

        @GET(ZALVARA_HOROSCOPE_CITIES_API)
        Call<HoroscopeCitiesModel> loadHoroscopeCitiesDetails(@QueryMap(encoded = true) Map<String, String> options);

        @GET(GET_PROFILE_ONLINE_STATUS_OF_API)
        Call<ProfilesOnlineStatusModel> getProfileOnlIneStatusService(@QueryMap(encoded = true) Map<String, String> options);

        /**
         * FormUrlEncoded turns each Field into a name and value pair in the body, and Retrofit
         * leaves out a field whose argument is null. The query map still adds URL parameters
         * alongside the form body.
         */
        @FormUrlEncoded
        @POST(FAMILY_DETAILS_API)
        Call<RequestCsatStopPageModel> sendFamiliyDetails(@Field("memberlogin") String enc_id,
                                                          @Field("about_father") String father,
                                                          @Field("about_mother") String mother,
                                                          @Field("brothers") String brothers,
                                                          @Field("brother_married") String bro_married,
                                                          @Field("sisters") String sis,
                                                          @Field("sister_married") String sis_married,
                                                          @QueryMap(encoded = true) Map<String, String> options);

        /**
         * An absolute URL here replaces the base URL entirely, while a relative one resolves
         * against it; since the GET has no path, this argument is required.
         */
        @GET
        Call<RequestCsatStopPageModel> loadRequestCsatStoppage(@Url String url);
    }
}
