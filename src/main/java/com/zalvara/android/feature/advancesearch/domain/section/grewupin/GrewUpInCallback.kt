/*
 * Receives the grew-up-in country text from GrewUpInPresenter and whether its section is on.
 */
package com.zalvara.android.feature.advancesearch.domain.section.grewupin

interface GrewUpInCallback {
    fun updateCountryGrewUpIn(countryGrewUpInData: String)
    fun onGrewUpInToggled(b: Boolean)
}
