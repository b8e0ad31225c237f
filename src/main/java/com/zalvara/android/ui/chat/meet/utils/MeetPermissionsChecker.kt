package com.zalvara.android.ui.chat.meet.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.PermissionData

/**
 * All Extension functions related to permission checkers
 */

/**
 * This extension function check if [ZalvaraMeetPermissionHandler.zalvaraMeetAllPermissions] is allowed to use
 */
fun Context.checkAllMeetPermissionsGranted(): Boolean {
    // reduce throws on an empty list, so the permission array must not be empty.
    return listOfPermissionGranted(ZalvaraMeetPermissionHandler.zalvaraMeetAllPermissions)
        .map { (_, isGranted) -> isGranted }
        .reduce { acc, b -> acc && b }
}


/**
 * This extension function check if the camera and microphone permissions are allowed to use
 */
fun Context.checkEssentialMeetPermissionsGranted(): Boolean {
    // This checks only the essential camera and microphone permissions.
    return listOfPermissionGranted(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO))
        .map { (_, isGranted) -> isGranted }
        .reduce { acc, b -> acc && b }
}

/**
 * This extension function Will return list of permission and their grant state
 * @return `List<PermissionData>`
 */
fun Context.getZalvaraMeetPermissionState(): List<PermissionData> {
    return listOfPermissionGranted(ZalvaraMeetPermissionHandler.zalvaraMeetAllPermissions)
        .map { (manifestNameForPermission, isGranted) ->
            PermissionData(
                forPermission = manifestNameForPermission.getTrackingName(),
                granted = isGranted
            )
        }
}

/**
 * Will return string to adopt tracking event json
 * @return Tracking Name
 */
private fun String.getTrackingName(): String {
    return when (this) {
        Manifest.permission.CAMERA -> "camera"
        Manifest.permission.RECORD_AUDIO -> "microphone"
        // Permissions not listed here, such as READ_PHONE_STATE, are tracked with an empty name.
        Manifest.permission.WRITE_EXTERNAL_STORAGE -> "files_and_folders"
        else -> ""
    }
}

/**
 * Will return all permission state in pair format
 * @return List Of Pair<String,Boolean>
 */
private fun Context.listOfPermissionGranted(listOfPermissions: Array<String>): List<Pair<String, Boolean>> {
    return listOfPermissions.map { manifestNameForPermission ->
        val isPermissionGranted =
            ContextCompat.checkSelfPermission(this, manifestNameForPermission) ==
                    PackageManager.PERMISSION_GRANTED
        Pair(manifestNameForPermission, isPermissionGranted)
    }
}
