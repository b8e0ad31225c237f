/*
 * Checks and requests the coarse and fine location permissions as one pair for the capture
 * handler.
 */
package com.zalvara.android.feature.location_capture

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.melvozo.permissionhelper.PermissionHelper

object LocationPermissions {

    private val LOCATION_PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    fun hasMissingPermission(context: Context?): Boolean {
        for (permission in LOCATION_PERMISSIONS) {
            // Returns true as soon as either permission is denied. With a null context the safe
            // call yields null, which never equals PERMISSION_DENIED, so the result is false.
            if (context?.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_DENIED) return true
        }
        return false
    }

    fun requestPermissions(helper: PermissionHelper, callback: PermissionHelper.PermissionListener?) {
        // A null callback leaves whatever listener the helper already holds.
        if (callback != null) helper.setPermissionListener(callback)
        // This request code must match the one ZalvaraLocationCaptureHandler checks in
        // onRequestPermissionsResult.
        helper.requestPermissions(LOCATION_PERMISSIONS, 12091)
    }
}
