/*
 * Opens the stop page in two ways and checks what it shows, starts or closes. Some tests open it
 * directly from a JSON extra through open or survey. Others go through a real login against the
 * back end, where premiumPage returns the intent the home screen used to start StopPageActivity. A
 * test can then build the page from that intent once, or twice.
 */
package com.zalvara.android.ui.stoppage

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import backend.BackendRule
import backend.deviceIdCollected
import backend.promote
import backend.send
import backend.settle
import backend.takePhotosAway
import backend.textsTo
import backend.token
import backend.views
import backend.windowBounds
import com.sikhshaadi.android.R
import com.zalvara.android.service.WorkRunner
import com.zalvara.android.ui.login.NewLoginActivity
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.ui.payment.pp1_plans.PaymentPlansActivity
import com.zalvara.android.ui.photo.gallery.GalleryActivity
import com.zalvara.android.utils.constants.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The promotional stop page as PromoPageController opens it: a page with a web link opens the link; a failed one closes. */
@RunWith(RobolectricTestRunner::class)
class StopPageActivityTest {
    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
    }

    /**
     * The JSON goes in as a raw string under promotional_stop_page, with STOP_PAGE's ordinal as
     * the type and login as evt_ref. Every check runs after setup has returned.
     */
    private fun open(json: String) = Robolectric.buildActivity(StopPageActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), StopPageActivity::class.java)
            .putExtra("promotional_stop_page", json)
            .putExtra("type_of_stoppage", AppConstants.PROMO_LAYER.STOP_PAGE.ordinal)
            .putExtra("evt_ref", "login")).setup().get()

    /** A finger's tap on the middle of the page's view [id], through the window. */
    private fun touch(page: StopPageActivity, id: Int) {
        val at = windowBounds(page.findViewById(id))
        val t = SystemClock.uptimeMillis()
        // Sends DOWN and then UP at the same point and time through the decor view. The tap thus
        // goes through the window's hit-testing, unlike performClick on the view. Idling the main
        // looper afterwards runs the click work that a view posts on UP.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            page.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at.exactCenterX(), at.exactCenterY(), 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPageWithAWebLinkOpensIt() {
        val activity = open("""{"status":"200","data":{"web_url":"https://survey.example.test/csat?m=ZA1001"}}""")
        // The intent is read straight after setup, with no idling, and must be an ACTION_VIEW
        // whose data is the page's web_url.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals(Uri.parse("https://survey.example.test/csat?m=ZA1001"), next.data)
    }

    @Test
    fun aPageThatFailedClosesTheScreen() {
        // The failed page here has status 400 and an empty data object, and it must already be
        // finishing when setup returns.
        assertTrue(open("""{"status":"400","data":{}}""").isFinishing)
    }

    /** The survey stop page for a member of [type], its overall star bar and, for select and vip, its advisor bar. */
    private fun survey(type: String): StopPageActivity = open("""{"status":"200","data":{"type":"$type","survey_no":"7",
        "survey":[{"id":"5","reason":"Too few matches"}],"advisor_survey":[{"id":"9","reason":"Slow to answer"}]}}""")
        .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun aFreeMembersRatingShowsTheLinkThatSubmitsIt() {
        val page = survey("free")
        // Five stars must show the rate-now link. Moving the same bar down to two stars must show
        // the feedback link.
        page.findViewById<android.widget.RatingBar>(R.id.csat_ratingbar_stars).rating = 5f
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tv_rateNow).visibility)
        page.findViewById<android.widget.RatingBar>(R.id.csat_ratingbar_stars).rating = 2f
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tv_feedback).visibility)
    }

    @Test
    fun aSelectMemberWhoRatesTheAdvisorLastSeesTheLinkThatSubmitsIt() {
        val page = survey("select")
        // The select survey's overall bar is set to two and then five, and the advisor bar gets
        // four after that. The link is therefore checked with the advisor rated last.
        for (stars in listOf(2f, 5f)) page.findViewById<android.widget.RatingBar>(R.id.csat_ratingbar_stars_select).rating = stars
        page.findViewById<android.widget.RatingBar>(R.id.csat_ratingbar_stars2).rating = 4f
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tv_rateNow).visibility)
    }

    @Test
    fun starsDraggedBackToNoneKeepTheSurveyOpen() {
        val page = survey("select")
        // Each bar is raised to three and pulled back to zero. The test expects this to leave the
        // third text line empty and the page not finishing.
        for (bar in listOf(R.id.csat_ratingbar_stars_select, R.id.csat_ratingbar_stars2)) {
            page.findViewById<android.widget.RatingBar>(bar).rating = 3f
            page.findViewById<android.widget.RatingBar>(bar).rating = 0f
        }
        assertEquals("", page.findViewById<TextView>(R.id.csat_tv_text_line3).text.toString())
        assertFalse(page.isFinishing)
    }

    @Test
    fun thePhotoStopPagesButtonsOpenTheGalleryAndTheCamera() {
        val app = RuntimeEnvironment.getApplication()
        // The photo upload stop page is built with only its type and no promotional JSON.
        // Permissions are granted after setup and before any button is pressed.
        val page = Robolectric.buildActivity(StopPageActivity::class.java, Intent(app, StopPageActivity::class.java)
            .putExtra("type_of_stoppage", AppConstants.PROMO_LAYER.PHOTO_UPLOAD_STOPPAGE.ordinal)).setup().get()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        fun opened(label: Int): Intent? {
            // Clicks the one Button whose text equals the label's string, and single throws if
            // none or more than one carries that text. The started intent is then popped, so the
            // second call sees only its own.
            views(page.window.decorView).filterIsInstance<Button>().single { it.text.toString() == page.getString(label) }.performClick()
            settle({ shadowOf(page).peekNextStartedActivity() != null }, 5000)
            return shadowOf(page).nextStartedActivity
        }
        assertEquals(GalleryActivity::class.java.name, opened(R.string.from_gallery)?.component?.className)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, opened(R.string.camera)?.action)
    }

    /** The stop page that the home screen opens after [user]'s login, the back end placing the premium page for [member]. */
    private fun premiumPage(user: String, password: String, member: String): Intent {
        // The back end is told to place a stop page with the premium specialpromoname for the
        // member, who then logs in through the login screen's fields and button.
        backendRule.backend.promote(member, """{"promotional_stop_page": {"specialpromoname": "premium-proposition-stoppage", "landing_url": "https://www.example.test/premium"}}""")
        WorkRunner.manager(RuntimeEnvironment.getApplication())
        deviceIdCollected()
        val login = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.ed_username).setText(user)
        login.findViewById<EditText>(R.id.ed_login_password).setText(password)
        login.findViewById<View>(R.id.btn_login).performClick()
        var next: Intent? = null
        settle({ next = shadowOf(login).nextStartedActivity; next != null }, 10000)
        val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        var stop: Intent? = null
        // Drains the home screen's started intents until one targets StopPageActivity and records
        // it. If no such intent was drained, stop stays null and the !! on return throws.
        settle({ generateSequence { shadowOf(home).nextStartedActivity }.any { it.component!!.className == StopPageActivity::class.java.name && true.also { _ -> stop = it } } }, 15000)
        return stop!!
    }

    @Test
    fun aStopPageWithoutASpecialPromoNameLeavesTheHomeScreenOpen() {
        // This promotion has a landing page and a landing URL but no specialpromoname. After login
        // the home screen is given 8000 as settle's millis and must not be finishing.
        backendRule.backend.promote("ZA1004", """{"promotional_stop_page": {"landing_page": "my_matches", "landing_url": "https://www.example.test/offer"}}""")
        WorkRunner.manager(RuntimeEnvironment.getApplication())
        deviceIdCollected()
        val login = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.ed_username).setText("simran@example.test")
        login.findViewById<EditText>(R.id.ed_login_password).setText("simran-pass-4")
        login.findViewById<View>(R.id.btn_login).performClick()
        var next: Intent? = null
        settle({ next = shadowOf(login).nextStartedActivity; next != null }, 10000)
        val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle(millis = 8000)
        assertFalse(home.isFinishing)
    }

    @Test
    fun aWomanWithNoPhotoSeesTheFemalePlaceholder() {
        // Simran (mobile verified) with her photos taken away; the back end gives her gender as "female".
        backendRule.backend.takePhotosAway("ZA1004")
        val page = Robolectric.buildActivity(StopPageActivity::class.java, premiumPage("simran@example.test", "simran-pass-4", "ZA1004")).setup().get()
        // createdFromResId is the resource id Robolectric recorded when the drawable was loaded,
        // so this checks which placeholder the page set on the profile picture.
        assertEquals(R.drawable.wrapped_ic_female_round_placeholder, shadowOf(page.findViewById<ImageView>(R.id.civProfilePic).drawable).createdFromResId)
    }

    @Test
    fun aMemberWithNoPhotoSeesThePremiumPageWithThePlaceholder() {
        // Harpreet has no photo; his mobile verified, the back end places the premium stop page.
        val backend = backendRule.backend
        val token = backend.token("harpreet@example.test", "harpreet-pass-3")
        // Verifies the member's mobile on the back end first. The sms request makes the back end
        // text the number, and the first four characters of the last text are sent back as the otp
        // with the dial-code-prefixed number.
        backend.send("POST", "api/verification/ZA1003?type=sms", token, JSONObject().put("mobile", "9815000003"))
        val code = backend.textsTo("9815000003").last().substring(0, 4)
        backend.send("PUT", "api/verification/ZA1003?type=phone", token, JSONObject().put("mobile", "+91-9815000003").put("otp", code))
        val stop = premiumPage("harpreet@example.test", "harpreet-pass-3", "ZA1003")
        // The page shows his round placeholder: the sign-in kept his photo status (photo_request).
        val page = Robolectric.buildActivity(StopPageActivity::class.java, stop).setup().get()
        assertEquals(R.drawable.wrapped_ic_male_round_placeholder, shadowOf(page.findViewById<ImageView>(R.id.civProfilePic).drawable).createdFromResId)
        // Skip and View Plans show their words; a finger's tap on View Plans opens the plans, one on Skip closes the page.
        assertEquals(listOf("Skip", "View Plans"), listOf(R.id.tvSkip, R.id.btnViewPlans).map { page.findViewById<TextView>(it).text.toString() })
        // Pops every intent already started on the application, so the plans assertion below sees
        // only what the View Plans touch starts.
        val app = shadowOf(RuntimeEnvironment.getApplication()).also { a -> generateSequence { a.nextStartedActivity }.count() }
        touch(page, R.id.btnViewPlans)
        assertEquals(PaymentPlansActivity::class.java.name, app.nextStartedActivity?.component?.className)
        // A second page from the same intent keeps the Skip check apart from the View Plans tap.
        // Skip is touched on its container clSkip, not on the text view tvSkip.
        val again = Robolectric.buildActivity(StopPageActivity::class.java, stop).setup().get()
        touch(again, R.id.clSkip)
        assertTrue(again.isFinishing)
    }
}
