/*
 * Closed set of actions from the premium rows. Viewing all plans and renewing also carry a payment
 * referral string; the other two carry nothing.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates

sealed class OneTouchPremiumDelegateEvents {

    object OnViewContactsClicked : OneTouchPremiumDelegateEvents()

    object OnRequestRenewalClick: OneTouchPremiumDelegateEvents()

    data class OnViewAllPlansClick(val paymentReferral: String): OneTouchPremiumDelegateEvents()

    data class OnRenewClick(val paymentReferral: String): OneTouchPremiumDelegateEvents()
}
