/*
 * Stores a LastUpdateQuery response in two ways. backport writes single flags, messages and
 * experiment buckets into the older key-value preferences and the preference helper. sync keeps
 * the app config, content settings, messages and meet details in memory and writes them as JSON
 * through PreferenceStore. The constructor points the store at the "AppConfig" key and then reads
 * the four saved JSON entries. save runs backport before sync, and logout clears both the
 * in-memory copies and the store.
 */
package com.zalvara.android.data.preference

import com.zalvara.android.data.login.AppConfig
import com.zalvara.android.data.login.LastUpdateQuery
import com.zalvara.android.data.network.models.dashboard.response.ExperimentItem
import com.zalvara.android.experiment.ExperimentStore
import com.zalvara.android.experiment.PreferenceStore
import com.zalvara.android.g.q.mapper.ExperimentFilter
import com.zalvara.android.g.q.mapper.RequestDTO
import com.zalvara.android.ui.chat.meet.ZalvaraMeetProjectDetails
import com.zalvara.android.utils.extensions.toYN
import com.evvitix.helpers.session.Session

class PrefSaverOld(
    private val oldPref: PreferenceUtil,
    private val prefStore: PreferenceStore,
    private val experimentStore: ExperimentStore,
    private val appPreferenceHelper: IPreferenceHelper,
    private val addABToRUM: ExperimentFilter,
) : Session {

    /**
     * Keys for the two auto-move settings written in saveAppConfig.
     */
    companion object {
        const val AUTO_MOVE_DURATION = "auto_move_duration"
        const val AUTO_MOVE_ENABLE = "auto_move_enable"
    }


    init {

        // The store key is set before loadFromDisk makes its first read.
        prefStore.key = "AppConfig"
        loadFromDisk()
    }

    val TAG = "PrefSaver"

    /**
     * Experiment buckets are written only when data.experiment is non-null. The South Asian
     * country list is written last.
     */
    private fun backport(data: LastUpdateQuery) {
        saveAppConfig(data.appConfig)

        saveContentSetting(data.contentSettings)
        saveMessages(data.messages)

        // toMutableMap gives a new map, so the extra experiments below are added without changing
        // the response's own map.
        val experiments = data.experiment?.toMutableMap()

        experiments?.also {
            // A missing standalone experiment falls back to a default ExperimentItem, so each of
            // these keys is present whenever data.experiment is.
            experiments.put("whatsapp_cta", data.whatsappCtaExperiment ?: ExperimentItem())
            experiments.put("free2free_draft", data.freeMessageExperiment ?: ExperimentItem())
            experiments.put("zalvara_meet_voice",
                ExperimentItem((data.audioCalling.experimentBucket)))
            experiments.put("zalvara_meet",
                ExperimentItem((data.zalvaraMeet.experimentBucket)))
            experiments.put("rv_gating", data.rvGating ?: ExperimentItem())
            // true maps to bucket B and false to bucket A. A null value gives an empty bucket.
            val isB = data.hq_profile?.show_hq_profile
            experiments.put("show_hq_profile",
                ExperimentItem(if (isB == null) "" else isB.toAB()))

            data.experimentActual?.let { map ->
                val renamedExperiment =
                    LinkedHashMap<String, ExperimentItem>(
                        map.size
                    )

                // Each actual experiment gets a "-A" suffix, so key exp1 becomes exp1-A and sits
                // beside a same-named entry instead of replacing it.
                for ((k, v) in map) {
                    renamedExperiment["$k-A"] = v
                }
                experiments.putAll(renamedExperiment)
            }
        }

        saveExperiments(experiments)

        saveSouthAsianCountries(data.southAsianCountries)
    }

    private fun Boolean.toAB(): String {
        return if (this) "B" else "A"
    }

    /**
     * Each entry read as null or blank leaves its field null; any other entry is parsed with the
     * store's Gson.
     */
    private fun loadFromDisk() {
        val appConfig: String? = prefStore.getSharedPreferences2().getString("appConfig", "")
        _appConfig = if (appConfig.isNullOrBlank().not())
            prefStore.gson.fromJson(appConfig, AppConfig::class.java)
        else null

        val appContent: String? = prefStore.getSharedPreferences2().getString("contentSettings", "")
        // isNullOrBlank().not().not() equals isNullOrBlank(): a blank or missing entry gives null,
        // and anything else is parsed as a map.
        _contentSettings = if (appContent.isNullOrBlank().not().not()) {
            null
        } else {
            prefStore.gson.fromJson(appContent, Map::class.java) as Map<String, Boolean>
        }

        val appMessages: String? = prefStore.getSharedPreferences2().getString("messages", "")
        _messages = if (appMessages.isNullOrBlank().not().not()) {
            null
        } else {
            prefStore.gson.fromJson(appMessages, Map::class.java) as Map<String, String>
        }

        val zalvaraMeet: String? = prefStore.getSharedPreferences2().getString("video_call", "")
        _zalvaraMeetInitCredentials = if (zalvaraMeet.isNullOrBlank().not().not()) {
            null
        } else {
            prefStore.gson.fromJson(zalvaraMeet, ZalvaraMeetProjectDetails::class.java)
        }
    }

    /**
     * bothPartyPay is stored as A or B and uploadWebp through toYN. The payment phone goes both to
     * the old preferences and to the helper.
     */
    private fun saveAppConfig(appConfig: AppConfig) {
        oldPref.setPreference("both_party_p", appConfig.bothPartyPay.toAB())
        oldPref.setPreference("logger_payment_telephone", appConfig.paymentTelephone)
        appPreferenceHelper.paymentSupportContactNo = appConfig.paymentTelephone

        oldPref.setPreference("server_timezone", appConfig.serverTimezone)
        oldPref.setPreference("logger_support_telephone", appConfig.supportTelephone)
        oldPref.setPreference("set_snowplow", appConfig.trackSnowplow)
        oldPref.setPreference("is_webp_conversion_enabled", appConfig.uploadWebp.toYN())

        // keep the stored sound setting, defaulting to "Y" when none is stored yet
        val sound = if (oldPref.hasContainedPreferenceKey("sound")) {
            oldPref.getPreference("sound")
        } else {
            "Y"
        }

        oldPref.setPreference("sound", sound)
        oldPref.setPreference("app_update_available", appConfig.appUpdateAvailable)
        oldPref.setPreference("app_update_duration", appConfig.duration)
        oldPref.setPreference("isCTEnabled", appConfig.isCTEnabled)
        val auto_move = appConfig.autoMove
        // The duration is written only when present, so an earlier duration stays if the new
        // config has none. The enable flag is written every time.
        auto_move.durationAutoMove?.let { oldPref.setPreference(AUTO_MOVE_DURATION, it) }
        oldPref.setPreference(AUTO_MOVE_ENABLE, auto_move.isEnable)
    }

    /**
     * Each content flag is stored under its own key as the toYN form of its boolean.
     */
    private fun saveContentSetting(data: Map<String, Boolean>) {
        for ((key, value) in data) {
            oldPref.setPreference(key, value.toYN())
        }
    }

    private fun saveMessages(data: Map<String, String>) {
        for ((key, value) in data) {
            oldPref.setPreference(key, value)
        }
    }

    /**
     * A null list leaves the settings untouched. Otherwise the list becomes a set, which drops
     * duplicates, and the whole settings model is written back.
     */
    private fun saveSouthAsianCountries(southAsianCountries: List<String>?) {
        southAsianCountries?.also {
            val model = appPreferenceHelper.settingsInfo
            model.southAsianCountries = southAsianCountries.toSet()
            appPreferenceHelper.setSettingInfo(model)
        }

    }

    /**
     * Writes the same four keys that loadFromDisk reads. The first three go through the public
     * getters, which return the fields sync has just set.
     */
    private fun saveToDisk() {
        prefStore.putObject("appConfig", appConfig)
        prefStore.putObject("contentSettings", contentSettings)
        prefStore.putObject("messages", messages)
        prefStore.putObject("video_call", _zalvaraMeetInitCredentials)
    }

    /**
     * The fields are assigned before saveToDisk because it reads them.
     */
    private fun sync(data: LastUpdateQuery) {
        _appConfig = data.appConfig
        _contentSettings = data.contentSettings
        _messages = data.messages
        _zalvaraMeetInitCredentials = data.zalvaraMeet

        saveToDisk()
    }

    private var _appConfig: AppConfig? = null
    val appConfig: AppConfig?
        get() = _appConfig

    private var _contentSettings: Map<String, Boolean>? = null
    val contentSettings: Map<String, Boolean>?
        get() = _contentSettings

    private var _messages: Map<String, String>? = null
    val messages: Map<String, String>?
        get() = _messages

    // Zalvara Meet
    private var _zalvaraMeetInitCredentials: ZalvaraMeetProjectDetails? = null

    /**
     * Exposes only projectParams of the stored meet details, or null when none are stored.
     */
    val zalvaraMeetInitCredentials: ZalvaraMeetProjectDetails.Credentials?
        get() = _zalvaraMeetInitCredentials?.projectParams

    val zalvaraMeetChatBannerFlag: Boolean?
        get() = _zalvaraMeetInitCredentials?.showBanner

    fun isInitialized() {
        appConfig
        contentSettings
        messages
    }

    /**
     * Clears the in-memory copies, then clears the store through clear2.
     */
    override fun logout() {
        _appConfig = null
        _messages = null
        _contentSettings = null
        _zalvaraMeetInitCredentials = null

        prefStore.clear2()
    }

    /**
     * backport writes into the older preferences, then sync replaces the in-memory copies and
     * their JSON.
     */
    fun save(data: LastUpdateQuery) {
        backport(data)
        sync(data)
    }

    /**
     * Each item is reduced to its bucket as text, keeping insertion order. That map goes to the
     * experiment store and, wrapped in a RequestDTO, to addABToRUM.filter. A null map does
     * nothing.
     */
    fun saveExperiments(experiment: Map<String, ExperimentItem>?) {
        experiment?.also {
            val experiments =
                LinkedHashMap<String, String>(
                    experiment.size
                )

            for ((k, v) in experiment) {
                experiments[k] = v.bucket.toString()
            }

            experimentStore.setData(experiments)
            addABToRUM.filter(RequestDTO(experiments))
        }
    }


}
