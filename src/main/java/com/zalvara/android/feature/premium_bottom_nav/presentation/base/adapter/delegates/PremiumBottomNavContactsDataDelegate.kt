/*
 * Builds an adapter delegate for ContactsDataState items of the premium tab list. On bind it sets
 * the row's binding flags and the remaining count text, then wires two buttons. Each tap is
 * tracked before an event goes out through onEvent. The renew tap first asks the referral use case
 * for the referral that travels with its event.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.sikhshaadi.android.R
import com.zalvara.android.databinding.ContactDetailsBindingBase
import com.zalvara.android.feature.premium_bottom_nav.constants.PremiumBottomNavCTA
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.ContactsDataState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.PremiumBottomNavDisplayableItem
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.IGetPremiumBottomNavPaymentReferral
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.RequestDTO
import com.zalvara.android.tracking.AppCtaTracker

/**
 * The contacts row of the premium tab: how many of the plan's contacts are left, a button to the
 * viewed contacts and, when renewing is offered, a renew button. Renew opens the order summary
 * when the state asks for it, else the plans.
 */
fun oneTouchContactsDataDelegate(
    referralUseCase: IGetPremiumBottomNavPaymentReferral,
    ctaTracking: AppCtaTracker,
    onEvent: (OneTouchPremiumDelegateEvents) -> Unit
) = adapterDelegateViewBinding<ContactsDataState, PremiumBottomNavDisplayableItem, ContactDetailsBindingBase>(
    { layoutInflater, parent -> ContactDetailsBindingBase.inflate(layoutInflater, parent, false) }
) {
    bind {
        // The same flag drives this binding variable and the button's enabled state set below.
        binding.setContactsAvailable(item.viewContactsButtonEnabled)
        binding.setRenewEnabled(item.shouldShowRenewButton)
        // The remaining count is total minus used: total 10 with used 3 shows 7 out of 10. Nothing
        // keeps the result at zero or above, so used above total shows a negative count.
        binding.tvContactDetails.text = context.getString(
            R.string.contacts_left_of_total,
            (item.totalContacts - item.usedContacts).toString(),
            item.totalContacts.toString()
        )
        binding.continueButton.isEnabled = item.viewContactsButtonEnabled
        // Listeners are set again on every bind and read item when tapped, so a recycled row acts
        // on the item it was bound to last.
        binding.continueButton.setOnClickListener {
            ctaTracking.trackCta("module_premium_bottom_nav", "view_contacts")
            onEvent(OneTouchPremiumDelegateEvents.OnViewContactsClicked)
        }
        binding.btnRenewContacts.setOnClickListener {
            ctaTracking.trackCta("module_premium_bottom_nav", "renew_contacts")
            // The referral is worked out at tap time from the item's user and membership types
            // with the Renew CTA, so it matches the row's current data.
            val referral = referralUseCase(RequestDTO(item.userType, item.membershipType, PremiumBottomNavCTA.Renew))
            // showOrderSummaryScreen picks the event: true sends OnRenewClick and false sends
            // OnViewAllPlansClick. Both carry the same referral.
            onEvent(
                if (item.showOrderSummaryScreen) OneTouchPremiumDelegateEvents.OnRenewClick(referral)
                else OneTouchPremiumDelegateEvents.OnViewAllPlansClick(referral)
            )
        }
    }
}
