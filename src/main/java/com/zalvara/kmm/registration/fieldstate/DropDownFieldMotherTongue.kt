package com.zalvara.kmm.registration.fieldstate

import com.zalvara.kmm.registration.cache.model.Selection2

// Mother Tongue dropdown; communityLocked is false by default.
data class DropDownFieldMotherTongue(val value: String? = null,
    val error: String? = null,
    val options: List<Selection2>? = null,
    val communityLocked: Boolean = false)
