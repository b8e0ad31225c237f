/*
 * Top-level decoded lookup response: a version string plus the JSON master_data object, decoded as
 * MasterData.
 */
package com.zalvara.kmm.registration.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LookupMasterNetworkModel(
    val version: String,
    @SerialName("master_data")
    val masterData: MasterData
)
