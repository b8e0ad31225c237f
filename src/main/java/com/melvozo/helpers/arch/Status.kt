package com.melvozo.helpers.arch

/**
 * The state of a request that a Resource carries: loading, a 2xx answer (SUCCESS), a non-2xx
 * answer (UNSUCCESSFUL) or a failure on the way (ERROR, EXCEPTION, NETWORK_ERROR), with the few
 * finer states that some screens tell apart.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    UNSUCCESSFUL,
    EXCEPTION,
    ERROR_VALIDATION,
    FAILURE,
    LOADINGMORE,
    NETWORK_ERROR,
    SESSIONEXPIRED,
    SUCCESSFUL
}
