/*
 * Sends an app-listing tracking request for a member by POSTing a request model to the track
 * endpoint through a Retrofit interface.
 */
package com.zalvara.android.data.network.soa_api.appListing;

import com.zalvara.android.data.network.models.applisting.AppListingRequestModel;
import com.zalvara.android.data.network.soa_api.UrlConstants;
import com.zalvara.android.di.InjectorHolder;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class AppListingAPI {
  /**
   * Built when the object is created, so InjectorHolder's injector must already be set up before
   * AppListingAPI is constructed.
   */
  private final IAppListingApi api = InjectorHolder.getInjector().retrofit().create(IAppListingApi.class);

  public Call<Void> getAppListingAPI(String memberlogin,
      Map<String, String> headersMap, AppListingRequestModel appListingRequestModel) {
    // Returns the call without running it; the caller must execute or enqueue it.
    return api.getAppListingAPI(memberlogin, headersMap, appListingRequestModel);
  }

  public interface IAppListingApi {
    /**
     * With encoded = true, memberlogin is inserted into the path without percent-encoding; the
     * header map is sent alongside the two fixed headers, and Call<Void> discards any response
     * body.
     */
    @Headers({ "Content-Type:application/json", "Accept-Charset:utf-8" }) @POST(UrlConstants.API_TRACK + UrlConstants.API_MEMBER_APPS_TRACKING) Call<Void> getAppListingAPI(
        @Path(value = "memberlogin", encoded = true) String memberlogin,
        @HeaderMap Map<String, String> headersMap, @Body AppListingRequestModel appListingRequestModel);
  }
}
