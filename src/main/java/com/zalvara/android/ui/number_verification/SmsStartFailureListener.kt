/*
 * Prints the exception when starting the SMS retriever fails; one shared companion instance serves
 * every call.
 */
package com.zalvara.android.ui.number_verification

import com.google.android.gms.tasks.OnFailureListener

internal class SmsStartFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        e.printStackTrace()
    }

    companion object {
        val failureListener = SmsStartFailureListener()
    }
}
