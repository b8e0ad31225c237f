/*
 * Builds the full-screen album directly from three extras (images, status and position) and checks
 * the pager and the status label as the page changes.
 */
package com.zalvara.android.ui.photo.my_album

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.sikhshaadi.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The own photos full screen, with the extras my photos sends: opens at the tapped photo; a photo awaiting approval says so. */
@RunWith(RobolectricTestRunner::class)
class UploadPhotoAlbumActivityTest {

    @Test
    fun opensAtTheTappedPhotoAndMarksOneAwaitingApproval() {
        // The status array runs parallel to images. The second image is marked P, the one the
        // label reports as awaiting approval, and position 1 opens on it.
        val intent = Intent(RuntimeEnvironment.getApplication(), UploadPhotoAlbumActivity::class.java)
            .putExtra("images", arrayOf("ZA1001-1.jpg", "ZA1001-2.jpg")).putExtra("status", arrayOf("A", "P")).putExtra("position", 1)
        val activity = Robolectric.buildActivity(UploadPhotoAlbumActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.album_pager)
        val status = activity.findViewById<TextView>(R.id.tv_album_photo_status)
        // One page per image, two in all.
        assertEquals(2, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        assertEquals(View.VISIBLE, status.visibility)
        assertEquals(activity.getString(R.string.photo_info_awaiting_aprovel), status.text.toString())

        // Moving to the first photo, marked A, hides the label, so the label follows the current
        // page.
        pager.currentItem = 0
        assertEquals(View.GONE, status.visibility)
    }
}
