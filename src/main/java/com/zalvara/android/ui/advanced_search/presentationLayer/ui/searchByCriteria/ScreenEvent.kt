/*
 * The form shows its progress bar on Loading(true) and hides it on Loading(false), Error or
 * Exception. It handles Error and Exception alike, and the other events change nothing on the
 * form.
 */
package com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria

/**
 * Screen state of the advanced search form: the loading spinner, failures, and each section's
 * toggle.
 */
sealed class ScreenEvent {
    data class Loading(val loading: Boolean) : ScreenEvent()
    data class Error(val message: String?) : ScreenEvent()
    data class Exception(val message: String?) : ScreenEvent()
    data class Completed(val completed: Boolean) : ScreenEvent()
    data class AgeToggled(val on: Boolean) : ScreenEvent()
    data class HeightToggled(val on: Boolean) : ScreenEvent()
    data class MaritalStatusToggled(val on: Boolean) : ScreenEvent()
    data class LocationToggled(val on: Boolean) : ScreenEvent()
    data class GrewUpInToggled(val on: Boolean) : ScreenEvent()
    data class ResidencyToggled(val on: Boolean) : ScreenEvent()
    data class IncomeToggled(val on: Boolean) : ScreenEvent()
    data class CareerToggled(val on: Boolean) : ScreenEvent()
    data class LifestyleToggled(val on: Boolean) : ScreenEvent()
}
