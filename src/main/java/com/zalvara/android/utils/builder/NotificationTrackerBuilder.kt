package com.zalvara.android.utils.builder

import android.content.Context
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.constants.AppConstants

/**
 * Parameters of a notification setting report: the member, the device and the chosen type and
 * state.
 */
class NotificationTrackerBuilder(context: Context) {

    private val params = HashMap<String, String>()

    init {
        params["memberlogin"] = PreferenceUtil.getInstance(context).memberLogin
        params["os"] = AppConstants.OS
        params["deviceid"] = AppConstants.DEVICE_ID
    }

    fun setType(type: String) = apply { params["type"] = type }

    fun setState(state: String) = apply { params["state"] = state }

    fun build(): Map<String, String> = HashMap(params)
}
