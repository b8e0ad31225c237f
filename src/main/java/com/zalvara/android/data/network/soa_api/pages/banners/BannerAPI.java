package com.zalvara.android.data.network.soa_api.pages.banners;

import com.zalvara.android.data.network.soa_api.base.AbstractAPI;
import com.zalvara.android.data.network.soa_api.base.GenericData;
import com.zalvara.android.data.network.soa_api.base.QueryBuilder;
import com.zalvara.android.data.network.models.banners.BannerNetworkModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Retrofit service for the banners page of a member: the banner of the given type (for example
 * the accepted interest banner), with the decorator of the query deciding the images.
 */
public class BannerAPI extends AbstractAPI<BannerAPI.IBannerAPI> {

    public interface IBannerAPI {
        @GET("/api/pages/banners/{memberlogin}")
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        Call<GenericData<List<BannerNetworkModel>>> getBanners(@Path(value = "memberlogin", encoded = true) String memberLogin,
                                                               @HeaderMap Map<String, String> headers,
                                                               @QueryMap Map<String, String> query);
    }

    public BannerAPI(boolean secure) {
        super(IBannerAPI.class, secure);
    }

    /**
     * The banners of the accepted interests that the member received; the call is returned
     * unenqueued.
     */
    public Call<GenericData<List<BannerNetworkModel>>> getAcceptRecievedBannerData(String memberLogin, Map<String, String> headers,
                                                                                  QueryBuilder query) {
        return api.getBanners(memberLogin, headers, query.build());
    }
}
