package com.zalvara.android.ui.dashboard;

import com.zalvara.android.data.network.models.dashboard.response.MyZalvaraResponse;

/**
 * A screen that asks DashboardPresenter for the member's dashboard data (profile, screening,
 * notifications, membership, ...) and hears whether it came.
 */
public interface DashboardView {

    void onMyZalvaraLoaded(MyZalvaraResponse response);

    void onMyZalvaraFailed();
}
