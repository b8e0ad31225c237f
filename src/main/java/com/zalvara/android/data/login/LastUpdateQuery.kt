/*
 * Holds one server response as a single immutable value that Gson fills by matching each JSON key
 * to a property through its @SerializedName annotation. Groups of settings arrive as nested
 * models, string-keyed maps and lists. The type does no work of its own; readers simply take the
 * fields they need once parsing is done.
 */
package com.zalvara.android.data.login

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.dashboard.response.AppRatingLayerConfig
import com.zalvara.android.data.network.models.dashboard.response.AppseeStatus
import com.zalvara.android.data.network.models.dashboard.response.ExperimentItem
import com.zalvara.android.data.network.models.dashboard.response.LandingView
import com.zalvara.android.data.network.models.dashboard.response.MaxPhotoCount
import com.zalvara.android.data.network.models.dashboard.response.MessageText
import com.zalvara.android.data.network.models.dashboard.response.MostPreference
import com.zalvara.android.data.network.models.dashboard.response.PushTokenData
import com.zalvara.android.data.network.models.dashboard.response.android_cache.AndroidCacheRemote
import com.zalvara.android.feature.hq_profile.data.repository.network.model.HqProfileModel
import com.zalvara.android.repo.auth.batch.BannerData
import com.zalvara.android.ui.chat.meet.ZalvaraMeetProjectDetails
import com.zalvara.android.ui.match_pool_screens_soa.model.SuggestionsData

/**
 * The JSON key, not the Kotlin name, decides the mapping, so a property can be renamed freely, but
 * editing an annotation string breaks parsing; note that "video_call" and "voice_call" share one
 * model type. Gson sets fields by reflection, so a missing key can leave even a non-nullable
 * property null. Single experiments such as "rv_gating" come as separate fields, while
 * "experiment" and "experiment_actual" are maps keyed by string.
 */
data class LastUpdateQuery(
    @SerializedName("app_config")
    val appConfig: AppConfig,
    @SerializedName("content_settings")
    val contentSettings: Map<String, Boolean>,
    @SerializedName("messages")
    val messages: Map<String, String>,
    @SerializedName("whatsapp_cta")
    val whatsappCtaExperiment: ExperimentItem?,
    @SerializedName("rv_gating")
    val rvGating: ExperimentItem?,
    @SerializedName("free_message_state")
    val freeMessageExperiment: ExperimentItem?,
    @SerializedName("experiment")
    val experiment: Map<String, ExperimentItem>?,
    @SerializedName("experiment_actual")
    val experimentActual: Map<String, ExperimentItem>?,
    @SerializedName("south_asian_countries")
    val southAsianCountries: List<String>?,
    @SerializedName("video_call")
    val zalvaraMeet: ZalvaraMeetProjectDetails,
    @SerializedName("appsee")
    val appsee: AppseeStatus,
    @SerializedName("voice_call")
    val audioCalling: ZalvaraMeetProjectDetails,
    @SerializedName("most_preference")
    val mostPreference: MostPreference,
    @SerializedName("upgrade_premium")
    val upgradePremium: BannerData,
    @SerializedName("photo")
    val photoCount: MaxPhotoCount,
    @SerializedName("push_token")
    val pushTokenData: PushTokenData,
    @SerializedName("landing_view")
    val landingView: LandingView,
    @SerializedName("android_ratings_layer")
    val appRatingLayerConfig: AppRatingLayerConfig,
    @SerializedName("message_text")
    val messageText: MessageText,
    @SerializedName("hq_rat")
    val hq_profile: HqProfileModel?,
    @SerializedName("suggestions")
    val suggestions: SuggestionsData?,
    @SerializedName("android_cache")
    val android_cache: AndroidCacheRemote?
)
