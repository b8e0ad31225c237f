/*
 * Runs PrefSaverOld.save on login updates parsed from JSON and checks the experiment map it hands
 * to the filter, the legacy keys it writes to PreferenceUtil, and the values it gives the
 * preference helper; logout then clears the app config.
 */
package com.zalvara.android.data.preference

import com.google.gson.Gson
import com.zalvara.android.data.login.LastUpdateQuery
import com.zalvara.android.experiment.ExperimentStore
import com.zalvara.android.experiment.PreferenceStore
import com.zalvara.android.g.q.mapper.ExperimentFilter
import com.zalvara.android.g.q.mapper.RequestDTO
import com.zalvara.android.g.q.mapper.ResponseDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class PrefSaverOldTest {
    private val context = RuntimeEnvironment.getApplication()
    private val settings = SettingPreferenceEntry()
    private var supportNumber: String? = null
    /**
     * The proxy returns the shared settings object and records the support number; every other
     * call returns null.
     */
    private val prefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IPreferenceHelper::class.java)) { _, method, args ->
        when (method.name) {
            "getSettingsInfo" -> settings
            "setPaymentSupportContactNo" -> { supportNumber = args[0] as String?; null }
            else -> null
        }
    } as IPreferenceHelper
    private var reported: RequestDTO? = null
    /**
     * The filter keeps the last request and answers with all of its keys, so no experiment is
     * dropped.
     */
    private val filter = object : ExperimentFilter {
        override fun filter(experiments: RequestDTO): ResponseDTO {
            reported = experiments
            return ResponseDTO(experiments.experiments.keys)
        }
    }

    /**
     * The hq text is spliced in before the last member, so it must be empty or a JSON member that
     * ends in a comma.
     */
    private fun update(hq: String) = Gson().fromJson("""{
        "app_config": {"both_party_pay": true, "payment_telephone": "+91 100", "server_timezone": "IST",
            "support_telephone": "+91 200", "track_snowplow": true, "upload_webp": false,
            "app_update_available": false, "duration": 3, "is_ct_enabled": false, "auto_move": {"enable": true}},
        "content_settings": {"show_chat": true}, "messages": {"welcome": "Hi"},
        "experiment": {"search": {"bucket": "B"}, "nudge": {}},
        "experiment_actual": {"search": {"bucket": "A"}},
        "video_call": {"experiment_bucket": "B"}, "voice_call": {"experiment_bucket": "A"},
        $hq "south_asian_countries": ["India", "Nepal"]}""", LastUpdateQuery::class.java)

    @Test
    fun theLoginUpdateFillsTheExperimentsAndTheLegacyKeys() {
        val experiments = ExperimentStore(PreferenceStore(context))
        val saver = PrefSaverOld(PreferenceUtil.getInstance(context), PreferenceStore(context), experiments, prefs, filter)
        saver.save(update(""""hq_rat": {"show_hq_profile": true},"""))

        val sent = reported!!.experiments
        // Keys come from several places: experiment buckets by name, experiment_actual under the
        // name plus -A, an empty object as an empty bucket, and the video and voice call buckets
        // as zalvara_meet and zalvara_meet_voice.
        assertEquals("B", sent["search"])
        assertEquals("A", sent["search-A"])
        assertEquals("", sent["nudge"])
        assertEquals("B", sent["zalvara_meet"])
        assertEquals("A", sent["zalvara_meet_voice"])
        // A true show_hq_profile reports bucket B, and whatsapp_cta is reported empty although the
        // update never names it.
        assertEquals("B", sent["show_hq_profile"])
        assertEquals("", sent["whatsapp_cta"])
        assertEquals(setOf("India", "Nepal"), settings.southAsianCountries)
        // The helper receives payment_telephone, not support_telephone.
        assertEquals("+91 100", supportNumber)

        val old = PreferenceUtil.getInstance(context)
        // A true both_party_pay is stored as B under both_party_p, and sound is Y although the
        // update has no such field.
        assertEquals("B", old.getPreference("both_party_p"))
        assertEquals("Y", old.getPreference("sound"))
        assertEquals("Y", old.getPreference("show_chat"))
        assertEquals("Hi", old.getPreference("welcome"))
        assertEquals("Hi", saver.messages!!["welcome"])

        // Without hq_rat the next save reports show_hq_profile as empty, so the earlier B does not
        // linger.
        saver.save(update(""))
        assertEquals("", reported!!.experiments["show_hq_profile"])

        saver.logout()
        assertNull(saver.appConfig)
        // A new saver over the same preferences also has no app config, so logout cleared the
        // stored copy as well as the field.
        assertNull(PrefSaverOld(PreferenceUtil.getInstance(context), PreferenceStore(context), experiments, prefs, filter).appConfig)
    }
}
