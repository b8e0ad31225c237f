package com.zalvara.kmm.registration.fieldstate

import com.zalvara.kmm.registration.cache.model.Selection

// Phone country-code dropdown; visible by default.
data class DropDownFieldMobileCountry(val value: String? = null,
    val error: String? = null,
    val options: List<Selection>? = null,
    val visible: Boolean = true)
