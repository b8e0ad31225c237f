/*
 * Adapter delegate that draws the LoaderListItem entry of a ListItem list. It claims any position
 * holding that object, inflates a FrameBindingBase layout as the row, and binds nothing, since the
 * item carries no data.
 */
package com.zalvara.android.ui.matches.revamp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.databinding.FrameBindingBase
import com.zalvara.android.ui.shared.list.ListItem

open class LoaderDelegate : AdapterDelegate<List<ListItem>>() {

	override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
		LayoutInflater.from(parent.context).let { inflater ->
			return FrameBindingBase.inflate(inflater, parent, false).let { binding ->
				LoaderViewHolder(binding, binding.root)
			}
		}
	}

	/**
	 * The is-check against a Kotlin object matches only the LoaderListItem singleton; every other
	 * ListItem is left to other delegates.
	 */
	override fun isForViewType(items: List<ListItem>, position: Int) = items[position] is LoaderListItem


	override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
		// The loader item has nothing to bind
	}

	class LoaderViewHolder(binding: FrameBindingBase, view: View): RecyclerView.ViewHolder(view)
}
