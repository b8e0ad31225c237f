/*
 * Shows a loading placeholder for a horizontal carousel. For each CarouselLoadingItem it inflates
 * a layout holding a nested list. That list is wired once with a horizontal layout manager, a 4 dp
 * divider and a LoadingCarouselAdapter, and nothing is bound later.
 */
package com.zalvara.android.ui.matches.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.databinding.CarouselLoadingBinding
import com.zalvara.android.ui.custom.rangeSeekBar.PixelUtil
import com.zalvara.android.ui.custom.scrolview.SimpleItemDividerDecorator
import com.zalvara.android.ui.matches.revamp.adapters.LoadingCarouselAdapter
import com.zalvara.android.ui.shared.list.ListItem

class CarouselLoadingDelegate : AdapterDelegate<List<ListItem>>() {

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is CarouselLoadingItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = CarouselLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The inner list is set up only here, when the holder is created. Recycled holders
        // therefore reuse the same layout manager, decoration and adapter, and no extra decoration
        // piles up on rebinding.
        with(binding.recyclerViewDummyPremiumCarousel) {
            val layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            setLayoutManager(layoutManager)
            // The 4 dp gap is converted to pixels with the parent's context, so it scales with
            // screen density.
            addItemDecoration(SimpleItemDividerDecorator(PixelUtil.dpToPx(parent.context, 4), true))
            adapter = LoadingCarouselAdapter()

        }
        return CarouselViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {}

    inner class CarouselViewHolder(binding: CarouselLoadingBinding) : RecyclerView.ViewHolder(binding.root) {
    }

}
