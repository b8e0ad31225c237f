/*
 * Receives the residency status text and the section's on state from ResidencyPresenter.
 */
package com.zalvara.android.feature.advancesearch.domain.section.residency

interface ResidencyCallback {
    fun updateResidencyStatus(truncatedValue: String)
    fun onResidencyToggled(b: Boolean)
}
