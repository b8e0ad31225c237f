/*
 * Binds the bottom list card row. The whole card is hidden when none of the item's options is
 * flagged visible, and the item and click listener are then passed into the data-binding layout.
 */
package com.zalvara.android.contactfilter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.zalvara.android.databinding.MatchPoolBottomListBinding
import com.zalvara.android.di.helper.PartnerPrefClickListener
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData

class OtherDetailsBinder(private val partnerPrefClickListener: PartnerPrefClickListener) :
    Function1<AdapterDelegateViewHolder<MatchPoolRedesignOptionsUIData>, Unit> {
    override fun invoke(b: AdapterDelegateViewHolder<MatchPoolRedesignOptionsUIData>) {
        val binding = MatchPoolBottomListBinding.bind(b.itemView)
        b.bind {

            // The card is shown only if at least one option is visible
            val isEnableCard = b.item.listMatchPoolOptionObj.firstOrNull {
                it.matchPoolOptionObj.flags.isFieldVisible
            } != null
            // An empty option list also gives false, so the card is hidden.
            if (isEnableCard) {
                binding.cardViewContainer.visibility = View.VISIBLE
            } else {
                binding.cardViewContainer.visibility = View.GONE
            }

            // Both variables are set on every bind, whether or not the card is visible, so the
            // layout always refers to the item currently bound to this recycled holder.
            binding.item = b.item
            binding.clickListener = partnerPrefClickListener
        }

    }
}
