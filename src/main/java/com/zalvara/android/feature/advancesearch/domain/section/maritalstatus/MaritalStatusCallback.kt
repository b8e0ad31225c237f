package com.zalvara.android.feature.advancesearch.domain.section.maritalstatus

/**
 * Receives the marital status criteria and the children criterion that depends on it.
 */
interface MaritalStatusCallback {
    fun updateMaritalStatus(truncatedText: String)
    fun updateChildren(truncatedText: String)
    fun onMaritalStatusToggled(b: Boolean)
}
