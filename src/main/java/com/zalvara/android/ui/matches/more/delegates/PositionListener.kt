/*
 * Callback that receives the adapter position of each item as it is bound.
 */
package com.zalvara.android.ui.matches.more.delegates

interface PositionListener {

    fun onPositionBound(position: Int)
}
