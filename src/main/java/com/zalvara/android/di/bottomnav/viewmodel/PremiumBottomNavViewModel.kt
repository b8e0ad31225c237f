/*
 * Drives the premium bottom-nav screen. fetchMembershipData resolves the user type and referral,
 * then either posts a payment-screen state or collects repository data and posts a PTP, payment,
 * complete or idle state. Screen states go to state and one-shot events go to events, both
 * inherited from BaseViewModel. buildDisplayableItems and mergeMembershipState turn loaded data
 * into the ordered item list. requestVipRenewal patches an already loaded LoadComplete state after
 * the renewal call.
 */
package com.zalvara.android.di.bottomnav.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.di.premiumnav.PremiumNavRepository
import com.zalvara.android.di.state.referral.ContactsMapper
import com.zalvara.android.di.state.reward.FutureMembershipMapper
import com.zalvara.android.di.state.payment.MembershipStateMapper
import com.zalvara.android.di.repository.payment.PremiumAssistMapper
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.BannersState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.MembershipDataState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.PremiumBottomNavDisplayableItem
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.IGetPremiumBottomNavPaymentReferral
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.RequestDTO
import com.zalvara.android.model.PaymentReferralModel
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.viewmodel.BaseViewModel
import com.evvitix.helpers.viewmodel.LiveViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PremiumBottomNavViewModel(
    private val premiumAccessBottomNavRepository: PremiumNavRepository,
    private val responseToPremiumAccessStateMapper: PremiumAssistMapper,
    private val responseToMembershipDataStateMapper: MembershipStateMapper,
    private val responseToFutureMembershipDataStateMapper: FutureMembershipMapper,
    private val responseToContactsDataStateMapper: ContactsMapper,
    private val getPremiumBottomNavPaymentReferral: IGetPremiumBottomNavPaymentReferral,
    private val dispatchers: AppCoroutineDispatchers,
    private val appPreferenceHelper: AppPreferenceHelper,
) : BaseViewModel<BottomNavState, PremiumBottomNavState>(), LiveViewModel<BottomNavState, PremiumBottomNavState> {

    /**
     * The nullable model is passed through unchanged to the repository's getPremiumData. Work runs
     * on the network IO dispatcher, so states are posted rather than set.
     */
    fun fetchMembershipData(paymentReferralModel: PaymentReferralModel?) {
        viewModelScope.launch(dispatchers.networkIO) {

            val type = premiumAccessBottomNavRepository.fetchUserType()

            // The referral is computed before branching because both branches need it: the payment
            // screen shows it, and the premium-data request sends it.
            val referral = getPremiumBottomNavPaymentReferral.invoke(RequestDTO(type))

            // FREE users skip loading entirely. Any other type first shows Loading with that type,
            // then waits on the repository flow.
            if(type == UserType.FREE) {
                state.postValue(BottomNavState.LoadPaymentScreen(referral))
            } else {
                state.postValue(BottomNavState.Loading(type))
                processReferralResult(referral, paymentReferralModel)
            }
        }
    }

    /**
     * Each emission of the flow posts exactly one state, so a flow that emits several times
     * updates the screen several times. A null emission posts Idle.
     */
    private suspend fun processReferralResult(referral: String,paymentReferralModel: PaymentReferralModel?) {
        premiumAccessBottomNavRepository.getPremiumData(referral,paymentReferralModel).collect { premiumBottomNavData ->
            premiumBottomNavData?.let { bottomNavData->
                if(bottomNavData.isPTP) {
                    state.postValue(BottomNavState.LoadPTP(referral))
                } else {
                    // postValue returns Unit, so the trailing elvis only runs when userType is
                    // null.
                    bottomNavData.userType?.let {
                        if(it == UserType.FREE) {
                            // A FREE type found here is resolved again with a fresh referral
                            // request. The earlier referral was computed for the type fetched
                            // before loading.
                            val redirection = getPremiumBottomNavPaymentReferral.invoke(RequestDTO(it))
                            state.postValue(BottomNavState.LoadPaymentScreen(redirection))
                        } else {
                            state.postValue(BottomNavState.LoadComplete(bottomNavData))
                        }
                    }?: state.postValue(BottomNavState.Idle)
                }
            }?: state.postValue(BottomNavState.Idle)
        }
    }

    /**
     * Items are gathered in a fixed order and then reordered by the data's sequence. Future
     * memberships, contacts, the membership item when the mapper returns one, banners, and
     * premium-assist items only for Indian currency.
     */
    fun buildDisplayableItems(premiumBottomNavData: PremiumBottomNavData): List<PremiumBottomNavDisplayableItem> {
        val items = mutableListOf<PremiumBottomNavDisplayableItem>()
        items += responseToFutureMembershipDataStateMapper.toFutureMemberships(premiumBottomNavData)
        items += responseToContactsDataStateMapper.toContactsDataState(premiumBottomNavData)
        responseToMembershipDataStateMapper.toMembershipState(premiumBottomNavData)?.let {
            items.add(it)
        }
        // Banners are always added, even with an empty banner list, so the list is never empty.
        items.add(BannersState(premiumBottomNavData.bannerDetails))
        if(isIndianCurrency(premiumBottomNavData.membershipData.currency)) {
            items += responseToPremiumAccessStateMapper.toPremiumAssistState(premiumBottomNavData)
        }

        // Kotlin's sortWith is stable, so items whose keys share a position keep their insertion
        // order.
        if (items.size > 1) {
            items.sortWith(SequenceComparator(premiumBottomNavData))
        }

        return items
    }

    /**
     * Example: "INR", "rs" and "Rs." give true, while "USD" gives false. A null or blank currency
     * falls back to the stored member country, which must equal "India" exactly, case included.
     */
    private fun isIndianCurrency(displayCurrency: String?): Boolean {
        return if (displayCurrency.isNullOrBlank()) {
            appPreferenceHelper.getMemberInfo().country.equals("India")
        } else {
            "inr".equals(displayCurrency, ignoreCase = true) ||
                    "rs".equals(displayCurrency, ignoreCase = true) ||
                    "rs.".equals(displayCurrency, ignoreCase = true)
        }
    }

    /**
     * Runs on viewModelScope's default dispatcher, unlike the network fetch.
     */
    fun requestVipRenewal() {
        viewModelScope.launch {
            events.postValue(PremiumBottomNavState.ShowVIPLoading(true))
            val success = premiumAccessBottomNavRepository.renewVip()

            // Only a LoadComplete state is patched. For any other state nothing is posted after
            // the loading event.
            val currentState = state.value
            if (currentState is BottomNavState.LoadComplete) {
                // Turning autoOpenOrderSummary off keeps the updated state from reopening the
                // order summary.
                val updatedData = currentState.premiumBottomNavData.copy(
                    isVipRenewalRequested = success,
                    autoOpenOrderSummary = false
                )

                state.postValue(BottomNavState.UpdateState(updatedData))

                events.postValue(PremiumBottomNavState.ShowVIPLoading(false))

                // A failed renewal dismisses the screen after the loading flag is cleared.
                if (!success) {
                    events.postValue(PremiumBottomNavState.Dismissed)
                }
            }
        }
    }

    /**
     * Returns the current list with each MembershipDataState re-mapped from the new data. An item
     * is kept as is when the mapper returns null. A null list gives an empty list.
     */
    fun mergeMembershipState(
        premiumBottomNavData: PremiumBottomNavData,
        currentStateList: List<PremiumBottomNavDisplayableItem>?
    ): List<PremiumBottomNavDisplayableItem> {
        return currentStateList?.map { listItem ->
            when(listItem) {
                is MembershipDataState -> {
                    responseToMembershipDataStateMapper.toMembershipState(premiumBottomNavData) ?: listItem
                }
                else -> listItem
            }
        }?: emptyList()
    }

    // Orders items by the position of their key in the data's sequence.
    class SequenceComparator<T>(private val data: PremiumBottomNavData) : Comparator<T> {

        override fun compare(
            o1: T,
            o2: T
        ): Int {
            // indexOf returns -1 for keys missing from the sequence, so those items sort ahead of
            // every listed one. Example: with sequence [a, b], item c (-1) comes before a (0).
            val position1 = data.sequence.indexOf((o1 as PremiumBottomNavDisplayableItem).key)
            val position2 = data.sequence.indexOf((o2 as PremiumBottomNavDisplayableItem).key)
            return compareValues(position1, position2)
        }
    }
}
