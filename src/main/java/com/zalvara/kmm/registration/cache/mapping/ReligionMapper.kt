/*
 * Copies a religion row into Religion by position; value and category are both String?, so their
 * order matters.
 */
package com.zalvara.kmm.registration.cache.mapping

import com.zalvara.kmm.registration.ReligionDaoModel
import com.zalvara.kmm.registration.cache.model.Religion

internal fun ReligionDaoModel.toModel() = Religion(
    this.id,
    this.displayValue,
    this.value,
    this.category
)
