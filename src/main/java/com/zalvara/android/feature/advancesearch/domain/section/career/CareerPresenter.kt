package com.zalvara.android.feature.advancesearch.domain.section.career

/**
 * The career criteria: education, education area, working with, professional area and the
 * occupations under it. The occupation choice opens once a professional area is chosen.
 */
class CareerPresenter(private val callback: CareerCallback) {

    fun setEducation(text: String) = callback.updateEducation(text)

    fun setEducationArea(text: String) = callback.updateEducationArea(text)

    fun setWorkingWith(text: String) = callback.updateWorkingWith(text)

    fun setProfessionalArea(text: String) = callback.updateIndustry(text)

    fun setProfessionalAreaValues(values: List<String?>) {
        callback.onCareerToggled(values.isNotEmpty())
    }

    fun setWorkingAs(text: String) = callback.updateWorkingAs(text)
}
