/*
 * The view model reports these to SearchByCriteriaFragment. It writes Age's text into the lower
 * age field and AgeRange's into the upper one, and keeps the texts of Height and HeightRange for
 * the height summary. Each text event goes to a section row, by its list's option, through
 * summaryOf.
 */
package com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria

/**
 * The summary text of each criterion of the advanced search form. A range criterion carries the
 * display text with its raw value; the flag criteria carry only whether they are selected.
 */
sealed class CriteriaEvent {
    data class Age(val text: String?, val value: String?) : CriteriaEvent()
    data class AgeRange(val text: String?, val value: String?) : CriteriaEvent()
    /**
     * value moves the height slider's first thumb only when it parses as an Int, so "150" puts
     * that thumb at 150 and a null or non-numeric value leaves it where it is. The slider listener
     * acts only while the slider is pressed, so this move does not write back into the criteria.
     */
    data class Height(val text: String?, val value: String?) : CriteriaEvent()
    data class HeightRange(val text: String?, val value: String?) : CriteriaEvent()
    data class MaritalStatus(val text: String) : CriteriaEvent()
    data class Children(val text: String) : CriteriaEvent()
    data class Religion(val text: String) : CriteriaEvent()
    data class Caste(val text: String) : CriteriaEvent()
    data class Manglik(val text: String) : CriteriaEvent()
    data class MotherTongue(val text: String) : CriteriaEvent()
    data class Country(val text: String) : CriteriaEvent()
    data class State(val text: String) : CriteriaEvent()
    data class City(val text: String) : CriteriaEvent()
    data class CountryGrewUpIn(val text: String) : CriteriaEvent()
    data class ResidencyStatus(val text: String) : CriteriaEvent()
    data class IncomeMin(val text: String) : CriteriaEvent()
    data class IncomeMax(val text: String) : CriteriaEvent()
    data class Currency(val text: String?) : CriteriaEvent()
    data class Relationship(val text: String) : CriteriaEvent()
    data class Photograph(val text: String) : CriteriaEvent()
    data class Education(val text: String) : CriteriaEvent()
    data class EducationArea(val text: String) : CriteriaEvent()
    data class WorkingWith(val text: String) : CriteriaEvent()
    data class Industry(val text: String) : CriteriaEvent()
    /**
     * Fills the occupation row (option 14) of the form.
     */
    data class WorkingAs(val text: String) : CriteriaEvent()
    data class Occupation(val text: String) : CriteriaEvent()
    data class Diet(val text: String) : CriteriaEvent()
    data class BodyType(val text: String) : CriteriaEvent()
    data class SkinTone(val text: String) : CriteriaEvent()
    data class Smoke(val text: String) : CriteriaEvent()
    data class Drink(val text: String) : CriteriaEvent()
    data class AstroProfile(val selected: Boolean) : CriteriaEvent()
    data class FilteredMember(val selected: Boolean) : CriteriaEvent()
}
