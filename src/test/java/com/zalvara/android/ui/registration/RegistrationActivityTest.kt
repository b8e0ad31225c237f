package com.zalvara.android.ui.registration

import android.content.Intent
import android.webkit.WebView
import com.zalvara.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The registration pages: an incomplete profile's login opens the page that the server named to go on with. */
@RunWith(RobolectricTestRunner::class)
class RegistrationActivityTest {

    @Test
    fun theSecondPageLoadsTheAddressTheLoginGave() {
        val url = "https://reg.example.org/registration/profile/index?step=2"
        val intent = Intent(RuntimeEnvironment.getApplication(), RegistrationActivity::class.java)
            .putExtra("REG_PAGE", "REG2").putExtra("reg_page2_url", url)
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java, intent).setup().get()
        assertEquals(url, shadowOf(activity.findViewById<WebView>(R.id.webviewZalvara)).lastLoadedUrl)
    }
}
