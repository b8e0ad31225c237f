package com.zalvara.kmm.registration.data.countryPhoneCode.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The phone code master: its version and the codes of every country.
 */
@Serializable
data class CountryPhoneCodeMasterNetworkModel(
    val version: String,
    val codes: List<CountryPhoneCodeNetworkModel>
)
