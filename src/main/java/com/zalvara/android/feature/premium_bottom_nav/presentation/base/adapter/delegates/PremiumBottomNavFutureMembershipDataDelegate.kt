/*
 * Provides an adapter delegate that shows a FutureMembershipDataState item's plan name, start and
 * end values, and an optional membership status view. Items are matched by type, and each bind
 * copies the item's fields into the inflated views.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.databinding.PremiumAccessFutureMembershipBinding
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.FutureMembershipDataState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.PremiumBottomNavDisplayableItem
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view.MembershipStatusData

fun oneTouchFutureMembershipDataDelegate(): AdapterDelegate<List<PremiumBottomNavDisplayableItem>> =
    adapterDelegateViewBinding<FutureMembershipDataState, PremiumBottomNavDisplayableItem, PremiumAccessFutureMembershipBinding>(
        viewBinding = { layoutInflater, root ->
            PremiumAccessFutureMembershipBinding.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ ->
            item is FutureMembershipDataState
        },
        block = {
            bind {
                // These text fields are overwritten on every bind, so a recycled row never keeps
                // an earlier item's values.
                binding.tvPlanName.text = item.planName
                binding.tvStartedOnValue.text=item.validFrom
                binding.tvExpiredValue.text=item.validTill

                // With a null userType the status view is hidden, so a recycled row does not keep
                // the status set by an earlier bind.
                binding.membershipStatus.visibility = if (item.userType != null) View.VISIBLE else View.GONE
                // The status data is built only when userType is non-null. It pairs userType with
                // the item's membershipType and passes fixed values for the other three arguments.
                item.userType?.let {
                    binding.membershipStatus.setMembershipStatusData(
                        MembershipStatusData(
                        it,
                        0,
                        item.membershipType,
                        false,
                        true)
                    )
                }
            }
        }

    )
