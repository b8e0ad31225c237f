/*
 * Builds an adapter delegate for MembershipDataState items. Each bind copies the item's plan name,
 * dates and flags into the binding and gives the status view its data when a user type is present.
 * It then shows or hides five views from the item's flags and wires the renew button and the
 * footer. Every tap is tracked under the premium bottom nav module before its event is sent.
 * Events that carry a referral get it from the use case at tap time.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.databinding.MembershipStatusBinding
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.PremiumBottomNavCTA
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.MembershipDataState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.PremiumBottomNavDisplayableItem
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view.MembershipStatusData
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.IGetPremiumBottomNavPaymentReferral
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.RequestDTO
import com.zalvara.android.tracking.AppCtaTracker

/**
 * The membership row of the premium tab: the plan, its dates and status, and the renew button. A
 * VIP plan is renewed by request; other plans open the order summary when the state asks for it,
 * else the plans. "Choose other plan" always opens the plans.
 */
fun oneTouchMembershipDataDelegate(
    referralUseCase: IGetPremiumBottomNavPaymentReferral,
    ctaTracking: AppCtaTracker,
    onEvent: (OneTouchPremiumDelegateEvents) -> Unit
) = adapterDelegateViewBinding<MembershipDataState, PremiumBottomNavDisplayableItem, MembershipStatusBinding>(
    { layoutInflater, parent -> MembershipStatusBinding.inflate(layoutInflater, parent, false) }
) {
    bind {
        binding.setUserType(item.userType)
        // Expired and active are set as exact opposites, so exactly one of the two binding flags
        // is true.
        binding.setShowExpired(item.isExpired)
        binding.setShowActive(!item.isExpired)
        binding.titleText.text = item.productData.planName
        binding.subtitleText.text = item.validFrom
        binding.expiryText.text = item.validTill
        // With a null user type the status view is not updated, so a recycled row keeps the status
        // it showed for its previous item.
        item.userType?.let {
            binding.membershipStatusView.setMembershipStatusData(
                MembershipStatusData(it, item.daysLeft, item.membershipType, item.isVipRenewalRequested)
            )
        }
        // The VIP requested card follows showVIPRequestedCard alone; isVipRenewalRequested only
        // goes to the status view.
        binding.statusBar.root.isVisible = item.showVIPRequestedCard
        binding.divider.isVisible = item.showDivider
        binding.progressBar.isVisible = item.showLoading
        // The renew button is hidden while loading, so it shows only when renewing is offered and
        // nothing is loading. For example, shouldShowRenewButton true with showLoading true hides
        // the button and shows the progress bar.
        binding.button.isVisible = item.shouldShowRenewButton && !item.showLoading
        binding.footerText.isVisible = item.showChooseOtherPlan
        // Set again on every bind and reads item at tap time, so it acts on the item bound last.
        binding.button.setOnClickListener {
            // A VIP plan sends only a renewal request event, with no referral. Every other
            // membership type builds a referral and picks between order summary and plans.
            if (item.membershipType == MembershipType.VIP) {
                ctaTracking.trackCta("module_premium_bottom_nav", "request_renewal_membership_card")
                onEvent(OneTouchPremiumDelegateEvents.OnRequestRenewalClick)
            } else {
                ctaTracking.trackCta("module_premium_bottom_nav", "renew_membership_card")
                // The referral uses the Renew CTA, just as the contacts row's renew button does.
                val referral = referralUseCase(RequestDTO(item.userType, item.membershipType, PremiumBottomNavCTA.Renew))
                onEvent(
                    if (item.showOrderSummaryScreen) OneTouchPremiumDelegateEvents.OnRenewClick(referral)
                    else OneTouchPremiumDelegateEvents.OnViewAllPlansClick(referral)
                )
            }
        }
        // The footer builds its referral with the ViewPlans CTA instead of Renew, and it does not
        // look at showOrderSummaryScreen.
        binding.footerText.setOnClickListener {
            ctaTracking.trackCta("module_premium_bottom_nav", "choose_other_plans_membership_card")
            val referral = referralUseCase(RequestDTO(item.userType, item.membershipType, PremiumBottomNavCTA.ViewPlans))
            onEvent(OneTouchPremiumDelegateEvents.OnViewAllPlansClick(referral))
        }
    }
}
