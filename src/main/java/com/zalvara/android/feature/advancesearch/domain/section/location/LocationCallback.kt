/*
 * Receives location text from LocationPresenter and its requests to clear states or districts that
 * lack a chosen parent.
 */
package com.zalvara.android.feature.advancesearch.domain.section.location

interface LocationCallback {
    fun updateCountry(truncatedText: String)
    fun updateState(truncatedText: String)
    fun updateCity(truncatedText: String)
    fun clearStates()
    fun clearDistricts()
    fun onLocationToggled(b: Boolean)
}
