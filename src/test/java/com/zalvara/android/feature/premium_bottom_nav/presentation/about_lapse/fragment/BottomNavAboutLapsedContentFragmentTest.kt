package com.zalvara.android.feature.premium_bottom_nav.presentation.about_lapse.fragment

import android.view.View
import android.widget.TextView
import backend.BackendRule
import backend.paidMembership
import backend.settle
import backend.signInOnLoginScreen
import backend.texts
import com.sikhshaadi.android.R
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.fragment.PremiumBottomNavContainerFragment
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The premium tab of a premium member whose membership is up for renewal. */
@RunWith(RobolectricTestRunner::class)
class BottomNavAboutLapsedContentFragmentTest {
    @get:Rule val backendRule = BackendRule()

    @Test
    fun aMemberUpForRenewalSeesTheAboutToLapsePage() {
        // The test's own call: Arjun's paid membership, up for renewal.
        backendRule.backend.paidMembership("ZA1002", renew = true)
        val next = backendRule.backend.signInOnLoginScreen("arjun@example.test", "arjun-pass-2")
        val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle({ home.findViewById<TextView>(R.id.tvPremium)?.text?.toString() == "Renew" }, 15000)
        home.findViewById<View>(R.id.rlPremium).performClick()
        var page: BottomNavAboutLapsedContentFragment? = null
        settle({
            page = home.supportFragmentManager.fragments.filterIsInstance<PremiumBottomNavContainerFragment>().singleOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<BottomNavAboutLapsedContentFragment>()?.singleOrNull()
            page?.view != null
        }, 15000)
        // The full app bar and the compact one: each binding holds its own layout's views.
        val shown = texts(page!!.requireView())
        assertTrue(shown.toString(), "Your Premium Membership expires Today! Renew Now!" in shown)
        assertEquals("View Plans", page!!.requireView().findViewById<TextView>(R.id.cta_button).text.toString())
        // The contacts row offers its two buttons by name.
        settle({ "Renew Now" in texts(page!!.requireView()) }, 5000)
        assertTrue(texts(page!!.requireView()).containsAll(listOf("View Contacts", "Renew Now")))
    }
}
