package com.zalvara.android.ui.profile.detail.injection.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows one kind of section in a SectionListAdapter: the first delegate that takes an item makes
 * and binds its row.
 */
interface SectionDelegate<T> {

    fun isForSection(item: T): Boolean

    fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    fun bindViewHolder(item: T, viewHolder: RecyclerView.ViewHolder)

    fun getLayoutRes(): Int
}
