package co.quarofen.livenesscheck

import android.app.Activity
import android.content.Intent

/**
 * Starts the selfie check for an activity, which gets the result in onActivityResult under
 * REQUEST_CODE.
 */
class LivenessHelper private constructor(private val activity: Activity, private val clientKey: String) {

    fun start() {
        val intent = Intent(activity, SelfieActivity::class.java)
            .putExtra("abcdddd", Authenticator(clientKey))
            .putExtra("auth_key", clientKey)
            .putExtra("recapture_photo", false)
        activity.startActivityForResult(intent, REQUEST_CODE)
    }

    companion object {
        const val REQUEST_CODE = 666

        @JvmStatic
        fun with(activity: Activity, clientKey: String): LivenessHelper = LivenessHelper(activity, clientKey)
    }
}
