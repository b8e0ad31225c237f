/*
 * Builds the photo request for a member's profile and hands back an unexecuted Retrofit call. The
 * `getPhotos` wrapper fills a `PhotoOptions` with the wanted field sets, image sizes and file
 * extension, then serializes it into the `photo_options` query parameter. It sends that through
 * `getScaledPhotos`, using the `api` proxy that `AbstractAPI` builds from `IPhotoAPI`. The caller
 * must enqueue or execute the returned call, and owns cancelling it.
 */
package com.zalvara.android.data.network.soa_api.photo;

import com.zalvara.android.data.network.models.Photos.ProfilePhotosData;
import com.zalvara.android.data.network.models.request.api_options.PhotoOptions;
import com.zalvara.android.data.network.models.PhotoDetails;
import com.zalvara.android.data.network.soa_api.base.AbstractAPI;
import com.zalvara.android.data.network.soa_api.base.GenericData;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class PhotoAPI extends AbstractAPI<PhotoAPI.IPhotoAPI> {

    /**
     * Both methods hit the same GET path with the same parameters and differ only in how the JSON
     * reply is parsed: one `PhotoDetails`, or a list of `ProfilePhotosData`. With `encoded =
     * true`, Retrofit puts the member login into the path as given, so it must already be
     * URL-safe.
     */
    public interface IPhotoAPI {
        @GET("/api/photo/{memberlogin}")
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        Call<GenericData<PhotoDetails>> getPhotos(@Path(value = "memberlogin", encoded = true) String memberLogin,
                                                  @HeaderMap Map<String, String> headers,
                                                  @Query(value = "photo_options") String photo_options);

        @GET("/api/photo/{memberlogin}")
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        Call<GenericData<List<ProfilePhotosData>>> getScaledPhotos(@Path(value = "memberlogin", encoded = true) String memberLogin,
                                                                   @HeaderMap Map<String, String> headers,
                                                                   @Query(value = "photo_options") String photo_options);
    }

    public PhotoAPI(boolean secure) {
        // The interface class lets the base class create the `api` proxy; the `secure` flag is
        // passed through unchanged.
        super(IPhotoAPI.class, secure);
    }

    /**
     * The `memberLogin` and `headers` arguments go to the request untouched. Only `isLarge`
     * changes the options string, through `PhotoOptions.toString(boolean)`.
     */
    public Call<GenericData<List<ProfilePhotosData>>> getPhotos(String memberLogin, Map<String, String> headers,
                                                                boolean isLarge) {
        PhotoOptions options = new PhotoOptions();
        options.addFeildSet("photos");
        options.addFeildSet("count");

        options.addSize("medium");
        options.addSize("large");
        options.addSize("small");
        // All three sizes are requested in one call, so a single response can serve small, medium
        // and large displays.
        options.setFile_extension("webp");

        Call<GenericData<List<ProfilePhotosData>>> call = api.getScaledPhotos(
                memberLogin, headers, options.toString(isLarge));
        return call;
    }
}
