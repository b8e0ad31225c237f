/*
 * Lets the list differ match rows by their key and then check whether a matched row changed by
 * full equality, so a row with the same key but new data is redrawn in place.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.fragment

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.PremiumBottomNavDisplayableItem

class PremiumBottomNavDiffCallback : DiffUtil.ItemCallback<PremiumBottomNavDisplayableItem>() {

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: PremiumBottomNavDisplayableItem,
        newItem: PremiumBottomNavDisplayableItem
    ) = oldItem == newItem

    /**
     * Identity rests only on the key, so two rows with the same key count as one row.
     */
    override fun areItemsTheSame(
        oldItem: PremiumBottomNavDisplayableItem,
        newItem: PremiumBottomNavDisplayableItem
    ) = oldItem.key == newItem.key

}
