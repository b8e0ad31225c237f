/*
 * Failure case of Result, carrying optional data, mapped API error, code and an exception.
 */
package com.evvitix.helpers.error

data class Error<T>(
    override val data: T? = null,
    val error: ApiError? = null,
    val code: Int? = null,
    val exception: Exception) : Result<T>(data)
