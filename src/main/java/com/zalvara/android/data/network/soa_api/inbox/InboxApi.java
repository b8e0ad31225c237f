package com.zalvara.android.data.network.soa_api.inbox;

import com.zalvara.android.data.network.models.response.soa_models.SOACompleteModel;
import com.zalvara.android.data.network.soa_api.base.AbstractAPI;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service for one page of an inbox listing, for example the accepted interests
 * (type "connect", action "accepted"); the same query as the inbox items of the batch call.
 */
public class InboxApi extends AbstractAPI<InboxApi.IInboxApi> {

    public interface IInboxApi {
        @GET("/api/inbox/{memberlogin}")
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        Call<SOACompleteModel> getInbox(@Path(value = "memberlogin", encoded = true) String memberLogin,
                                        @HeaderMap Map<String, String> headers,
                                        @Query("type") String type,
                                        @Query("action") String action,
                                        @Query("key") String key,
                                        @Query("page") int page,
                                        @Query("limit_per_page") int limitPerPage);
    }

    public InboxApi(boolean secure) {
        super(IInboxApi.class, secure);
    }

    /**
     * An empty key asks for the first listing; later pages pass the key of the paginator that came
     * back. The call is returned unenqueued.
     */
    public Call<SOACompleteModel> getInboxCall(String memberLogin, String type, String action, String key,
                                               Map<String, String> headers, int page, int limitPerPage) {
        return api.getInbox(memberLogin, headers, type, action, key, page, limitPerPage);
    }
}
