package com.zalvara.android.ui.chat.meet.utils

import android.Manifest

import com.melvozo.permissionhelper.PermissionHelper

object ZalvaraMeetPermissionHandler {

    /**
     * Results of the request come back under this request code.
     */
    private const val PERMISSION_REQUESTCODE = 1234

    /**
     * This array contains all permissions which are needed to be used with meet
     */
    val zalvaraMeetAllPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_PHONE_STATE
    )

    /**
     * This function request sdk permissions
     */
    @JvmOverloads
    fun requestSdkPermissions(
        permissions: Array<String> = zalvaraMeetAllPermissions,
        permissionHelper: PermissionHelper,
        permissionsListener: PermissionHelper.PermissionListener,
    ) {
        // The listener is set before the request so no result is missed.
        permissionHelper.setPermissionListener(permissionsListener)
        permissionHelper.requestPermissions(permissions, PERMISSION_REQUESTCODE)
    }
}
