/*
 * Fills the two text views of the match pool header row on each bind. The texts depend on the
 * constructor flag and, when the flag is set, on the header state of the first option.
 */
package com.zalvara.android.contactfilter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.zalvara.android.databinding.MatchPoolHeaderBinding
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData
import com.sikhshaadi.android.R

class MatchPoolHeaderBinder(private val isRecomm: Boolean) :
    Function1<AdapterDelegateViewHolder<MatchPoolRedesignOptionsUIData>, Unit> {
    override fun invoke(b: AdapterDelegateViewHolder<MatchPoolRedesignOptionsUIData>) {
        // The binding is looked up once, when the view holder is created, and reused on every
        // later bind.
        val binding = MatchPoolHeaderBinding.bind(b.itemView)
        b.bind {

            // With the flag set, the title is shown and both texts depend on isHeaderUpdated.
            // Without it, the title is hidden and only the subtitle is set.
            if (isRecomm) {
                binding.textViewHeader.visibility = View.VISIBLE
                // Only the first option is read, so the item needs at least one; an empty list
                // throws IndexOutOfBoundsException here.
                if (b.item.listMatchPoolOptionObj[0].isHeaderUpdated) {
                    binding.textViewHeader.text = b.getString(R.string.pp_header_your_preference)
                    binding.tvHeaderBasic.text = b.getString(R.string.pp_header_matches_as_preference)
                } else {
                    binding.textViewHeader.text = b.getString(R.string.pp_header_recommended)
                    binding.tvHeaderBasic.text = b.getString(R.string.pp_header_recommended_sub_title)
                }
            } else {
                binding.textViewHeader.visibility = View.GONE
                binding.tvHeaderBasic.text = b.getString(R.string.pp_header_matches_as_preference)
            }

        }

    }
}
