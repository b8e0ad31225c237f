package com.zalvara.android.di.premiumnav

import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.model.PaymentReferralModel
import kotlinx.coroutines.flow.Flow

/**
 * The premium tab's data: the member's user type, the membership page and the VIP renewal request.
 */
interface PremiumNavRepository {

    suspend fun fetchUserType(): UserType

    /**
     * Emits null when the page could not be loaded.
     */
    fun getPremiumData(referral: String, paymentReferralModel: PaymentReferralModel?): Flow<PremiumBottomNavData?>

    /**
     * True when the server took the renewal request.
     */
    suspend fun renewVip(): Boolean
}
