/*
 * Holds one row's view and an index fixed at construction; bind passes that view and the item to
 * the caller's function.
 */
package com.list.rados.fast_list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder<T>(containerView: View, val index: Int) : RecyclerView.ViewHolder(containerView) {

    val view = containerView

    fun bind(item: T, func: (v: View, item: T) -> Unit) {
        func(view, item)
    }

}
