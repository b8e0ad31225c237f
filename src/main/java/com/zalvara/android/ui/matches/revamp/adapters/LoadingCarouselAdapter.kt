/*
 * Adapter with no backing data that always reports five placeholder rows. Each row is a freshly
 * inflated LoadingCarouselItemBinding layout, and binding changes nothing, so every row shows the
 * layout exactly as inflated.
 */
package com.zalvara.android.ui.matches.revamp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.databinding.LoadingCarouselItemBinding

class LoadingCarouselAdapter : RecyclerView.Adapter<LoadingCarouselAdapter.LoadingCarouselViewHolder>() {

	inner class LoadingCarouselViewHolder(binding: LoadingCarouselItemBinding) : RecyclerView.ViewHolder(binding.root)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadingCarouselViewHolder {
		return LoadingCarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { LoadingCarouselViewHolder(it) }
	}

	// Fixed number of placeholder items shown while loading
	override fun getItemCount() = 5

	/**
	 * Left empty because the rows have no per-position content to set.
	 */
	override fun onBindViewHolder(holder: LoadingCarouselViewHolder, position: Int) {

	}
}
