/*
 * Base of Success and Error; every result exposes possibly-null data.
 */
package com.evvitix.helpers.error

sealed class Result<out T>(open val data: T?)
