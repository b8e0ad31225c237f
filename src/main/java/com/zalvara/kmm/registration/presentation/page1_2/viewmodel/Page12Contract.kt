/*
 * Declares what the page-1.2 registration screen and its view model share: one read-only StateFlow
 * per form field, a single onAction entry point for screen events, a loading UiState and one-off
 * SideEffects. The screen observes the flows and reports input through FormEvent. The view model
 * validates that input, writes the results back into the flows and emits a SideEffect for results
 * that are shown only once.
 */
package com.zalvara.kmm.registration.presentation.page1_2.viewmodel

import com.zalvara.kmm.helpers.viewmodel.ViewModelContract
import com.zalvara.kmm.registration.fieldstate.DropDownField
import com.zalvara.kmm.registration.fieldstate.DropDownFieldMobileCountry
import com.zalvara.kmm.registration.fieldstate.FormField
import com.zalvara.kmm.registration.fieldstate.FormFieldMobileNumber
import kotlinx.coroutines.flow.StateFlow

/**
 * T is the screen state type and E the side effect type, both passed on to ViewModelContract.
 */
interface Page12Contract<T, E> : ViewModelContract<T, E> {

    val logTag: String

    /** The email field. */
    val emailStateFlow: StateFlow<FormFieldEmail>

    /** The dialling code of the mobile number. */
    val countryStateFlow: StateFlow<DropDownFieldMobileCountry>

    val mobileStateFlow: StateFlow<FormFieldMobileNumber>

    val dobDayFlow: StateFlow<DropDownField>

    val dobMonthFlow: StateFlow<DropDownField>

    val dobYearFlow: StateFlow<DropDownField>

    /** The date of birth as a whole, with the error that the three parts make together. */
    val errorFlow: StateFlow<FormField>

    /** The country the person lives in. */
    val livingCountryFlow: StateFlow<DropDownField>

    /**
     * Single entry point for screen input; the implementation validates and updates the flows
     * above in response.
     */
    fun onAction(action: FormEvent)

    companion object

    data class UiState(
        val loading: Boolean = false,
    )

    /**
     * Started asks the view model to pick up changes in the shared registration input, and Clear
     * triggers full validation and submission; the rest carry the raw value the user chose or
     * typed.
     */
    sealed class FormEvent {
        object Started : FormEvent()
        object Clear : FormEvent()

        data class CountryChanged(val value: String) : FormEvent()
        data class DobDayChanged(val value: String) : FormEvent()
        data class DobMonthChanged(val value: String) : FormEvent()
        data class DobYearChanged(val value: String) : FormEvent()
        data class MobileCountryChanged(val value: String) : FormEvent()
        /**
         * A null value is passed through to validation unchanged, and validation runs only when
         * focus is lost.
         */
        data class EmailFocusChanged(val value: String?, val isFocused: Boolean) : FormEvent()
        data class MobileFocusChanged(val value: String?, val isFocused: Boolean) : FormEvent()
    }

    /**
     * NoEffect is emitted when validation fails on submit, Message2 carries a registration error
     * message and ProfileCreated carries the URL and cookies to open after a successful
     * registration.
     */
    sealed class SideEffect {
        object NoEffect : SideEffect()
        data class Message2(val data: String?) : SideEffect()
        data class ProfileCreated(val url: String, val cookies: Map<String, String>) :
            SideEffect()
    }

    /**
     * alreadyRegistered is set only after a lookup finds the address taken, and editable is false
     * unless the signup type is email.
     */
    data class FormFieldEmail(
        val value: String? = null,
        val error: String? = null,
        val alreadyRegistered: Boolean = false,
        val editable: Boolean = true
    )
}
