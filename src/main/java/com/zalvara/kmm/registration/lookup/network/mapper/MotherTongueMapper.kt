/*
 * Converts a MotherTongueNetworkModel into a MotherTongueModel with id 0, keeping only the first
 * value and the first category; an empty list or a null category gives null.
 */
package com.zalvara.kmm.registration.lookup.network.mapper

import com.zalvara.kmm.registration.MotherTongueModel
import com.zalvara.kmm.registration.data.lookup.repository.network.model.MotherTongueNetworkModel

fun MotherTongueNetworkModel.toMotherTongue(): MotherTongueModel {

    return MotherTongueModel(
        id = 0,
        displayValue = this.displayValue,
        value = this.value.getOrNull(0),
        category = this.category?.getOrNull(0)
    )
}
