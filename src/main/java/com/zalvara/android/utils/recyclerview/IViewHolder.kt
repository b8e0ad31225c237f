package com.zalvara.android.utils.recyclerview

/**
 * A view holder bound to one item of type T, told by its delegate when its view enters and leaves
 * the window so it can start and stop observing.
 */
interface IViewHolder<T> {
    fun setData(data: T)

    fun onViewAttached()

    fun onViewDetached()
}
