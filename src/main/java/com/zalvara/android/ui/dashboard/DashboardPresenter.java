package com.zalvara.android.ui.dashboard;

import android.text.TextUtils;

import com.zalvara.android.data.network.models.dashboard.model.BatchRequestModel;
import com.zalvara.android.data.network.models.dashboard.response.MyZalvaraResponse;
import com.zalvara.android.data.network.soa_api.base.BaseAPI;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the member's dashboard data with the batch request and hands the answer to the view: a
 * body arrives as onMyZalvaraLoaded, a failed call, an error status or an empty body as
 * onMyZalvaraFailed.
 */
public class DashboardPresenter {

    private final DashboardView view;

    public DashboardPresenter(DashboardView view) {
        this.view = view;
    }

    /**
     * Requests the data for memberLogin with the session token abcToken.
     */
    public void fetchMyZalvara(String abcToken, String memberLogin, BatchRequestModel request) {
        Map<String, String> headers = BaseAPI.getHeaderWithoutToken();
        headers.put(BaseAPI.HEADER_X_ACCESS_TOKEN, abcToken);
        new DashboardApi().getMyZalvara(memberLogin, headers, request).enqueue(new Callback<MyZalvaraResponse>() {
            @Override
            public void onResponse(Call<MyZalvaraResponse> call, Response<MyZalvaraResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    view.onMyZalvaraLoaded(response.body());
                } else {
                    view.onMyZalvaraFailed();
                }
            }

            @Override
            public void onFailure(Call<MyZalvaraResponse> call, Throwable t) {
                view.onMyZalvaraFailed();
            }
        });
    }

    /**
     * As fetchMyZalvara, once a member is logged in: without a login or a token nothing is asked
     * and the view hears onMyZalvaraFailed at once.
     */
    public void loadMyZalvara(String abcToken, String memberLogin, BatchRequestModel request) {
        if (TextUtils.isEmpty(memberLogin) || TextUtils.isEmpty(abcToken)) {
            view.onMyZalvaraFailed();
            return;
        }
        fetchMyZalvara(abcToken, memberLogin, request);
    }
}
