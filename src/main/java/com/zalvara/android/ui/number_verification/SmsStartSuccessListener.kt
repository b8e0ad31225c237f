/*
 * Ignores a successful SMS retriever start; one shared companion instance is attached to every
 * start task.
 */
package com.zalvara.android.ui.number_verification

import com.google.android.gms.tasks.OnSuccessListener

internal class SmsStartSuccessListener : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
    }

    companion object {
        val successListener = SmsStartSuccessListener()
    }
}
