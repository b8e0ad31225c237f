/*
 * Implements PremiumNavRepository over the stored preferences, the premium bottom nav API and the
 * Zalvara Cares booster API. The user type comes from two stored flags, the page is mapped from
 * the one-touch API, and a renewal lead is built from the member login. Results from either API
 * are used only when they are a Success; any other result becomes null or false instead of data.
 */
package com.zalvara.android.di.premiumnav

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.di.config.payment.RequestDTO
import com.zalvara.android.di.config.payment.UserTypeMapper
import com.zalvara.android.di.payment.source.api.ZalvaraCaresBoosterApi
import com.zalvara.android.di.premiumnav.api.PremiumBottomNavApi
import com.zalvara.android.di.premiumnav.mapper.PremiumBottomNavMapper
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCareData
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.PremiumBottomNavResponse
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.response.VIPRenewalResponseModel
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.request.Data
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.request.RenewalLead
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.request.VIPRenewalRequestModel
import com.zalvara.android.model.PaymentReferralModel
import com.evvitix.helpers.error.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The two preference helpers feed fetchUserType and renewVip; the mapper turns the one-touch
 * response into the page model.
 */
class PremiumNavModel(
    private val appPreferenceHelper: AppPreferenceHelper,
    private val preferenceUtil: PreferenceUtil,
    private val userTypeMapper: UserTypeMapper,
    private val premiumBottomNavApi: PremiumBottomNavApi,
    private val zalvaraCaresBoosterApi: ZalvaraCaresBoosterApi,
    private val premiumBottomNavMapper: PremiumBottomNavMapper
) : PremiumNavRepository {

    /**
     * From the stored premium status and renewal flag, as the premium tab's label reads them.
     */
    override suspend fun fetchUserType(): UserType {
        // A null status or any other text counts as not premium; "TRUE" or "True" count as
        // premium, since case is ignored.
        val isPremium = "true".equals(appPreferenceHelper.memberInfo.premiumStatus, ignoreCase = true)
        val isRenew = preferenceUtil.getBooleanPreference(PreferenceManager.IS_RENEW_MEMBERSHIP)
        return userTypeMapper.toUserType(RequestDTO(isPremium, isRenew))
    }

    /**
     * The page is emitted as soon as it is mapped; a member with an order summary to show gets it
     * once more with the Zalvara Cares booster when that loads.
     */
    override fun getPremiumData(referral: String, paymentReferralModel: PaymentReferralModel?): Flow<PremiumBottomNavData?> = flow {
        val result = premiumBottomNavApi.getOneTouchData(referral, paymentReferralModel)
        // The generic type is not checked at runtime, so this tests for Success alone; an Error
        // gives null, and the flow emits null and ends.
        val response = (result as? Success<PremiumBottomNavResponse>)?.data
        if (response == null) {
            emit(null)
            return@flow
        }
        // Emitted before the booster call, so the screen does not wait on it.
        val premiumData = premiumBottomNavMapper.mapToPremiumData(response.data)
        emit(premiumData)
        // Example: isPTP false with autoOpenOrderSummary true loads the booster; any other pair
        // stops after one emission.
        if (!premiumData.isPTP && premiumData.autoOpenOrderSummary) {
            // If the booster fails or returns null data, nothing more is emitted and the first
            // page stays as it is.
            val caresData = (zalvaraCaresBoosterApi.loadZalvaraCareBooster(emptyMap()) as? Success<ZalvaraCareData?>)?.data
            if (caresData != null) {
                emit(premiumData.copy(zalvaraCaresData = caresData))
            }
        }
    }

    override suspend fun renewVip(): Boolean {
        val request = VIPRenewalRequestModel(Data(RenewalLead(appPreferenceHelper.getMemberLogin()), RENEWAL_LEAD_TYPE))
        val result = premiumBottomNavApi.requestVIPRenewal(request)
        // False when the call fails, when any level of the answer is null, or when actionStatus is
        // false.
        return (result as? Success<VIPRenewalResponseModel>)?.data?.data?.renewalLead?.actionStatus == true
    }

    private companion object {
        const val RENEWAL_LEAD_TYPE = "renewal-lead"
    }
}
