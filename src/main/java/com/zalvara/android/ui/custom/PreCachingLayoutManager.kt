package com.zalvara.android.ui.custom

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager that lays out extraLayoutSpace pixels beyond the screen, so the next
 * cards are bound (and their images requested) before they scroll in.
 */
class PreCachingLayoutManager(
    context: Context,
    orientation: Int,
    private val extraLayoutSpace: Int
) : LinearLayoutManager(context, orientation, false) {

    constructor(context: Context, extraLayoutSpace: Int) : this(context, RecyclerView.VERTICAL, extraLayoutSpace)

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        extraLayoutSpace[0] = this.extraLayoutSpace
        extraLayoutSpace[1] = this.extraLayoutSpace
    }
}
