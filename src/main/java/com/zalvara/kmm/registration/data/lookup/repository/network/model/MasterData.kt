/*
 * Groups the three lookup lists inside master_data; none has a default, so decoding fails if
 * religion, mother_tongue or country is absent.
 */
package com.zalvara.kmm.registration.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MasterData(
    val religion: List<ReligionNetworkModel>,
    @SerialName("mother_tongue")
    val motherTongue: List<MotherTongueNetworkModel>,
    val country: List<CountryNetworkModel>
)
