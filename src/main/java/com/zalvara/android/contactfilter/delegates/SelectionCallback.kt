/*
 * Declares the callback that checkbox delegates use to report a pressed row's new state.
 */
package com.zalvara.android.contactfilter.delegates

import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel

interface SelectionCallback {
    fun onSelectionChanged(position: Int, isSelected: Boolean, selectedValue : ContactFilterSubValueModel)
}
