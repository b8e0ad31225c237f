package com.zalvara.android.feature.advancesearch.domain.section.career

/**
 * Receives the career criteria of the advanced search form.
 */
interface CareerCallback {
    fun updateEducation(truncatedText: String)
    fun updateEducationArea(truncatedText: String)
    fun updateWorkingWith(truncatedText: String)
    fun updateIndustry(truncatedText: String)
    fun updateWorkingAs(truncatedText: String)
    fun updateOccupation(truncatedText: String)
    fun onCareerToggled(b: Boolean)
}
