package com.zalvara.kmm.registration.fieldstate

// Text fields
data class FormFieldFirstName(val value: String? = null, val error: String? = null, val label: String? = null)
