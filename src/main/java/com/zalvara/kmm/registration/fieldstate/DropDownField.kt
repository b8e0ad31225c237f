package com.zalvara.kmm.registration.fieldstate

import com.zalvara.kmm.registration.cache.model.Selection

// Dropdown field: selected value + options list.
data class DropDownField(val value: String? = null,
    val error: String? = null,
    val options: List<Selection>? = null)
