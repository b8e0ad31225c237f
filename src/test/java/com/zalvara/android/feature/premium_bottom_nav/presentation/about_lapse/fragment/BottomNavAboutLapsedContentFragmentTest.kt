package com.zalvara.android.feature.premium_bottom_nav.presentation.about_lapse.fragment

import android.view.View
import android.widget.TextView
import backend.BackendRule
import backend.paidMembership
import backend.settle
import backend.signInOnLoginScreen
import backend.texts
import backend.windowBounds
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
        // The compact bar names the paid order's plan; both bars stand above the list.
        val root = page!!.requireView()
        assertEquals("Your Gold Membership expires Today!", root.findViewById<View>(R.id.header_section).findViewById<TextView>(R.id.tv_title).text.toString())
        val listTop = windowBounds(root.findViewById(R.id.recycler_view)).top
        assertTrue(windowBounds(root.findViewById(R.id.header_section)).bottom <= listTop && windowBounds(root.findViewById(R.id.footer_section)).bottom <= listTop)
        // The contacts row: Arjun may see one contact (Simran accepted his interest), none viewed.
        settle({ "Renew Now" in texts(root) }, 5000)
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("View Contacts", "1 of 1 contacts left", "Renew Now")))
    }
}
