package com.melvozo.permissionhelper

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Asks for runtime permissions for an activity or a fragment and tells its listener the outcome:
 * granted when every permission asked for is held, rejected with the permissions refused. The
 * screen hands its onRequestPermissionsResult on to this helper.
 */
class PermissionHelper private constructor(private val activity: Activity?, private val fragment: Fragment?) {

    constructor(activity: Activity) : this(activity, null)

    constructor(fragment: Fragment) : this(null, fragment)

    /**
     * The outcome of a request, with the request code it was made with.
     */
    interface PermissionListener {
        fun onPermissionGranted(requestCode: Int)

        fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int)
    }

    private var listener: PermissionListener? = null

    private val context: Context?
        get() = activity ?: fragment?.context

    fun setPermissionListener(listener: PermissionListener) {
        this.listener = listener
    }

    /**
     * Asks for the permissions not held yet; when all are held the listener hears at once.
     */
    fun requestPermissions(permissions: Array<String>, requestCode: Int) {
        val context = context ?: return
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()
        when {
            missing.isEmpty() -> listener?.onPermissionGranted(requestCode)
            fragment != null -> fragment.requestPermissions(missing, requestCode)
            activity != null -> ActivityCompat.requestPermissions(activity, missing, requestCode)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (permissions.isEmpty()) return
        val rejected = permissions.filterIndexed { index, _ ->
            grantResults.getOrNull(index) != PackageManager.PERMISSION_GRANTED
        }
        if (rejected.isEmpty()) {
            listener?.onPermissionGranted(requestCode)
        } else {
            listener?.onPermissionRejectedManyTimes(rejected, requestCode)
        }
    }

    /**
     * The screen is gone: no more answers go to its listener.
     */
    fun onDestroy() {
        listener = null
    }
}
