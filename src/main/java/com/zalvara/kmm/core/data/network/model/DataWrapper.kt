/*
 * Serializable generic holder whose single data field carries a payload of type T.
 */
package com.zalvara.kmm.core.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DataWrapper<T>(val data:T)
