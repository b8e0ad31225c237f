/*
 * Implements the repository with three kinds of state. Interest and accept counters live only in
 * memory on this instance. Conclude and postpone data live in the persisted AppRatingPreference.
 * Thresholds and access mode come from the AppRatingLayerConfig held in preferences. initialize or
 * getPostponeAllowed copies that config into the lateinit config field, so getRequiredInterest,
 * getAccess and postpone need one of them called first. Each tracked event goes to two trackers,
 * and feedback is sent over the network on a background executor.
 */
package com.zalvara.android.ui.app_rating

import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.network.RetroFitRestClient
import com.zalvara.android.data.network.models.OfflineModel
import com.zalvara.android.data.network.models.dashboard.response.AppRatingLayerConfig
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import java.util.Calendar
import retrofit2.Response

class AppRatingRepositoryImpl constructor(
    private val preferenceHelper: IPreferenceHelper,
    private val executors: AppExecutors,
    private val trueViewTracking: TrueViewTracking,
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val expAppRatingUX: ExperimentBucket
) : AppRatingRepository {

    override fun incrementAccept() {
        acceptCount++
    }

    override fun incrementAcceptReceived() {
        acceptReceivedCount++
    }

    override fun incrementInterest() {
        interestCount++
    }

    override fun getRequiredInterest(): Int = config.requiredInterest

    override fun getAcceptReceivedCount(): Int = acceptReceivedCount

    override fun getAcceptCount(): Int = acceptCount

    override fun getInterestCount(): Int = interestCount

    override fun getPostponeCount(): Int = preferenceHelper.appRatingPreference.postponeCount

    override fun getPostponedUntil(): Long = preferenceHelper.appRatingPreference.postponedAt

    override fun getPostponeAllowed(): Int {
        loadConfig()
        return config.postponeAllowed
    }

    /**
     * An access string that matches no enum constant yields Disabled, as does any other throw,
     * such as reading config before it is loaded.
     */
    override fun getAccess(): AppRatingTriggerAccess {
        return try {
            val value = AppRatingTriggerAccess.valueOf(config.access)
            value
        } catch (th: Throwable) {
            AppRatingTriggerAccess.Disabled
        }
    }

    override fun isConcluded(): Boolean = preferenceHelper.appRatingPreference.concluded

    /**
     * Clearing postponedAt means a concluded state leaves no pending postponement behind.
     */
    override fun conclude() {
        val pref = preferenceHelper.appRatingPreference
        preferenceHelper.appRatingPreference = pref.copy(
            concluded = true,
            postponedAt = 0
        )
    }

    /**
     * Example: with requiredPostponedDays set to 7, postponedAt becomes now plus seven calendar
     * days in millis, and the postpone count rises by one.
     */
    override fun postpone() {
        val pref = preferenceHelper.appRatingPreference
        preferenceHelper.appRatingPreference = pref.copy(
            postponedAt = Calendar.getInstance().addDays(requiredPostponedDays()).timeInMillis,
            postponeCount = pref.postponeCount + 1
        )
    }

    /**
     * The experiment bucket given at construction tags the Kafka payload.
     */
    override fun trackEvent(event: String, eventJourney: EventTrackingData) {
        trueViewTracking.track(eventJourney, event, "")
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(
                ProjectTracking.ProjectNames.app_rating_bottomsheet,
                event,
                expAppRatingUX
            )
        )
    }

    private fun requiredPostponedDays(): Int {
        return config.requiredPostponedDays
    }

    override fun submitFeedback(feedbackMap: Map<String, String>) {
        executors.networkIO().execute(FeedbackSubmitTask(feedbackMap))
    }


    /**
     * execute() runs the call synchronously on the executor thread. Any exception is printed and
     * dropped, so the caller of submitFeedback never learns of a failure.
     */
    internal class FeedbackSubmitTask(private val feedbackMap: Map<String, String>) : Runnable {
        override fun run() {
            val rd = RetroFitRestClient.getClient()
            try {
                val feedbackSubmitResponse: Response<OfflineModel> =
                    rd.loadFeedbackDetails(feedbackMap).execute()
                feedbackSubmitResponse.isSuccessful
            } catch (e: Exception) {
                val message = e.toString()
                print(message)
            }
        }
    }




    /**
     * These counters start at zero for each instance and are not persisted, so they last only as
     * long as this repository object.
     */
    private var interestCount = 0
    private var acceptCount = 0
    private var acceptReceivedCount = 0

    /**
     * Only the two accept counters are cleared; interestCount keeps its value.
     */
    override fun reset() {
        acceptReceivedCount = 0
        acceptCount = 0
    }

    override fun initialize() {
        loadConfig()
    }

    private fun loadConfig() {
        config = preferenceHelper.appRatingConfig
    }

    lateinit var config: AppRatingLayerConfig

    /**
     * Mutates and returns the receiving Calendar, so the caller's own instance is changed.
     */
    fun Calendar.addDays(days: Int) = this.apply {
        add(Calendar.DATE, days)
    }

}
