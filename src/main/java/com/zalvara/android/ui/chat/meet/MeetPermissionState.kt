/*
 * Exposes, as LiveData, whether meet permissions have been handled. The value starts from a check
 * of the given context. close marks the permissions handled without tracking, while
 * setPermissionGranted also records a tracking event.
 */
package com.zalvara.android.ui.chat.meet

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.ui.chat.meet.utils.checkAllMeetPermissionsGranted

class MeetPermissionState(
    private val zalvaraMeetPermissionTracking: ZalvaraMeetPermissionTracking,
    context: Context
) {
    private val _meetPermissionHandled = MutableLiveData<Boolean>(context.checkAllMeetPermissionsGranted())
    val meetPermissionHandled: LiveData<Boolean> get() = _meetPermissionHandled

    fun close() {
        _meetPermissionHandled.postValue(true)
    }

    /**
     * postValue lets this be called from any thread. The new value reaches observers later on the
     * main thread, not immediately.
     */
    fun setPermissionGranted(isHandled: Boolean = true) {
        zalvaraMeetPermissionTracking.track()
        _meetPermissionHandled.postValue(isHandled)
    }
}
