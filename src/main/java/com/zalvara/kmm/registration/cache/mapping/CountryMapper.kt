/*
 * Copies a country row into Country by position; value and category are both String?, so their
 * order matters.
 */
package com.zalvara.kmm.registration.cache.mapping

import com.zalvara.kmm.registration.CountryModel
import com.zalvara.kmm.registration.cache.model.Country

internal fun CountryModel.toModel() = Country(
    this.id,
    this.displayValue,
    this.value,
    this.category
)
