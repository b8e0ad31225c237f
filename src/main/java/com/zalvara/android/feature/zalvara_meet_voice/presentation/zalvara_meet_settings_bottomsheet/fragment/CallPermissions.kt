/*
 * Extends the permission helper with a request that chooses the runtime permissions a call needs
 * from its call type and hands them, the helper and the listener to the SDK permission handler.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment

import android.Manifest
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.utils.ZalvaraMeetPermissionHandler

fun com.melvozo.permissionhelper.PermissionHelper.requestCallPermissions(
    permissionsListener: com.melvozo.permissionhelper.PermissionHelper.PermissionListener,
    callType: CallType
) {
    // Only CallType.Video adds CAMERA; every other call type, Voice included, asks for phone state
    // and microphone only.
    val permissions: Array<String> = if (callType == CallType.Video) {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO
        )
    } else {
        arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO
        )
    }
    ZalvaraMeetPermissionHandler.requestSdkPermissions(permissions, this, permissionsListener)
}
