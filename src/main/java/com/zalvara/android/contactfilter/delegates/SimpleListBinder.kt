/*
 * Binds a simple list section row by handing the current item and the shared click listener to its
 * data-binding layout on each bind.
 */
package com.zalvara.android.contactfilter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.zalvara.android.databinding.MatchPoolSimpleListBinding
import com.zalvara.android.di.helper.PartnerPrefClickListener
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData

class SimpleListBinder(private val partnerPrefClickListener: PartnerPrefClickListener) :
    Function1<AdapterDelegateViewHolder<MatchPoolRedesignOptionsUIData>, Unit> {
    override fun invoke(b: AdapterDelegateViewHolder<MatchPoolRedesignOptionsUIData>) {
        // The binding is looked up once per view holder and reused for every later bind.
        val binding = MatchPoolSimpleListBinding.bind(b.itemView)
        b.bind {

            binding.item = b.item
            binding.clickListener = partnerPrefClickListener

        }

    }
}
