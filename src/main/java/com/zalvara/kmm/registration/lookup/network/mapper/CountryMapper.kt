/*
 * Converts a CountryNetworkModel into a CountryModel with id 0, keeping only the first value and
 * the first category; an empty list or a null category gives null.
 */
package com.zalvara.kmm.registration.lookup.network.mapper

import com.zalvara.kmm.registration.CountryModel
import com.zalvara.kmm.registration.data.lookup.repository.network.model.CountryNetworkModel

fun CountryNetworkModel.toCountry(): CountryModel {

    return CountryModel(
        id = 0,
        displayValue = this.displayValue,
        value = this.value.getOrNull(0),
        category = this.category?.getOrNull(0)
    )
}
