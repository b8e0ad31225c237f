/*
 * Checks the view states that PayToStayViewModel derives from a PayToStayConfigInfo parsed out of
 * real shared preferences. storedConfig clears a private preferences file, writes the three shared
 * texts plus whatever the case adds, and parses the file with getPayToStayConfig. viewModel wraps
 * that config in a fixed PayToStayConfigSource whose LiveData already hold their values. current
 * reads a LiveData's value through a forever observer.
 */
package com.zalvara.android.ui.main.pay2stay

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.data.network.models.dashboard.response.PayToStayConfigInfo
import com.zalvara.android.data.network.models.dashboard.response.getPayToStayConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The pay-to-stay stoppage as the stored configuration decides it: the page for the last free
 * day, the day count before it, and the welcome page of a new member.
 */
@RunWith(RobolectricTestRunner::class)
class PayToStayStoppageRulesTest {

    private fun storedConfig(edit: SharedPreferences.Editor.() -> Unit): PayToStayConfigInfo {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pay_to_stay_test", Context.MODE_PRIVATE)
        // Clearing first keeps keys written by an earlier call in the same test out of the next
        // config.
        prefs.edit().clear().apply {
            putString("pay_to_stay_stoppage_main_text", "Become a Premium member")
            putString("pay_to_stay_stoppage_description", "to keep your account")
            putString("pay_to_stay_stoppage_cta_text", "Upgrade")
            edit()
        }.commit()
        return getPayToStayConfig(prefs)
    }

    private fun viewModel(config: PayToStayConfigInfo, dialog: Triple<Boolean, String, String>? = null) =
        PayToStayViewModel(object : PayToStayConfigSource {
            override fun getPayToStayConfig(): LiveData<PayToStayConfigInfo> = MutableLiveData(config)
            override fun getPayToStayConfigUpdates(): LiveData<PayToStayConfigInfo> = MutableLiveData(config)
            override fun getPaymentStoppageStatus(): LiveData<Boolean?> = MutableLiveData(false)
            // dialog defaults to null. In the welcome cases the first element decides whether the
            // welcome shows, the name follows "Welcome " and the third element comes back as the
            // image.
            override fun getPayToStayDialogEvents(): LiveData<Triple<Boolean, String, String>> = MutableLiveData(dialog)
            override fun setLoading(loadingState: Boolean) = Unit
        })

    private fun <T> LiveData<T>.current(): T? {
        var value: T? = null
        // A MutableLiveData built with a value delivers it to a new observer at once, so value is
        // already filled when this returns.
        observeForever { value = it }
        return value
    }

    @Test
    fun lastFreeDayHasItsOwnPageEarlierDaysAreCounted() {
        val lastDay = storedConfig { putInt("pay_to_stay_time_left", 1) }
        // One day left gives LastDayViewState, which carries only the cta text, main text and
        // description, in that order.
        assertEquals(LastDayViewState("Upgrade", "Become a Premium member", "to keep your account"),
            viewModel(lastDay).getStoppageState().current())

        val fiveDays = storedConfig {
            putInt("pay_to_stay_time_left", 5)
            putString("pay_to_stay_stoppage_calendar_text", "days left")
        }
        // Five days left is padded to two digits, "05", and the stored calendar text rides along
        // as the second field.
        assertEquals(StoppageViewState("05", "days left", "Upgrade", "Become a Premium member", "to keep your account"),
            viewModel(fiveDays).getStoppageState().current())
    }

    @Test
    fun newMemberWelcomeShowsOnlyWhenTheDialogAsksForIt() {
        // Without a calendar text the registration texts are read; with one they are not, and the
        // highlight falls back to the seven free days.
        val regFlow = storedConfig {
            putString("pay_to_stay_reg_stoppage_description", "just for you")
            putString("pay_to_stay_stoppage_reg_description_highlight", "7 Days free")
        }
        assertEquals(NewMemberPayToStayStoppageViewState("Welcome Asha, ", "just for you", "7 Days free",
            "to keep your account", "asha.jpg", "Upgrade"),
            viewModel(regFlow, Triple(true, "Asha", "asha.jpg")).getRegStoppageState().current())

        val counted = storedConfig { putString("pay_to_stay_stoppage_calendar_text", "days left") }
        // counted stores a calendar text and no registration texts. The expected state has an
        // empty description and the highlight "7 day free", not the "7 Days free" stored in
        // regFlow.
        assertEquals(NewMemberPayToStayStoppageViewState("Welcome Asha, ", "", "7 day free",
            "to keep your account", "asha.jpg", "Upgrade"),
            viewModel(counted, Triple(true, "Asha", "asha.jpg")).getRegStoppageState().current())

        // With false as the first element, the same config gives PayToStayEmptyState and
        // HideStrip. With true it gives ShowStrip.
        assertEquals(PayToStayEmptyState,
            viewModel(regFlow, Triple(false, "Asha", "asha.jpg")).getRegStoppageState().current())
        assertEquals(HideStrip, viewModel(regFlow, Triple(false, "Asha", "asha.jpg")).getStripVisibility().current())
        assertEquals(ShowStrip, viewModel(regFlow, Triple(true, "Asha", "asha.jpg")).getStripVisibility().current())
    }
}
