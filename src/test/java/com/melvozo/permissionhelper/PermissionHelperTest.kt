/*
 * Runs ZalvaraMeetPermissionHandler.requestSdkPermissions through a PermissionHelper on a
 * Robolectric activity and records, as strings, what the listener hears. Three cases cover every
 * permission already held, only the camera held, and a result with one denial fed straight into
 * onRequestPermissionsResult. The request code seen throughout is 1234.
 */
package com.melvozo.permissionhelper

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import com.zalvara.android.ui.chat.meet.utils.ZalvaraMeetPermissionHandler
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The meet screens ask for camera, microphone and phone state through the helper, as ZalvaraMeetPermissionHandler does. */
@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val helper = PermissionHelper(activity)
    /**
     * Listener calls are kept as text, so each test compares the exact sequence, including the
     * code and the refused list.
     */
    private val heard = mutableListOf<String>()

    private fun ask() = ZalvaraMeetPermissionHandler.requestSdkPermissions(permissionHelper = helper,
        permissionsListener = object : PermissionHelper.PermissionListener {
            override fun onPermissionGranted(requestCode: Int) { heard += "granted $requestCode" }
            override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {
                heard += "rejected $requestCode $rejectedPerms"
            }
        })

    @Test
    fun allHeldAnswersAtOnceWithoutAsking() {
        // With every listed permission granted no request is needed: the listener is called at
        // once and no request is recorded.
        shadowOf(activity.application).grantPermissions(*ZalvaraMeetPermissionHandler.zalvaraMeetAllPermissions)
        ask()
        assertEquals(listOf("granted 1234"), heard)
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun onlyTheMissingAreAsked() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        ask()
        val asked = shadowOf(activity).lastRequestedPermission
        // Only the two ungranted permissions are requested, in this order, and the listener stays
        // silent until a result arrives.
        assertArrayEquals(arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE), asked.requestedPermissions)
        assertEquals(1234, asked.requestCode)
        assertEquals(emptyList<String>(), heard)
    }

    @Test
    fun aRefusalNamesOnlyTheRefused() {
        ask()
        // The result is fed in by hand, as the system would deliver it; of the three, only the
        // denied RECORD_AUDIO is reported.
        helper.onRequestPermissionsResult(1234, arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE), intArrayOf(PackageManager.PERMISSION_GRANTED,
            PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf("rejected 1234 [${Manifest.permission.RECORD_AUDIO}]"), heard)
    }
}
