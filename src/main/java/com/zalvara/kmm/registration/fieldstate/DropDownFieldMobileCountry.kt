package com.zalvara.kmm.registration.fieldstate

import com.zalvara.kmm.registration.cache.model.Selection2

// Phone country-code dropdown; visible by default.
data class DropDownFieldMobileCountry(val value: String? = null,
    val error: String? = null,
    val options: List<Selection2>? = null,
    val visible: Boolean = true)
