/*
 * Receives checkbox changes as adapter position, new checked state and value.
 */
package com.zalvara.android.matchpool.delegates

interface SelectionListener {
    fun onSelectionChanged(position: Int, isChecked: Boolean, value: String)
}
