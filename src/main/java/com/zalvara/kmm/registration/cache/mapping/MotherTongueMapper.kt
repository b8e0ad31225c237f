/*
 * Copies a mother tongue row into MotherTongue by position; value and category are both String?,
 * so their order matters.
 */
package com.zalvara.kmm.registration.cache.mapping

import com.zalvara.kmm.registration.MotherTongueModel
import com.zalvara.kmm.registration.cache.model.MotherTongue

internal fun MotherTongueModel.toModel() = MotherTongue(
    this.id,
    this.displayValue,
    this.value,
    this.category
)
