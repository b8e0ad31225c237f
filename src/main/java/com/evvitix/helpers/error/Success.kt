/*
 * Successful Result whose data is declared non-null.
 */
package com.evvitix.helpers.error

data class Success<T>(override val data: T) : Result<T>(data)
