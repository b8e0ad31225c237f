/*
 * Gives a RecyclerView a vertical LinearLayoutManager and a FastListAdapter built over a mutable
 * copy of items, sets it up with the id and binder, and returns it.
 */
package com.list.rados.fast_list

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun <T> RecyclerView.setupFastList(items: List<T>, id: Int, singleBind: (v: View, item: T) -> Unit): FastListAdapter<T> {

    layoutManager = LinearLayoutManager(this.context)
    val fastListAdapter = FastListAdapter(items.toMutableList(), this)
    fastListAdapter.setup(id, { _, _ -> true }, singleBind)

    return fastListAdapter
}
