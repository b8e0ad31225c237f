/*
 * Applies Remote Config settings and starts one fetch-and-activate of the remote values, reporting
 * a failed fetch to Crashlytics through the shared FetchCompleteListener. The fetch runs
 * asynchronously, so fetchRemoteConfig returns before the new values are active.
 */
package com.zalvara.android.ui.splash

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

object FirebaseConfigInitializer {

    private const val TAG = "FConfigInitializer"

    fun getTag(): String {
        return TAG
    }

    fun fetchRemoteConfig() {

        val remoteConfig = Firebase.remoteConfig

        val configSettings = remoteConfigSettings {
            // 3600 seconds is one hour; within that span a fetch reuses cached values instead of
            // contacting the server.
            setMinimumFetchIntervalInSeconds(3600L)
        }
        remoteConfig.setConfigSettingsAsync(configSettings)


        remoteConfig
                .fetchAndActivate()
                .addOnCompleteListener(FetchCompleteListener)

    }

    object FetchCompleteListener : OnCompleteListener<Boolean> {
        override fun onComplete(it: Task<Boolean>) {
            if (it.isSuccessful) {
                FirebaseConfigInitializer.getTag()
            } else {
                it.exception?.let {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }
        }
    }
}
