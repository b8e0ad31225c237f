/*
 * Builds the intent the profile page uses to open AlbumActivity and retargets it to AlbumActivity2
 * with setClass. Each test then checks the pager, the counter and the close button after a
 * one-second settle. The back end is a class rule shared by both tests, and each test repeats the
 * sign-in that AlbumActivityTest's helper performs.
 */
package com.zalvara.android.ui.profile.photo_album

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import backend.BackendRule
import backend.settle
import com.sikhshaadi.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The second album screen, with the extras a profile's photo count gives an album: the photos; Close leaves. */
@RunWith(RobolectricTestRunner::class)
class AlbumActivity2Test {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
    }

    @Test
    fun showsTheMembersPhotos() {
        run {
            // setClass replaces only the component, so the extras written for AlbumActivity reach
            // AlbumActivity2 unchanged.
            val intent = AlbumActivityTest.albumIntentFromPriyasProfile(backendRule.backend).setClass(org.robolectric.RuntimeEnvironment.getApplication(), AlbumActivity2::class.java)
            val album = Robolectric.buildActivity(AlbumActivity2::class.java, intent).setup().get()
            settle(millis = 1000)
            // Two pages, one for each of the two photos that profile ZA1001 has on the back end.
            assertEquals(2, album.findViewById<ViewPager>(R.id.viewer).adapter!!.count)
            assertEquals(View.VISIBLE, album.findViewById<TextView>(R.id.textView_image_counter).visibility)
            album.findViewById<View>(R.id.cancel).performClick()
            assertTrue(album.isFinishing)
        }
    }

    @Test
    fun openedAtTheSecondPhotoTheCounterShowsIt() {
        // extra_image is a zero-based page index. Here 1 opens the second page, and the one-based
        // counter reads "2 of 2".
        val intent = AlbumActivityTest.albumIntentFromPriyasProfile(backendRule.backend).setClass(org.robolectric.RuntimeEnvironment.getApplication(), AlbumActivity2::class.java)
            .putExtra("extra_image", 1)
        val album = Robolectric.buildActivity(AlbumActivity2::class.java, intent).setup().get()
        settle(millis = 1000)
        assertEquals(1, album.findViewById<ViewPager>(R.id.viewer).currentItem)
        assertEquals("2 of 2", album.findViewById<TextView>(R.id.textView_image_counter).text.toString())
    }
}
