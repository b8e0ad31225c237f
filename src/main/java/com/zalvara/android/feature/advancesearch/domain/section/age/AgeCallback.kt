package com.zalvara.android.feature.advancesearch.domain.section.age

/**
 * Receives the age range: the lower bound as the age, the upper bound as the age range, each as
 * display text with its raw value.
 */
interface AgeCallback {
    fun updateAge(truncatedText: String?, hh: String?)
    fun updateAgeRange(truncatedText: String?, hh: String?)
    fun onAgeToggled(b: Boolean)
}
