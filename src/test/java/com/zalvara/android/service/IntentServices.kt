package com.zalvara.android.service

import android.app.IntentService
import android.content.Intent
import android.os.Looper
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
        for (i in 0 until 200) {
            if (shadowOf(service).isStoppedBySelf || done()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        return service
    }
}
