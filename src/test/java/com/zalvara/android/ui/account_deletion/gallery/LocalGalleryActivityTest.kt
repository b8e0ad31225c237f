/*
 * Drives LocalGalleryActivity on Robolectric, opened with a limit extra of 3. One test installs
 * DeviceImages, grants storage and camera permissions, opens the first entry, picks a photo and
 * reads the result intent. The other answers the permission request with denials and expects the
 * picker to finish.
 */
package com.zalvara.android.ui.account_deletion.gallery

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.recyclerview.widget.RecyclerView
import backend.settle
import com.sikhshaadi.android.R
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.ui.photo.gallery.DeviceImages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The photo picker of the account deletion screen (its success story photos): an album's photos; Done returns the picked ones. */
@RunWith(RobolectricTestRunner::class)
class LocalGalleryActivityTest {

    /**
     * The first test grants this array up front; the second hands it back denied, with the grant
     * results in the same order.
     */
    private val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)

    private fun open() = Robolectric.buildActivity(LocalGalleryActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LocalGalleryActivity::class.java).putExtra("limit", 3)).setup().get()

    @Test
    fun doneReturnsThePickedPhotosOfAnAlbum() {
        // DeviceImages is installed before open() so the activity finds the images when it loads
        // them.
        DeviceImages.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        val activity = open()
        val list = { activity.findViewById<RecyclerView>(R.id.photo_recyclerview) }
        // Loading runs in the background, so settle waits until the adapter has rows before they
        // are counted.
        settle({ (list().adapter?.itemCount ?: 0) > 0 })
        assertEquals(2, list().adapter!!.itemCount)
        // Clicking the first row swaps in a PhotoPickerAdapter; the next settle waits for that
        // swap and for a view holder at position 0.
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle({ list().adapter is com.zalvara.android.ui.photo.gallery.PhotoPickerAdapter && list().findViewHolderForAdapterPosition(0) != null })
        assertEquals(2, list().adapter!!.itemCount)
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Clicking the first photo and then Done finishes with RESULT_OK and a serializable list
        // under "data" holding that photo's content URI.
        shadowOf(activity).clickMenuItem(R.id.menu_item_done)

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        @Suppress("UNCHECKED_CAST")
        val picked = shadowOf(activity).resultIntent.getSerializableExtra("data") as List<CommonPhotoUploadPojo>
        assertEquals(listOf("content://media/external/images/media/3"), picked.map { it.path })
    }

    @Test
    fun refusedPermissionsCloseThePicker() {
        val activity = open()
        // The result goes straight to the activity with request code 762 and both permissions
        // denied; this test grants nothing beforehand.
        activity.onRequestPermissionsResult(762, permissions, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertTrue(activity.isFinishing)
    }
}
