/*
 * Opens the comparison screen with a fixed address and a layer colour. It then reads the web
 * view's last loaded address and the colour of the toolbar background.
 */
package com.zalvara.android.ui.payment.pp1_plans.compare_plan

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.sikhshaadi.android.R
import com.zalvara.android.ui.payment.utils.PaymentContants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The plans' comparison page: loads the linked page under a toolbar in the layer colour. */
@RunWith(RobolectricTestRunner::class)
class ComparePlanActivityTest {

    /**
     * The colour extra is nullable and is passed through as given; setup runs the activity through
     * its start-up.
     */
    private fun open(color: String?) = Robolectric.buildActivity(
        ComparePlanActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ComparePlanActivity::class.java)
            .putExtra(ComparePlanActivity.KEY_URL, "https://plans.example.org/compare")
            .putExtra(PaymentContants.layerColorKey, color)
    ).setup().get()

    /**
     * Fails with a cast error if the toolbar background is not a plain colour drawable.
     */
    private fun toolbarColor(activity: ComparePlanActivity) =
        (activity.findViewById<Toolbar>(R.id.toolbar).background as ColorDrawable).color

    @Test
    fun loadsThePageUnderTheLayerColour() {
        val activity = open("#00796B")
        assertEquals("https://plans.example.org/compare", shadowOf(activity.findViewById<WebView>(R.id.wv)).lastLoadedUrl)
        assertEquals(Color.parseColor("#00796B"), toolbarColor(activity))
    }

    @Test
    fun anUnreadableLayerColourFallsBackToThePrimaryColour() {
        // The unparseable colour text is expected to give the primary colour, parsed the same way
        // as a valid colour.
        assertEquals(Color.parseColor(PaymentContants.primaryColor), toolbarColor(open("teal-ish")))
    }
}
