package com.zalvara.android.service

import android.app.IntentService
import android.content.Intent
import backend.settle
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts an IntentService with an intent, as startService does, and waits until its worker thread has handled it. */
object IntentServices {

    /** [done] tells the work is done where the service may not reach its own stop (its worker thread failing). */
    @JvmStatic
    @JvmOverloads
    fun <T : IntentService> handle(type: Class<T>, intent: Intent, done: () -> Boolean = { false }): T {
        val service = Robolectric.buildService(type, intent).create().startCommand(0, 1).get()
        // The service stops itself once its worker thread has handled the intent.
        settle({ shadowOf(service).isStoppedBySelf || done() }, 5000)
        return service
    }
}
