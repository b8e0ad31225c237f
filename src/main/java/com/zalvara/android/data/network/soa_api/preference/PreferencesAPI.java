/*
 * Declares the preference and consent endpoints for a member and wraps request data into the body
 * shapes the server expects. It builds its Retrofit proxy once per instance from the shared
 * `BaseAPI` client. Each public method returns an unexecuted call for the caller to run. Several
 * PUT endpoints share one path and differ only in body or reply type, so the body decides which
 * setting is changed.
 */
package com.zalvara.android.data.network.soa_api.preference;

import com.zalvara.android.data.network.models.UpdateConsent.UpdateConsentRequestBaseModel;
import com.zalvara.android.data.network.models.UpdateToggleStatus.UpdateToggleRequestBaseModel;
import com.zalvara.android.data.network.soa_api.base.BaseAPI;
import com.zalvara.android.data.network.soa_api.base.GenericData;
import com.zalvara.android.data.network.soa_api.preference.request.photo_privacy.BodyPhotoPrivacy;
import com.zalvara.android.data.network.soa_api.preference.request.photo_privacy.Privacy;
import com.zalvara.android.data.network.soa_api.preference.response.PreferenceContainerModel;
import com.zalvara.android.data.network.soa_api.preference.response.PreferenceModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class PreferencesAPI {
    private final IPreferencesAPI retrofit;

    public PreferencesAPI() {
        // `BaseAPI.getInstance().getClient()` supplies the Retrofit instance; every
        // `PreferencesAPI` creates its own proxy from it.
        retrofit = BaseAPI.getInstance().getClient().create(IPreferencesAPI.class);
    }

    public interface IPreferencesAPI {
        /**
         * This path has no leading slash, so Retrofit resolves it relative to the base URL's path.
         * The paths starting with "/" replace that base path instead.
         */
        @GET("api/preferences/{memberlogin}")
        Call<GenericData<List<PreferenceContainerModel>>> getPreference(@Path(value = "memberlogin") String memberlogin,
                                                                        @Query("profileids") String profileId,
                                                                        @HeaderMap Map<String, String> header);

        /**
         * `updateDOBFormat` and `updatePrivacy` have identical signatures and targets. Which
         * preference changes depends only on the `Privacy` contents inside the body.
         */
        @PUT("api/preferences/{memberlogin}")
        Call<GenericData<Integer>> updateDOBFormat(@Path("memberlogin") String memberlogin,
                                                   @HeaderMap Map<String, String> header,
                                                   @Body GenericData<BodyPhotoPrivacy> data);

        @PUT("api/preferences/{memberlogin}")
        Call<GenericData<Integer>> updatePrivacy(@Path("memberlogin") String memberlogin,
                                                 @HeaderMap Map<String, String> header,
                                                 @Body GenericData<BodyPhotoPrivacy> data);

        /**
         * Returns `Call<Void>`, so the reply body is discarded and only the status reaches the
         * caller.
         */
        @PUT("api/preferences/{memberlogin}")
        Call<Void> updatePhonePrivacy(@Path("memberlogin") String memberlogin,
                                      @HeaderMap Map<String, String> header,
                                      @Body GenericData<BodyPhotoPrivacy> data);

        /**
         * This is the one endpoint here on the consents path rather than the preferences path, and
         * it takes its model directly, with no `GenericData` wrapper.
         */
        @PUT("/api/consents/{memberlogin}")
        Call<Void> updateConsentStatus(@Path("memberlogin") String memberlogin,
                                       @HeaderMap Map<String, String> header,
                                       @Body UpdateConsentRequestBaseModel data);

        /**
         * No public method of this class wraps this endpoint, so callers must go through the proxy
         * to use it.
         */
        @PUT("/api/preferences/{memberlogin}")
        Call<Void> updateToggleStatus(@Path("memberlogin") String member_status,
                                       @HeaderMap Map<String, String> header,
                                       @Body UpdateToggleRequestBaseModel data);
    }

    public Call<GenericData<List<PreferenceContainerModel>>> getPrivacySetting(String memberId,
                                                            Map<String, String> header) {
        // The same member id fills both the path and the `profileids` query, so the request asks
        // for the member's own settings.
        return retrofit.getPreference(memberId, memberId, header);
    }


    public Call<GenericData<Integer>> updatePhotoPrivacy(PreferenceModel model,
                                                         Map<String, String> header) {
        // Only `model.getPhoto()` is sent, nested as `GenericData` → `BodyPhotoPrivacy` →
        // `Privacy`. A null `model` throws before any request is built.
        BodyPhotoPrivacy body = new BodyPhotoPrivacy(new Privacy(model.getPhoto()));
        GenericData<BodyPhotoPrivacy> data = new GenericData<>(body);

        // The target member comes from the model itself, not from a separate argument.
        return retrofit.updatePrivacy(model.getMemberlogin(), header, data);
    }

    public Call<GenericData<Integer>> updateDOBFormat(String memberId, Privacy privacy,
                                                      Map<String, String> header) {
        return retrofit.updateDOBFormat(memberId, header, new GenericData<>(new BodyPhotoPrivacy(privacy)));
    }

    public Call<Void> updatePhonePrivacy(String memberLogin,
                                         Map<String, String> header,
                                         BodyPhotoPrivacy body) {
        // The caller builds the `BodyPhotoPrivacy`; this method only adds the `GenericData`
        // wrapper.
        return retrofit.updatePhonePrivacy(memberLogin, header, new GenericData<>(body));
    }

    /**
     * Despite the "get" prefix, this issues the consent PUT and forwards the body unchanged.
     */
    public Call<Void> getUpdateConsentStatus(String memberid, Map<String, String> headers, UpdateConsentRequestBaseModel requestBody){
        return retrofit.updateConsentStatus(memberid, headers, requestBody);
    }

}
