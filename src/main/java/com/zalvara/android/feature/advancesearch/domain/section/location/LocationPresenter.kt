package com.zalvara.android.feature.advancesearch.domain.section.location

/**
 * The location cascade: country, then state, then city. A level with no chosen parent clears
 * the saved choice below it.
 */
class LocationPresenter(private val callback: LocationCallback) {

    fun setCountry(text: String) = callback.updateCountry(text)

    fun setState(text: String) = callback.updateState(text)

    fun setCity(text: String) = callback.updateCity(text)

    /**
     * The location section is on once a country is chosen; with none, the states are cleared.
     */
    fun loadStates(states: List<String?>, countries: List<String?>) {
        if (countries.isEmpty()) {
            callback.clearStates()
        }
        callback.onLocationToggled(countries.isNotEmpty())
    }

    fun loadCities(states: List<String?>, countries: List<String?>) {
        if (states.isEmpty() || countries.isEmpty()) {
            callback.clearDistricts()
        }
    }
}
