package com.zalvara.kmm.registration.fieldstate

import com.zalvara.kmm.registration.cache.model.Selection

// Mother Tongue dropdown; communityLocked is false by default.
data class DropDownFieldMotherTongue(val value: String? = null,
    val error: String? = null,
    val options: List<Selection>? = null,
    val communityLocked: Boolean = false)
