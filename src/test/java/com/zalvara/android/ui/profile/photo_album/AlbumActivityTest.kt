/*
 * Follows the real path from a profile page to its album. The companion helper signs in, opens
 * ProfileDetailActivity3 for one profile, waits for the card to fill, taps the photo count and
 * returns the intent that tap started. Each test builds AlbumActivity from that intent and checks
 * the page count and counter text; one test also checks that the current page decodes an actual
 * bitmap from the back end. The helper takes the back end as a parameter, so AlbumActivity2Test
 * can call it with its own rule.
 */
package com.zalvara.android.ui.profile.photo_album

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import backend.BackendRule
import backend.LocalBackend
import backend.settle
import backend.signIn
import com.sikhshaadi.android.R
import com.zalvara.android.ui.profile.card.v2.ProfileCardView2
import com.zalvara.android.ui.profile.detail.ProfileDetailActivity3
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A member's photo album, opened from the photo count on the member's profile: the member's photos, one a page, with the counter. */
@RunWith(RobolectricTestRunner::class)
class AlbumActivityTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        /**
         * Read through a getter on every use, so it sees the back end the rule holds at that
         * moment, not a value fixed when the companion object was initialised.
         */
        val backend get() = backendRule.backend

        /** Signed in as Arjun on [backend], the intent that Priya's profile (two photos) opens her album with. */
        fun albumIntentFromPriyasProfile(backend: LocalBackend): Intent {
            backend.signIn("arjun@example.test", "arjun-pass-2", "ZA1002")
            val profile = Robolectric.buildActivity(ProfileDetailActivity3::class.java,
                Intent(RuntimeEnvironment.getApplication(), ProfileDetailActivity3::class.java)
                    .putExtra("profile_type", ProfileTypeConstants.search_by_id.toString()).putExtra("static", true)
                    .putExtra("profile_id", "ZA1001").putStringArrayListExtra("profiles", arrayListOf("ZA1001"))).setup().get()
            // A lambda rather than a value because the card view may still be null while the page
            // loads; each check looks it up afresh.
            val card = { profile.findViewById<ProfileCardView2>(R.id.profile_card) }
            // The tap waits until the card shows a non-empty name, so it only happens after the
            // profile data has been bound.
            settle({ card()?.binding?.tvName?.text?.isNotEmpty() == true })
            card().binding.layoutPhotoCount.performClick()
            // The album opens asynchronously, so the test waits until an intent is queued.
            // peekNextStartedActivity leaves the intent in place, and nextStartedActivity then
            // removes and returns it.
            settle({ shadowOf(profile).peekNextStartedActivity() != null })
            return shadowOf(profile).nextStartedActivity
        }
    }

    @Test
    fun showsTheMembersPhotos() {
        val intent = albumIntentFromPriyasProfile(backend)
        assertEquals(AlbumActivity::class.java.name, intent.component!!.className)
        val album = Robolectric.buildActivity(AlbumActivity::class.java, intent).setup().get()
        settle(millis = 1000)
        assertEquals(2, album.findViewById<ViewPager>(R.id.viewer).adapter!!.count)
        assertEquals("1 of 2", album.findViewById<TextView>(R.id.text_view_image_counter).text.toString())
        // The current page draws the seed's photo, which the back end serves at the photo's address.
        val pager = album.findViewById<ViewPager>(R.id.viewer)
        // Reads the current page's fragment through the adapter and looks up its photo_view. Both
        // can be absent until the page's view exists, hence the safe calls.
        val photo = { (pager.adapter!!.instantiateItem(pager, pager.currentItem) as Fragment).view?.findViewById<ImageView>(R.id.photo_view) }
        // Passes only once a decoded bitmap of nonzero width is in the view. A drawable of another
        // type, or one not loaded yet, keeps the wait going.
        settle({ ((photo()?.drawable as? BitmapDrawable)?.bitmap?.width ?: 0) > 0 })
        val drawn = photo()!!.drawable
        // The failure message includes the drawable, which shows what the view held instead.
        assertTrue("photo_view holds $drawn", drawn is BitmapDrawable && drawn.bitmap.width > 0 && drawn.bitmap.height > 0)
    }

    @Test
    fun openedAtTheSecondPhotoTheCounterShowsIt() {
        // Page index 1 is the second of the two photos.
        val intent = albumIntentFromPriyasProfile(backend).putExtra("extra_image", 1)
        val album = Robolectric.buildActivity(AlbumActivity::class.java, intent).setup().get()
        settle(millis = 1000)
        assertEquals(1, album.findViewById<ViewPager>(R.id.viewer).currentItem)
        assertEquals("2 of 2", album.findViewById<TextView>(R.id.text_view_image_counter).text.toString())
    }
}
