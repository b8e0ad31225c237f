/*
 * Starts PayToStayRegStoppageActivity under Robolectric and checks which fragment lands in
 * pay_to_stay_container for a stored day count and bucket. The helper builds the same launch
 * intent, with FLAG_ACTIVITY_NO_HISTORY, and sets the strip trigger on the activity-scoped
 * PayToStayViewModel. It then idles the main looper so posted work settles before the fragment
 * manager is read. Preferences are written with commit so they are on disk before the activity is
 * built.
 */
package com.zalvara.android.ui.main.pay2stay

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.sikhshaadi.android.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The pay-to-stay stoppage: once the strip is asked for (as onboarding asks), a new member on the
 * seventh free day in bucket C gets the registration stoppage, any other member the plain one.
 */
@RunWith(RobolectricTestRunner::class)
class PayToStayRegStoppageActivityTest {

    private fun stoppage(): PayToStayRegStoppageActivity {
        // As PayToStayUtils.openRegStoppageActivity starts it.
        val start = Intent(RuntimeEnvironment.getApplication(), PayToStayRegStoppageActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        val activity = Robolectric.buildActivity(PayToStayRegStoppageActivity::class.java, start).setup().get()
        // ViewModelProvider on the activity hands back the instance scoped to that activity, so
        // the trigger reaches the model that any activity-scoped lookup of PayToStayViewModel
        // gets.
        ViewModelProvider(activity)[PayToStayViewModel::class.java].setStripTrigger(true)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theSeventhFreeDayInBucketCShowsTheRegistrationStoppage() {
        // Seven days left in bucket C should give the registration stoppage. The next test keeps
        // bucket C but stores 3 days, so only the day count separates the two outcomes.
        RuntimeEnvironment.getApplication().getSharedPreferences("zalvara.com_pref", Context.MODE_PRIVATE).edit()
            .putInt("pay_to_stay_time_left", 7).putString("pay_to_stay_bucket", "C").commit()
        val shown = stoppage().supportFragmentManager.findFragmentById(R.id.pay_to_stay_container)
        assertTrue(shown.toString(), shown is PayToStayRegStoppageFrag)
    }

    @Test
    fun anyOtherMemberGetsThePlainStoppage() {
        RuntimeEnvironment.getApplication().getSharedPreferences("zalvara.com_pref", Context.MODE_PRIVATE).edit()
            .putInt("pay_to_stay_time_left", 3).putString("pay_to_stay_bucket", "C").commit()
        val shown = stoppage().supportFragmentManager.findFragmentById(R.id.pay_to_stay_container)
        assertTrue(shown.toString(), shown is PayToStayStoppageFrag)
    }

    @Test
    fun openedAsTheHomeScreensPromotionOpensItThePageShows() {
        RuntimeEnvironment.getApplication().getSharedPreferences("zalvara.com_pref", Context.MODE_PRIVATE).edit()
            .putInt("pay_to_stay_time_left", 3).putString("pay_to_stay_bucket", "C").commit()
        // No other screen has asked for the strip.
        val start = Intent(RuntimeEnvironment.getApplication(), PayToStayRegStoppageActivity::class.java)
        // Unlike stoppage(), this never sets the strip trigger. The plain stoppage fragment is
        // still expected once the looper idles.
        val activity = Robolectric.buildActivity(PayToStayRegStoppageActivity::class.java, start).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = activity.supportFragmentManager.findFragmentById(R.id.pay_to_stay_container)
        assertTrue(shown.toString(), shown is PayToStayStoppageFrag)
    }
}
