package com.zalvara.android.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.zalvara.android.service.tracking.DeviceIdCollector
import com.zalvara.android.utils.Utils

/**
 * Collects the device's tracking ids (app instance id, advertising id, push token) in the
 * background at app start.
 */
class DeviceIdIntentService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        DeviceIdCollector().collectDeviceIds(applicationContext, object : DeviceIdCollector.DeviceIdCallback {
            override fun onSuccess() {
                Utils.showLog("device ids collected")
            }
        })
    }

    companion object {
        private const val JOB_ID = 1107

        @JvmStatic
        fun start(context: Context) {
            enqueueWork(context, DeviceIdIntentService::class.java, JOB_ID, Intent(context, DeviceIdIntentService::class.java))
        }
    }
}
