package com.zalvara.kmm.registration.presentation.page1_2.viewmodel

import com.zalvara.kmm.helpers.viewmodel.ViewModelContract

interface Page12Contract<T, E> : ViewModelContract<T, E> {

    companion object

    data class UIState(
        val loading: Boolean = false,
    )

    sealed class FormEvent {
        object Started : FormEvent()
        object Clear : FormEvent()

        /**
         * Date of birth comes as three separate day, month and year strings, each sent on its own
         * change.
         */
        data class ValueChangedCountry(val value: String) : FormEvent()
        data class ValueChangedDOBDay(val value: String) : FormEvent()
        data class ValueChangedDOBMonth(val value: String) : FormEvent()
        data class ValueChangedDOBYear(val value: String) : FormEvent()
        data class ValueChangedMobileCountry(val value: String) : FormEvent()
        /**
         * Email and mobile number carry a focus flag with a value that may be null.
         */
        data class FocusChangedEmailId(val value: String?, val focused: Boolean) : FormEvent()
        data class FocusChangedMobileNumber(val value: String?, val focused: Boolean) : FormEvent()
    }

    sealed class SideEffect {
        object NoEffect : SideEffect()
        data class Message(val data: String?) : SideEffect()
        /**
         * Sent once a profile is created, with the URL and cookies for the next step.
         */
        data class ProfileCreated(val url: String, val cookies: Map<String, String>) :
            SideEffect()
    }

    /**
     * alreadyRegistered and editable let the email field be flagged or locked apart from its error
     * text.
     */
    data class FormFieldEmail(
        val value: String? = null,
        val error: String? = null,
        val alreadyRegistered: Boolean = false,
        val editable: Boolean = true
    )
}
