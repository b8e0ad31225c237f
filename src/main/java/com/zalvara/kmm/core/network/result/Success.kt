/*
 * Outcome holding required data, with an optional code and message, no error or exception, and
 * state SUCCESS.
 */
package com.zalvara.kmm.core.network.result

import com.zalvara.kmm.helpers.network.State

data class Success<T>(
    override val data: T,
    override val code: Int? = null,
    override val message: String? = null
) : NetworkResult<T>(
    data = data,
    code = code,
    message = message,
    error = null,
    exception = null,
    state = State.SUCCESS
)
