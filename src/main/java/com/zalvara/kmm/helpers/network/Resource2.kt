package com.zalvara.kmm.helpers.network

/**
 * Only state is required; every other field defaults to null.
 */
open class Resource2<T, E>(
    val data: T? = null,
    val code: Int? = null,
    val message: String? = null,
    val exception: Exception? = null,
    val error: E? = null,
    val state: State
)
