/*
 * Opens the edit screen with a notification_data bundle and clicks three rows in turn. Each click
 * must start that section's own screen and hand on the bundle.
 */
package com.zalvara.android.ui.my_profile

import android.content.Intent
import android.os.Bundle
import com.sikhshaadi.android.R
import com.zalvara.android.ui.family_detail.FamilyDetailActivity
import com.zalvara.android.ui.horoscope.AddHoroscopeDetailActivity
import com.zalvara.android.ui.photo.MyPhotosActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The own profile's edit rows open the screen of each section, handing on the notification's data. */
@RunWith(RobolectricTestRunner::class)
class EditProfileActivityTest {

    @Test
    fun eachRowOpensItsSectionWithTheNotificationData() {
        val data = Bundle().apply { putString("section", "family") }
        val intent = Intent(RuntimeEnvironment.getApplication(), EditProfileActivity::class.java).putExtra("notification_data", data)
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup().get()
        val rows = mapOf(R.id.edit_profile_photos to MyPhotosActivity::class.java,
            R.id.edit_profile_family to FamilyDetailActivity::class.java,
            R.id.edit_profile_horoscope to AddHoroscopeDetailActivity::class.java)
        // Each pass pops the intent of its own click before the next click, so every check reads
        // only the intent that row started.
        for ((row, screen) in rows) {
            activity.findViewById<android.view.View>(row).performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(screen.name, next.component!!.className)
            // Only the "section" key is read. Any bundle that carries family under that key
            // passes, whether or not it is the same object.
            assertEquals("family", next.getBundleExtra("notification_data")!!.getString("section"))
        }
    }
}
