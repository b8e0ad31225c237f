/*
 * Error outcome for a call that threw; it keeps the exception and message and sets the state to
 * ERROR.
 */
package com.zalvara.kmm.core.network.result

import com.zalvara.kmm.helpers.network.State

data class NetworkException<T>(
    override val data: T? = null,
    override val exception: Exception,
    override val message: String
) : NetworkResult<T>(
    data = data,
    error = null,
    message = message,
    code = null,
    exception = exception,
    state = State.ERROR
)
