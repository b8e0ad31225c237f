/*
 * Builds an adapter delegate that draws PremiumAssistState rows within a list of
 * PremiumBottomNavDisplayableItem. On each bind it passes the dotted-line flag and user type into
 * the row binding and wires the call button to track the tap and open the dialer.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates

import android.content.Intent
import android.net.Uri
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.databinding.LayoutItemPremiumAccessPremiumAssistBinding
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.PremiumAssistState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.PremiumBottomNavDisplayableItem
import com.zalvara.android.tracking.AppCtaTracker
import com.zalvara.android.utils.extensions.setDebouncedOnClickListener

fun oneTouchPremiumAssistDelegate(
    ctaTracking: AppCtaTracker
) = adapterDelegateViewBinding<PremiumAssistState, PremiumBottomNavDisplayableItem, LayoutItemPremiumAccessPremiumAssistBinding>(
    { layoutInflater, parent -> LayoutItemPremiumAccessPremiumAssistBinding.inflate(layoutInflater, parent, false) }
) {
    bind {
        binding.setShowDottedLine(item.showDottedLine)
        binding.setUserType(item.userType)
        // The listener is replaced on every bind and reads item when clicked, so it always acts on
        // the state bound at that moment.
        binding.btnCall.setDebouncedOnClickListener {
            // Calling is only offered to members who have not lapsed
            if(item.userType != UserType.LAPSED) {
                ctaTracking.trackCta("module_premium_bottom_nav", "call_premium_assist")
                // ACTION_DIAL only opens the dialer with the number filled in, so the user still
                // confirms the call; the tracking event is recorded first.
                context.startActivity(
                    Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", item.supportPhoneNumber, null))
                )
            }
        }
    }
}
