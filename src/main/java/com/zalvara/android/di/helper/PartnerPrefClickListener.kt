/*
 * Lets a listener react when a match pool option is selected or its value changes.
 */
package com.zalvara.android.di.helper

import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

interface PartnerPrefClickListener {
    fun onOptionSelected(optionUI: MatchPoolOptionUI)
    fun onOptionValueChanged(optionUI: MatchPoolOptionUI,changedOn: Int)
}
