/*
 * Converts a ReligionNetworkModel into a ReligionDaoModel with id 0, keeping only the first value
 * and the first category; an empty list or a null category gives null.
 */
package com.zalvara.kmm.registration.lookup.network.mapper

import com.zalvara.kmm.registration.ReligionDaoModel
import com.zalvara.kmm.registration.data.lookup.repository.network.model.ReligionNetworkModel

fun ReligionNetworkModel.toReligion(): ReligionDaoModel {

    return ReligionDaoModel(
        id = 0,
        displayValue = this.displayValue,
        value = this.value.getOrNull(0),
        category = this.category?.getOrNull(0)
    )
}
