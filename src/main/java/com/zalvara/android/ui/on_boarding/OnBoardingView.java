/*
 * Callbacks OnBoardingActivity implements and hands to its manager and adapter. They drive
 * continuing, phone-verification gating, the post-send animation, the connect-all confirmation
 * sheet and error handling.
 */
package com.zalvara.android.ui.on_boarding;

import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.SOARecommendationModel;

import java.util.List;

public interface OnBoardingView {
    void onContinue();

    void onVerificationRequired(int position);

    void onConnectsSent(List<MiniProfileData> sendConnectsList);

    void onConnectAllClicked(List<MiniProfileData> sendConnectsList, int currentTopViewingPosition);

    void onFailure(Throwable error);

    void onErrorResponse(SOARecommendationModel.Error error);
}
