@file:JvmName("DeferredHandler")

package com.zalvara.android.data.retrofitwrapper.coroutine

import com.evvitix.helpers.error.messageFor
import com.zalvara.android.data.retrofitwrapper.Resource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import retrofit2.Response

/**
 * The coroutine form of NetworkHandler.handle(): awaits the call and wraps the answer as a
 * Resource, success with the body or unsuccessful with the error body, carrying the HTTP status
 * code; a call that throws becomes an error Resource, and a cancellation is thrown on.
 */
suspend fun <T> Deferred<Response<T>>.handle(): Resource<T> =
    try {
        val response = await()
        val resource = if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            Resource.unsuccessful(response.errorBody(), null)
        }
        resource.code = response.code()
        resource
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        Resource.error(messageFor(e), null)
    }
