/*
 * Requests Zalvara Meet credentials from the repository and, on success, stores them in the SDK
 * environment before initializing it; any other status does nothing.
 */
package com.zalvara.android.ui.chat.meet

import com.melvozo.helpers.arch.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

internal suspend fun CoroutineScope.signUpForZalvaraMeet(manager: ZalvaraMeetManager) {
    // Calling await right after async suspends until signUp returns, so the steps still run in
    // order within the caller's scope.
    val zalvaraMeetLoginCredentialResp = async {
        manager.zalvaraMeetRepo.signUp()
    }.await()
    when (zalvaraMeetLoginCredentialResp.status) {
        Status.SUCCESS -> {
            Timber.tag(manager.TAG).d("Zalvara Meet Login Success")
            // Null data throws IllegalArgumentException here instead of reaching the SDK environment.
            manager.voxSdkEnvironment.zalvaraMeetLoginCredentials = requireNotNull(zalvaraMeetLoginCredentialResp.data) {
                "Zalvara Meet Login Credentials should not be null"
            }
            manager.voxSdkEnvironment.initialize()
        }
        else -> {
        }
    }
}
