package com.zalvara.android.ui.bulk_interest

import android.view.View
import android.widget.TextView
import backend.texts
import backend.BackendRule
import com.sikhshaadi.android.R
import com.zalvara.android.ui.bulk_interest.ui.listing.ConfirmConnectsBottomSheet
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch3
import com.zalvara.android.ui.payment.pp1_plans.PaymentPlansActivity
import backend.signIn
import backend.settle
import backend.read
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bulk interest screen that the main screen opens after sign-in: the matches to connect with, all at once. */
@RunWith(RobolectricTestRunner::class)
class BulkInterestActivityTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    private fun notActedOn(token: String) =
        backend.read("api/recommendations/ZA1001", token).getJSONObject("data").getInt("actionNotTaken")

    @Test
    fun listsTheMatchesAndConnectAllSendsThemRequests() {
        val token = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val activity = Robolectric.buildActivity(BulkInterestActivity::class.java).setup().get()
        val connectAll = activity.findViewById<TextView>(R.id.btn_conect_all)
        settle({ connectAll.visibility == View.VISIBLE && texts(activity.window.decorView).any { it.contains("Arjun") } }, 10000)
        val shown = texts(activity.window.decorView).joinToString("|")
        // Priya's matches are Arjun and Harpreet; Harpreet has already asked her to connect.
        assertTrue(shown, shown.contains("Arjun"))
        assertFalse(shown, shown.contains("Harpreet") || shown.contains("Karan"))
        // Arjun's card shows his brief: age, height, profession, mother tongue, caste and city.
        assertTrue(shown, listOf("29 yrs, 5' 10\"", "Software Engineer", "Punjabi, Jat", "Amritsar").all { it in shown.split("|") })
        assertFalse(shown, shown.contains("null"))
        assertTrue(connectAll.text.toString(), connectAll.text.startsWith("Connect All ("))
        // Arjun's card offers its own connect, in words (after its tick icon).
        assertTrue(activity.findViewById<TextView>(R.id.btn_action).text.endsWith(activity.getString(R.string.connect_now)))
        assertEquals(1, notActedOn(token))

        connectAll.performClick()
        settle({ activity.supportFragmentManager.fragments.any { it is ConfirmConnectsBottomSheet } }, 10000)
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmConnectsBottomSheet>().single()
        assertTrue(texts(sheet.requireView()).contains(activity.getString(R.string.please_confirm_that_you_want_to_send_connects_to_all_these_matches)))
        // Confirm plays the sheet's animation, ending in its tick; then the sheet calls its
        // listener (the tick's end, which this host does not draw, is the listener's call here).
        sheet.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        settle(millis = 1000)
        sheet.confirmListener!!.invoke()
        settle({ notActedOn(token) == 0 }, 10000)
        assertEquals(0, notActedOn(token))
        // Priya is free: the pitch that follows shows Upgrade Now, which opens the plans.
        settle({ activity.supportFragmentManager.fragments.any { it is NewPremiumPitch3 } }, 10000)
        val upgrade = activity.supportFragmentManager.fragments.filterIsInstance<NewPremiumPitch3>().single().requireView().findViewById<TextView>(R.id.connect_button)
        assertTrue(upgrade.isShown && upgrade.height > 0 && upgrade.text.toString() == activity.getString(R.string.btn_upgrade_now))
        upgrade.performClick()
        assertEquals(PaymentPlansActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
