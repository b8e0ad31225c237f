/*
 * Lets inbox code show or hide loading, read the current profile, trigger a refresh, and report an
 * error together with a profile.
 */
package com.zalvara.android.ui.inbox.base.actions;

import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.SOARecommendationModel;

public interface InboxCallbacks {
    void showLoading();

    void hideLoading();

    MiniProfileData getProfile();

    void onRefresh();

    void showError(SOARecommendationModel.Error error,MiniProfileData profile);

}
