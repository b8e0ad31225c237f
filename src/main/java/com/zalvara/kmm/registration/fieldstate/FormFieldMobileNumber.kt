package com.zalvara.kmm.registration.fieldstate

// Phone number field: maxLength defaults to 10, visible by default.
data class FormFieldMobileNumber(val value: String? = null,
    val error: String? = null,
    val maxLength: Long = 10,
    val visible: Boolean = true)
