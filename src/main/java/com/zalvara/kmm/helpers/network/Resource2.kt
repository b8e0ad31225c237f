/*
 * Holds an optional payload, code, message, exception and typed error, tagged with a required
 * State.
 */
package com.zalvara.kmm.helpers.network

open class Resource2<T, E>(
    open val data: T? = null,
    open val code: Int? = null,
    open val message: String? = null,
    open val exception: Exception? = null,
    open val error: E? = null,
    val state: State
)
