/*
 * Reports how the app was launched. A non-blank encoded store value means notifications; if there
 * is none, the flag set by setFromLogin means login; otherwise the launch is direct.
 */
package com.zalvara.android.tracking

import com.zalvara.android.di.EncodedValueStore

object LaunchTypeResolver {

    private var fromLogin: Boolean = false
    fun setFromLogin(value: Boolean) {
        fromLogin = value
    }

    val launchType: LaunchType
        get() = when {
            EncodedValueStore.getValue()?.isNotBlank() == true -> LaunchType.NOTIFICATIONS
            this.fromLogin -> LaunchType.LOGIN
            else -> LaunchType.DIRECT
        }

}
