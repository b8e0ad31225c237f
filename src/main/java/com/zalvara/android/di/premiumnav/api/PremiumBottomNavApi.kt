/*
 * Declares the suspend calls for loading premium bottom-nav data and posting VIP renewal events,
 * each returning a Result rather than throwing.
 */
package com.zalvara.android.di.premiumnav.api

import com.zalvara.android.feature.premium_bottom_nav.data.network.model.PremiumBottomNavResponse
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.request.VIPRenewalRequestModel
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.response.VIPRenewalResponseModel
import com.zalvara.android.model.PaymentReferralModel
import com.evvitix.helpers.error.Result

interface PremiumBottomNavApi {
  /**
   * A null model is accepted; the repository then sends the referral headers with empty values.
   */
  suspend fun getOneTouchData(source: String, model: PaymentReferralModel?): Result<PremiumBottomNavResponse>
  suspend fun requestVIPRenewal(model: VIPRenewalRequestModel): Result<VIPRenewalResponseModel>
}
