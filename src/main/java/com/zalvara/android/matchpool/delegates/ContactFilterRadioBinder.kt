/*
 * Fills one radio button from a contact-filter sub-value, showing its display value and checking
 * it when selected; single-selection rows use it as their bind block.
 */
package com.zalvara.android.matchpool.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.zalvara.android.databinding.SingleSelectionBinding
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel

internal class ContactFilterRadioBinder(
    private val holder: AdapterDelegateViewHolder<ContactFilterSubValueModel>,
    private val binding: SingleSelectionBinding
) : (List<Any>) -> Unit {
    /**
     * Payloads are ignored, so every bind rewrites both fields.
     */
    override fun invoke(payloads: List<Any>) {
        with(binding) {
            rbContactFilter.text = holder.item.display_value
            rbContactFilter.isChecked = holder.item.selected
        }
    }


}
