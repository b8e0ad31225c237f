package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import backend.holdingAnswers
import backend.settle
import backend.signIn
import com.sikhshaadi.android.R
import com.zalvara.android.matchpool.delegates.DelegateListAdapter
import com.zalvara.android.ui.advanced_search.dataLayer.database.LookUpDataBaseHelper
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData
import com.zalvara.android.utils.constants.AppConstants
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The redesigned partner preferences screen, opened as the main screen's navigator opens it in bucket B. */
@RunWith(RobolectricTestRunner::class)
class MatchPoolRedesignScreensActivityTest {

    companion object {
        lateinit var backend: LocalBackend
        @BeforeClass @JvmStatic fun start() { backend = LocalBackend.startForApp() }
        @AfterClass @JvmStatic fun stop() = backend.close()
    }

    @Test
    fun showsTheMembersPartnerPreferencesFromTheBackEnd() {
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        // The main screen copies the lookup tables (the asset preferences.sqlite) at its start.
        LookUpDataBaseHelper(RuntimeEnvironment.getApplication()).createDataBase()
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchPoolRedesignScreensActivity::class.java)
            .putExtra("OPENFRAGMENT", "VIEW").putExtra("SCREENNAME", "PARTNERPREFERENCES")
            .putExtra("caller", AppConstants.FRAGMENT_TYPE.PARTNER_PREFENCES.ordinal)
        val activity = backend.holdingAnswers {
            Robolectric.buildActivity(MatchPoolRedesignScreensActivity::class.java, intent).setup().get().also { settle(millis = 300) }
        }
        val list = activity.findViewById<RecyclerView>(R.id.rv_partner_prefs_sections)
        @Suppress("UNCHECKED_CAST")
        val sections = { (list.adapter as DelegateListAdapter<MatchPoolRedesignOptionsUIData>).items.orEmpty() }
        settle({ sections().size > 1 })
        // The sections' rows are drawn by the row layout's data binding, which is not in the build
        // here (its Impl binds no views); the list holds the options as its rows would show them.
        val shown = sections().associate { it.matchPoolOptionTitle to it.listMatchPoolOptionObj.map { o -> o.listingValue } }
        // Priya looks for Sikh men of 26 to 33 (seed)
        assertTrue(shown.toString(), shown.getValue(MatchPoolRedesignOptionsUIData.BASIC_DETAILS).any { it.contains("26") && it.contains("33") })
        assertTrue(shown.toString(), shown.getValue(MatchPoolRedesignOptionsUIData.COMMUNITY).contains("Sikh"))
    }
}
