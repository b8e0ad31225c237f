package com.zalvara.kmm.registration.fieldstate

import com.zalvara.kmm.registration.cache.model.Selection

// Gender dropdown; visible by default.
data class DropDownFieldGender(val value: String? = null,
    val error: String? = null,
    val options: List<Selection>? = null,
    val visible: Boolean = true)
