/*
 * Sealed base for network outcomes that fixes Resource2's error type to AppServerError. Success,
 * Unsuccessful and NetworkException extend it, and each passes up its own fixed state.
 */
package com.zalvara.kmm.core.network.result

import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.helpers.network.Resource2
import com.zalvara.kmm.helpers.network.State

sealed class NetworkResult<T>(
    data: T? = null,
    code: Int? = null,
    override val message: String? = null,
    override val error: AppServerError? = null,
    exception: Exception? = null,
    state: State
) : Resource2<T, AppServerError>(
    data = data,
    error = error,
    message = message,
    code = code,
    exception = exception,
    state = state
)
