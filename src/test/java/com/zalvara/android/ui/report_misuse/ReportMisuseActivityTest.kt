/*
 * Drives the report-misuse screen under Robolectric. It starts the activity with a profileId extra
 * and checks that Submit stays disabled until a reason is checked. It then enters a message padded
 * with spaces, clicks Submit, and reads the result of the finishing activity through its shadow.
 */
package com.zalvara.android.ui.report_misuse

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import com.zalvara.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The report screen: a category must be picked; Submit hands the report back with the caller's extras. */
@RunWith(RobolectricTestRunner::class)
class ReportMisuseActivityTest {

    @Test
    fun submitReturnsTheCategoryMessageAndCallerExtras() {
        val start = Intent(RuntimeEnvironment.getApplication(), ReportMisuseActivity::class.java)
            .putExtra("profileId", "SH123")
        val activity = Robolectric.buildActivity(ReportMisuseActivity::class.java, start).setup().get()
        val reasons = activity.findViewById<RadioGroup>(R.id.report_misuse_reasons)
        val submit = activity.findViewById<Button>(R.id.report_misuse_submit)
        // The reason group must have buttons to pick from before the test checks one of them by
        // index.
        assertTrue(reasons.childCount > 0)
        // No reason is checked yet, so Submit starts disabled.
        assertFalse(submit.isEnabled)

        val second = reasons.getChildAt(1) as RadioButton
        second.isChecked = true
        // The spaces on both sides are deliberate: the assertion on message expects "fake photos",
        // so the result must carry the trimmed text.
        activity.findViewById<EditText>(R.id.report_misuse_message).setText("  fake photos  ")
        assertTrue(submit.isEnabled)
        submit.performClick()

        assertTrue(activity.isFinishing)
        val shadow = shadowOf(activity)
        assertEquals(ReportMisuseActivity.RESULT_REPORTED, shadow.resultCode)
        // The category sent back is the checked button's label text, not its index or view id.
        assertEquals(second.text.toString(), shadow.resultIntent.getStringExtra("category"))
        assertEquals("fake photos", shadow.resultIntent.getStringExtra("message"))
        // profileId is never entered on the screen. It comes back only because the starting
        // intent's extras are carried into the result.
        assertEquals("SH123", shadow.resultIntent.getStringExtra("profileId"))
    }
}
