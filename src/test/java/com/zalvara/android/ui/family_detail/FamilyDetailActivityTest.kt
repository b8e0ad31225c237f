package com.zalvara.android.ui.family_detail

import android.app.Activity
import android.content.Intent
import com.sikhshaadi.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The family details form, opened from the main screen: Save returns RESULT_OK with the caller's extras. */
@RunWith(RobolectricTestRunner::class)
class FamilyDetailActivityTest {

    @Test
    fun saveReturnsOkWithTheCallersExtras() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FamilyDetailActivity::class.java).putExtra("isFromMain", true)
        val activity = Robolectric.buildActivity(FamilyDetailActivity::class.java, intent).setup().get()
        assertTrue(activity.isFromMain())
        activity.findViewById<android.view.View>(R.id.family_detail_save).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("isFromMain", false))
    }
}
