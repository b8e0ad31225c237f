/*
 * Outcome with a required status code plus an optional AppServerError, data and message. It
 * carries no exception, and its state is UNSUCCESSFUL.
 */
package com.zalvara.kmm.core.network.result

import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.helpers.network.State

data class Unsuccessful<T>(
    override val data: T? = null,
    override val code: Int,
    override val error: AppServerError? = null,
    override val message: String? = null
) : NetworkResult<T>(
    data = data,
    code = code,
    error = error,
    message = message,
    exception = null,
    state = State.UNSUCCESSFUL
)
