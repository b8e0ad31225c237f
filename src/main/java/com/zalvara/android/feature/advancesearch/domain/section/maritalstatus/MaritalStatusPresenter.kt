package com.zalvara.android.feature.advancesearch.domain.section.maritalstatus

/**
 * The marital status criterion; the section is on once a status is chosen.
 */
class MaritalStatusPresenter(private val callback: MaritalStatusCallback) {

    fun setSelectedValues(values: List<String?>) {
        callback.onMaritalStatusToggled(values.isNotEmpty())
    }

    fun setMaritalStatus(text: String) = callback.updateMaritalStatus(text)
}
