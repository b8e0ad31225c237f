/*
 * Declares the Retrofit endpoints for the member services and hands out proxies built from the
 * Retrofit instance held by InjectorHolder. getClient and getHttpsClient each cache one proxy in a
 * static field, created on the first call. getClientForDeletePhoto builds a fresh proxy on every
 * call. getClient and getClientForDeletePhoto add a lenient Gson converter, while getHttpsClient
 * uses the injected instance unchanged. Most endpoints take the member login as a path segment
 * plus per-call headers, given either as separate parameters or as a prebuilt header map, and each
 * returns an unexecuted Call that the caller must execute or enqueue.
 */
package com.zalvara.android.data.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalvara.android.data.network.models.DeleteFromShortListReqModel.DeleteFromShortlistRawReqModel;
import com.zalvara.android.data.network.models.DiscoverBatchResponse;
import com.zalvara.android.data.network.models.DiscoverRequestBaseModel;
import com.zalvara.android.data.network.models.PhotoModel;
import com.zalvara.android.data.network.models.SavePhotoReqModel;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveRequestRawReqestModel;
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateRequestRawReqestModel;
import com.zalvara.android.data.network.models.UpdateToggleStatus.UpdateToggleRequestBaseModel;
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactRequestData;
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactResponseData;
import com.zalvara.android.data.network.models.createShortListId.CreateListData;
import com.zalvara.android.data.network.models.discover.RefineModel;
import com.zalvara.android.data.network.models.request.count.CountRequestBaseModel;
import com.zalvara.android.data.network.models.request.intent.SaveIntentsRawReqModel;
import com.zalvara.android.data.network.models.response.count.CountResponseModel;
import com.zalvara.android.data.network.models.response.soa_models.SOACompleteModel;
import com.zalvara.android.data.network.models.shortListIdSOA.ShortListIdModel;
import com.zalvara.android.data.network.models.soaError.ErrorShortCodeModel;
import com.zalvara.android.data.network.models.unblockMemberModel.UnblockRawReqModel;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.ui.on_boarding.model.OnBoardingSentInterestRequestBodyModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public class RetrofitSOAClient {

    /**
     * Proxy cached by getClient; it is null until the first call and is then reused by every later
     * getClient call. Because the field is public and non-final, setting it back to null makes the
     * next getClient call build a new proxy.
     */
    public static RetroApiInterface retroApiInterface;
    /**
     * Proxy cached by getHttpsClient, set on its first call. No Gson converter is added to it, so
     * it decodes responses only with the converters the injected Retrofit already has.
     */
    public static RetroApiInterface retroHttpsApiInterface;
    /**
     * Retrofit resolves a path with a leading slash against the host of the base URL and drops any
     * path the base URL has, so batch calls always go to the root of the host.
     */
    private static final String ZALVARA_BATCH_URL = "/api/batch/{memberlogin}";
    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's path. For a base
     * URL whose path is /v1/, a photo call goes to /v1/api/photo/{memberlogin}.
     */
    private final static String PHOTO_API = "api/photo/{memberlogin}";

   /**
    * Builds the proxy only once. It copies the injected Retrofit with newBuilder, appends a
    * lenient Gson converter and stores the result in retroApiInterface. Retrofit tries converter
    * factories in the order they were added, so this one is consulted after any converter already
    * registered on the injected instance.
    */
   public static RetroApiInterface getClient() {
       if(retroApiInterface==null) {
           // Lenient mode lets Gson accept loosely formed JSON, such as unquoted names or
           // single-quoted strings, instead of throwing.
           Gson gson = new GsonBuilder()
                   .setLenient()
                   .create();

           retroApiInterface = InjectorHolder.getInjector().getRetrofit()
                   .newBuilder()
                   .addConverterFactory(GsonConverterFactory.create(gson))
                   .build()
                   .create(RetroApiInterface.class);
       }
        return retroApiInterface;
    }

    /**
     * Returns a new proxy on every call, with the same lenient converter as getClient, and caches
     * nothing, so each call pays for a full Retrofit build. It reads the injector through the
     * field InjectorHolder.injector rather than through getInjector().
     */
    public static RetroApiInterface getClientForDeletePhoto() {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        return InjectorHolder.injector.getRetrofit()
                .newBuilder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(RetroApiInterface.class);
    }

    /**
     * Creates and caches a proxy straight from the injected Retrofit, with no newBuilder copy and
     * no added converter.
     */
    public static RetroApiInterface getHttpsClient() {
        if(retroHttpsApiInterface==null) {
            retroHttpsApiInterface = InjectorHolder.getInjector().getRetrofit().create(RetroApiInterface.class);
        }
         return retroHttpsApiInterface;
     }

    public interface RetroApiInterface {

        /**
         * Uploads photo data as a raw RequestBody. Retrofit takes the Content-Type header value as
         * the body's media type, and the query map entries are sent as given because they are
         * marked encoded.
         */
        @PUT(PHOTO_API)
        Call<PhotoModel> loadPhotoResults(@Header("X-Access-Token") String authHeader,
                                          @Header("Content-Type") String headerData,
                                          @Header("X-App-Key") String appKey,
                                          @Path(value = "memberlogin", encoded = true) String memberlogin,
                                          @Body RequestBody filePath, @QueryMap (encoded = true) Map<String, String> maps);

        /**
         * Retrofit does not let a DELETE carry a body unless hasBody = true is set. This call uses
         * the same relative photo path as loadPhotoResults but sends no query map.
         */
        @HTTP(method = "DELETE", path = PHOTO_API, hasBody = true)
        Call<PhotoModel> loadDeletePhotoResults(@Header("X-Access-Token") String authHeader,
                                                @Header("Content-Type") String headerData,
                                                @Header("X-App-Key") String appKey,
                                                @Path(value = "memberlogin", encoded = true) String memberlogin,
                                                @Body RequestBody filePath);

        /**
         * Batch POST for counts. The client's converter serialises the body model to JSON, and
         * Content-Type is supplied by the caller rather than fixed by an annotation.
         */
        @POST(ZALVARA_BATCH_URL)
        Call<CountResponseModel> loadCountBatchResults(@Header("X-Access-Token") String authHeader,
                                                       @Header("Content-Type") String headerData,
                                                       @Path(value = "memberlogin", encoded = true) String memberlogin,
                                                       @Body CountRequestBaseModel countRequestBaseModel);

        /**
         * All other headers, including the access token, come from the caller's map, and the two
         * fixed headers here are added alongside them.
         */
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        @POST(ZALVARA_BATCH_URL)
        Call<DiscoverBatchResponse> loadDiscoverBatchResults(@HeaderMap Map<String, String> headers,
                                                             @Path(value = "memberlogin",encoded = true) String memberlogin,
                                                           @Body DiscoverRequestBaseModel discoverBatchRequestBaseModel);

        /**
         * GET driven only by the query map. The fixed form Content-Type header is still sent, even
         * though the request has no body.
         */
        @GET("api/searches/{memberlogin}")
        @Headers({"Content-Type:application/x-www-form-urlencoded", "Accept-Charset:utf-8"})
        Call<RefineModel> loadRefineSearch(@Header("X-Access-Token") String authHeader,
                                           @Header("x-appver") String versionNumber,
                                           @Header("x-device") String deviceType,
                                           @Header("x-device-os") String deviceOS,
                                           @Header("x-entpt") String entryPoint,
                                           @Header("x-evtref") String eventRef,
                                           @Path(value = "memberlogin", encoded = true) String memberlogin,
                                           @QueryMap(encoded = true) Map<String, String> maps);

        /**
         * Unlike the other search GETs, neither the path nor the query map is marked encoded, so
         * Retrofit percent-escapes memberlogin and every query key and value. A value that is
         * already escaped is therefore escaped twice: %20 becomes %2520.
         */
        @GET("api/searches/{memberlogin}")
        Call<SOACompleteModel> loadOverboardingListData(@Header("X-Access-Token") String authToken,
                                                        @Header("x-appver") String versionNumber,
                                                        @Header("x-device") String deviceType,
                                                        @Header("x-device-os") String deviceOS,
                                                        @Header("x-entpt") String entryPoint,
                                                        @Header("x-evtref") String eventRef,
                                                        @Header("X-App-Key") String xApp,
                                                        @Path("memberlogin") String memberlogin,
                                                        @QueryMap Map<String, String> maps);

        /**
         * Targets the widgets sub-path of searches and takes Content-Type and the app key as
         * parameters. Its parameter order differs from the other search calls: the app key comes
         * first, then the token.
         */
        @GET("api/searches/widgets/{memberlogin}")
        Call<SOACompleteModel> loadSimilarProfileList( @Header("X-App-Key") String xApp,
                                                       @Header("X-Access-Token") String authToken,
                                                       @Header("Content-Type") String contentType,
                                                       @Header("x-appver") String versionNumber,
                                                       @Header("x-device") String deviceType,
                                                       @Header("x-device-os") String deviceOS,
                                                       @Header("x-entpt") String entryPoint,
                                                       @Header("x-evtref") String eventRef,
                                                       @Path(value = "memberlogin", encoded = true) String memberlogin,
                                                       @QueryMap(encoded = true) Map<String, String> maps);

        /**
         * Same path, headers and encoding as loadRefineSearch, but with no fixed headers, and the
         * response is decoded into SOACompleteModel.
         */
        @GET("api/searches/{memberlogin}")
        Call<SOACompleteModel> loadSearchGETResults(@Header("X-Access-Token") String authHeader,
                                                    @Header("x-appver") String versionNumber,
                                                    @Header("x-device") String deviceType,
                                                    @Header("x-device-os") String deviceOS,
                                                    @Header("x-entpt") String entryPoint,
                                                    @Header("x-evtref") String eventRef,
                                                    @Path(value = "memberlogin", encoded = true) String memberlogin,
                                                    @QueryMap(encoded = true) Map<String, String> maps);

        @FormUrlEncoded
        @POST("api/searches/{memberlogin}")
        @Headers({"Content-Type:application/x-www-form-urlencoded", "Accept-Charset:utf-8"})
        Call<SOACompleteModel> loadSearchResults(@Header("X-Access-Token") String authHeader,
                                                 @Header("x-appver") String versionNumber,
                                                 @Header("x-device") String deviceType,
                                                 @Header("x-device-os") String deviceOS,
                                                 @Header("x-entpt") String entryPoint,
                                                 @Header("x-evtref") String eventRef,
                                                 @Path(value = "memberlogin", encoded = true) String memberlogin,
                                                 @QueryMap(encoded = true) Map<String, String> maps,
                                                 @Field("search_type") String searchType,
                                                 @Field("criteria") String criteria);

        /**
         * Form POST to the same search path with four form fields. The Java parameter names do not
         * match the field keys: searchType is sent as key and criteria as refined_action.
         */
        @FormUrlEncoded
        @POST("api/searches/{memberlogin}")
        @Headers({"Content-Type:application/x-www-form-urlencoded", "Accept-Charset:utf-8"})
        Call<SOACompleteModel> loadEditRefineSearch(@Header("X-Access-Token") String authHeader,
                                                    @Header("x-appver") String versionNumber,
                                                    @Header("x-device") String deviceType,
                                                    @Header("x-device-os") String deviceOS,
                                                    @Header("x-entpt") String entryPoint,
                                                    @Header("x-evtref") String eventRef,
                                                    @Path(value = "memberlogin", encoded = true) String memberlogin,
                                                    @QueryMap(encoded = true) Map<String, String> maps,
                                                    @Field("key") String searchType,
                                                    @Field("refined_action") String criteria,
                                                    @Field("refined_cluster") String refined_cluster,
                                                    @Field("refined_options") String refined_options);

        /**
         * Batch POST on the same path as loadCountBatchResults and loadDiscoverBatchResults; only
         * the request and response models differ.
         */
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        @POST(ZALVARA_BATCH_URL)
        Call<ViewContactResponseData> loadViewContactBatchData(@HeaderMap Map<String, String> headers,
                                                               @Path(value = "memberlogin",encoded = true) String memberlogin,
                                                               @Body ViewContactRequestData viewContactModel);

        /**
         * With a Void result, Retrofit discards the response body, so callers learn the outcome
         * only from the status code or a failure.
         */
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        @POST("/api/intents/{memberlogin}")
        Call<Void> saveIntents(@Header("X-Access-Token") String authToken,
                               @Header("x-appver") String versionNumber,
                               @Header("x-device") String deviceType,
                               @Header("x-device-os") String deviceOS,
                               @Header("x-entpt") String entryPoint,
                               @Header("x-evtref") String eventRef,
                               @Path(value = "memberlogin",encoded = true) String memberlogin,
                               @Body SaveIntentsRawReqModel saveIntentsRawReqModel);

        /**
         * JSON POST of a save-request body to the requests path, with the member login inserted
         * unescaped.
         */
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        @POST("/api/requests/{memberlogin}")
        Call<Void> saveRequest(@Header("X-Access-Token") String authToken,
                               @Header("x-appver") String versionNumber,
                               @Header("x-device") String deviceType,
                               @Header("x-device-os") String deviceOS,
                               @Header("x-entpt") String entryPoint,
                               @Header("x-evtref") String eventRef,
                               @Path(value = "memberlogin",encoded = true) String memberlogin,
                               @Body SaveRequestRawReqestModel saveRequestRawReqestModel);

        /**
         * Declared exactly like saveRequest, with the same path, headers and body type, so both
         * methods send identical requests and differ only in name.
         */
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        @POST("/api/requests/{memberlogin}")
        Call<Void> saveRequestConnect(@Header("X-Access-Token") String authToken,
                               @Header("x-appver") String versionNumber,
                               @Header("x-device") String deviceType,
                               @Header("x-device-os") String deviceOS,
                               @Header("x-entpt") String entryPoint,
                               @Header("x-evtref") String eventRef,
                               @Path(value = "memberlogin",encoded = true) String memberlogin,
                               @Body SaveRequestRawReqestModel saveRequestRawReqestModel);


        /**
         * PUT on the same path as saveRequest, carrying a JSON body plus a pre-encoded query map
         * in the URL.
         */
        @PUT("/api/requests/{memberlogin}")
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        Call<Void> updateRequest(@Header("X-Access-Token") String authToken,
                                 @Header("x-appver") String versionNumber,
                                 @Header("x-device") String deviceType,
                                 @Header("x-device-os") String deviceOS,
                                 @Header("x-entpt") String entryPoint,
                                 @Header("x-evtref") String eventRef,
                                 @Path(value = "memberlogin", encoded = true) String memberlogin,
                                 @Body UpdateRequestRawReqestModel updateRequestRawReqestModel,
                                 @QueryMap (encoded = true) Map<String, String> maps);


        @HTTP(method = "DELETE", path = "/api/intents/{memberlogin}", hasBody = true)
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        Call<Void> unblockProfile(@Header("X-Access-Token") String authToken,
                                  @Header("x-appver") String versionNumber,
                                  @Header("x-device") String deviceType,
                                  @Header("x-device-os") String deviceOS,
                                  @Header("x-entpt") String entryPoint,
                                  @Header("x-evtref") String eventRef,
                                  @Path(value = "memberlogin",encoded = true) String memberlogin,
                                  @Body UnblockRawReqModel unblockRawReqModel);

        /**
         * Same DELETE endpoint as unblockProfile. Only the body model differs, so the body content
         * is all that tells the server which operation is meant.
         */
        @HTTP(method = "DELETE", path = "/api/intents/{memberlogin}", hasBody = true)
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        Call<Void> deleteProfileFromShortList(@Header("X-Access-Token") String authToken,
                                  @Header("x-appver") String versionNumber,
                                  @Header("x-device") String deviceType,
                                  @Header("x-device-os") String deviceOS,
                                  @Header("x-entpt") String entryPoint,
                                  @Header("x-evtref") String eventRef,
                                  @Path(value = "memberlogin",encoded = true) String memberlogin,
                                  @Body DeleteFromShortlistRawReqModel deleteFromShortlistRawReqModel);


        /**
         * The only endpoint without a memberlogin path segment; besides headers, the query map is
         * its only input.
         */
        @GET("/api/lookup/shortcodes")
        Call<ErrorShortCodeModel> getShortCodeApi(@Header("X-Access-Token") String authToken,
                                             @Header("x-appver") String versionNumber,
                                             @Header("x-device") String deviceType,
                                             @Header("x-device-os") String deviceOS,
                                             @Header("x-entpt") String entryPoint,
                                             @Header("x-evtref") String eventRef,
                                             @Header("X-App-Key") String xApp,
                                             @QueryMap(encoded = true) Map<String, String> queryMap);

        /**
         * PUT with a JSON body but no fixed Content-Type header, so the media type is whatever the
         * converter assigns.
         */
        @PUT("/api/preferences/{memberlogin}")
        Call<Void> updateToggleStatus(@Header("X-Access-Token") String authToken,
                                      @Header("x-appver") String versionNumber,
                                      @Header("x-device") String deviceType,
                                      @Header("x-device-os") String deviceOS,
                                      @Header("x-entpt") String entryPoint,
                                      @Header("x-evtref") String eventRef,
                                      @Header("X-App-Key") String xApp,
                                      @Path(value = "memberlogin",encoded = true) String memberlogin,
                                      @Body UpdateToggleRequestBaseModel updateToggleRequestBaseModel);

        /**
         * Posts to the batch path literally instead of through ZALVARA_BATCH_URL. The map key names
         * each batch entry.
         */
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        @POST("/api/batch/{memberlogin}")
        Call<Void> sendOnBoardingnterestRequest(@Header("X-Access-Token") String authToken,
                                                @Header("x-appver") String versionNumber,
                                                @Header("x-device") String deviceType,
                                                @Header("x-device-os") String deviceOS,
                                                @Header("x-entpt") String entryPoint,
                                                @Header("x-evtref") String eventRef,
                                                @Header("X-App-Key") String xApp,
                                                @Path(value = "memberlogin",encoded = true) String memberlogin,
                                                @Body HashMap<String, OnBoardingSentInterestRequestBodyModel> onBoardingSentInterestRequestBodyModel);

        /**
         * POST in which the request body and the decoded response both use CreateListData.
         */
        @POST("/api/shortlists/{memberlogin}")
        Call<CreateListData> createShortListListId(@Header("X-Access-Token") String authToken,
                                                   @Header("x-appver") String versionNumber,
                                                   @Header("x-device") String deviceType,
                                                   @Header("x-device-os") String deviceOS,
                                                   @Header("x-entpt") String entryPoint,
                                                   @Header("x-evtref") String eventRef,
                                                   @Path(value = "memberlogin",encoded = true) String memberlogin,
                                                   @Body CreateListData createListData);

        /**
         * GET with no query map, so only the headers and the member login shape the request.
         */
        @GET("/api/shortlists/{memberlogin}")
        Call<ShortListIdModel> loadShortListListId(@Header("X-Access-Token") String authToken,
                                                   @Header("x-appver") String versionNumber,
                                                   @Header("x-device") String deviceType,
                                                   @Header("x-device-os") String deviceOS,
                                                   @Header("x-entpt") String entryPoint,
                                                   @Header("x-evtref") String eventRef,
                                                   @Path(value = "memberlogin",encoded = true) String memberlogin);

        /**
         * Posts to the misuse path but reuses SaveIntentsRawReqModel, the same body type that
         * saveIntents sends.
         */
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        @POST("/api/misuse/{memberlogin}")
        Call<Void> reportMisuse(@Header("X-Access-Token") String authToken,
                                @Header("x-appver") String versionNumber,
                                @Header("x-device") String deviceType,
                                @Header("x-device-os") String deviceOS,
                                @Header("x-entpt") String entryPoint,
                                @Header("x-evtref") String eventRef,
                                @Path(value = "memberlogin",encoded = true) String memberlogin,
                                @Body SaveIntentsRawReqModel saveIntentsRawReqModel);

        /**
         * GET in which every header comes from the caller's map and the query map is sent
         * pre-encoded.
         */
        @GET("/api/profiles/{memberlogin}/intents")
        Call<SOACompleteModel> loadIntentsSBIApi(@HeaderMap Map<String, String> headers,
                                                 @Path(value = "memberlogin",encoded = true) String memberlogin,
                                                 @QueryMap(encoded = true) Map<String, String> queryMap);

        /**
         * Same shape as loadIntentsSBIApi, aimed at the views path.
         */
        @GET("/api/views/{memberlogin}")
        Call<SOACompleteModel> loadProfileIViewedApi(@HeaderMap Map<String, String> headers,
                                                 @Path(value = "memberlogin",encoded = true) String memberlogin,
                                                 @QueryMap(encoded = true) Map<String, String> queryMap);

        /**
         * As in loadOverboardingListData, the path and query map are not marked encoded, so
         * Retrofit escapes them. Unlike that call, no app key header is sent.
         */
        @GET("api/searches/{memberlogin}")
        Call<SOACompleteModel> loadDiscoverNewlyJoined(@Header("X-Access-Token") String authToken,
                                                       @Header("x-appver") String versionNumber,
                                                       @Header("x-device") String deviceType,
                                                       @Header("x-device-os") String deviceOS,
                                                       @Header("x-entpt") String entryPoint,
                                                       @Header("x-evtref") String eventRef,
                                                       @Path("memberlogin") String memberlogin,
                                                       @QueryMap Map<String, String> queryMap);

        /**
         * Uses an absolute photo path with a leading slash, unlike the PHOTO_API used by the
         * upload and delete calls, so it resolves from the host root. It is also the only call
         * that sends an x-platform header.
         */
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        @POST("/api/photo/{memberlogin}")
        Call<Void> savePhotosApi(@Header("X-Access-Token") String authToken,
                                @Header("x-appver") String versionNumber,
                                @Header("x-device") String deviceType,
                                @Header("x-device-os") String deviceOS,
                                @Header("x-entpt") String entryPoint,
                                @Header("x-evtref") String eventRef,
                                @Header("x-platform") String xPlatform,
                                @Header("X-App-Key") String appKey,
                                @Path(value = "memberlogin",encoded = true) String memberlogin,
                                @Body SavePhotoReqModel savePhotoReqModel);
    }
}
