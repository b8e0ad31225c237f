/*
 * Opens the checkout web view with a URL, post data and a mode, then feeds addresses straight to
 * its web view client as if the page had navigated. The cancel address must close the screen with
 * nothing started. The thank-you address must start the thank-you page with the order id and close
 * the screen.
 */
package com.zalvara.android.ui.payment.pp2_modes

import android.content.Intent
import android.webkit.WebView
import com.sikhshaadi.android.R
import com.zalvara.android.ui.payment.thank_you.ThankYouActivity
import com.zalvara.android.ui.payment.utils.PaymentContants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The card checkout page: its cancel address closes the screen, its thank-you address opens the order's thank-you page. */
@RunWith(RobolectricTestRunner::class)
class ZalvaraWebViewActivityTest {

    // As PlaceOrderPresenterImpl hands the checkout over to the web view.
    private fun open() = Robolectric.buildActivity(ZalvaraWebViewActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ZalvaraWebViewActivity::class.java)
            .putExtra("url", "https://pay.checkout.example/placeorder")
            .putExtra("postData", "?Content-Type=application/x-www-form-urlencoded&cart_id=CART1&mopid=1&mode=cc")
            .putExtra("selectedMode", "Credit Card")
    ).setup().get()

    private fun follow(activity: ZalvaraWebViewActivity, url: String) {
        val web = activity.findViewById<WebView>(R.id.webviewZalvara)
        // Calls the client's override hook directly; its return value is not checked.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, url)
    }

    @Test
    fun theCancelAddressClosesWithoutAThankYou() {
        val activity = open()

        // The address carries a query, so the screen has to recognise it with parameters attached.
        follow(activity, PaymentContants.cancelUrl + "?error=Declined")

        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun theThankYouAddressOpensTheOrdersThankYouPage() {
        val activity = open()

        follow(activity, PaymentContants.thankYouUrl + "?orderid=ORD7")

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ThankYouActivity::class.java.name, next.component!!.className)
        // The id comes from the orderid query parameter of the followed address.
        assertEquals("ORD7", next.getStringExtra(PaymentContants.orderIdParam))
        assertTrue(activity.isFinishing)
    }
}
