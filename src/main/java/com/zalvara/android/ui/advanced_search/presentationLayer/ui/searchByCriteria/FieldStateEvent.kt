/*
 * SearchByCriteriaFragment applies these as they arrive: Height shows or hides the whole height
 * block, HeightRange sets the height slider's bounds, and each other visible event reaches a
 * section row, by its list's option, through shownSection. A hidden field becomes GONE rather than
 * INVISIBLE, so it takes no space in the form.
 */
package com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria

/**
 * How the form shows each field, from the back end's field validation: visible says whether the
 * field is shown; the range events carry the slider's bounds and its smallest span.
 */
sealed class FieldStateEvent {
    data class Loading(val loading: Boolean) : FieldStateEvent()
    data class Error(val message: String?) : FieldStateEvent()
    data class ScrollPosition(val position: Int) : FieldStateEvent()
    data class AgeRange(val min: Int, val max: Int, val minRange: Int) : FieldStateEvent()
    /**
     * min and max become the slider's bounds and minRange its stepsThumbsApart, so
     * HeightRange(137, 213, 5) sets the bounds to 137 and 213 and stepsThumbsApart to 5.
     */
    data class HeightRange(val min: Int, val max: Int, val minRange: Int) : FieldStateEvent()
    data class Age(val visible: Boolean) : FieldStateEvent()
    data class Height(val visible: Boolean) : FieldStateEvent()
    data class MaritalStatus(val visible: Boolean) : FieldStateEvent()
    data class Children(val visible: Boolean) : FieldStateEvent()
    data class Religion(val visible: Boolean) : FieldStateEvent()
    /**
     * Shows or hides the community row (option 3), not the religion row.
     */
    data class Caste(val visible: Boolean) : FieldStateEvent()
    data class MotherTongue(val visible: Boolean) : FieldStateEvent()
    data class Manglik(val visible: Boolean) : FieldStateEvent()
    data class Country(val visible: Boolean) : FieldStateEvent()
    data class CountryGrewUpIn(val visible: Boolean) : FieldStateEvent()
    data class State(val visible: Boolean) : FieldStateEvent()
    /**
     * Shows or hides the city row (option 8), which fills the criteria's district.
     */
    data class City(val visible: Boolean) : FieldStateEvent()
    data class Education(val visible: Boolean) : FieldStateEvent()
    data class EducationArea(val visible: Boolean) : FieldStateEvent()
    data class WorkingWith(val visible: Boolean) : FieldStateEvent()
    data class Industry(val visible: Boolean) : FieldStateEvent()
    data class Occupation(val visible: Boolean) : FieldStateEvent()
    data class IncomeRange(val visible: Boolean) : FieldStateEvent()
    data class SmartIncomeSearch(val visible: Boolean) : FieldStateEvent()
    data class IncludeNotSpecifiedIncome(val visible: Boolean) : FieldStateEvent()
    data class Relationship(val visible: Boolean) : FieldStateEvent()
    data class Photograph(val visible: Boolean) : FieldStateEvent()
    data class Diet(val visible: Boolean) : FieldStateEvent()
    data class Viewed(val visible: Boolean) : FieldStateEvent()
    data class FilteredMember(val visible: Boolean) : FieldStateEvent()
    data class Smoke(val visible: Boolean) : FieldStateEvent()
    data class Drink(val visible: Boolean) : FieldStateEvent()
    /**
     * Shows or hides row 29, the complexion section, whose summary comes as
     * CriteriaEvent.SkinTone.
     */
    data class Complexion(val visible: Boolean) : FieldStateEvent()
    data class BodyType(val visible: Boolean) : FieldStateEvent()
    data class AstroProfile(val visible: Boolean) : FieldStateEvent()
    data class ResidencyStatus(val visible: Boolean) : FieldStateEvent()
}
