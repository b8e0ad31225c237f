/*
 * Models an operation's outcome as success with data, error with an optional message, or loading.
 */
package com.zalvara.android.ui.rog.di

sealed class ResultState<out T> {
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error<out T>(val msg: String?) : ResultState<T>()
    data class Loading<out T>(private val loading: Boolean = true) : ResultState<T>()
}
