/*
 * Decides which of three delivery paths a push data map takes. The choice depends only on the
 * map's type, version and wzrk_pn entries and on the experiment bucket. PushNotificationProcessor
 * uses the result to choose its sender.
 */
package com.zalvara.android.feature.push_notification.service

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

object NotificationClassifier {

    private fun isChatMessage(data: Map<String, String>): Boolean =
        "CHAT" == data["type"] || "MSG" == data["type"] || "MEET" == data["type"] || "MEET_VOICE" == data["type"] || "WOI" == data["type"]

    private fun isSupportedVersion(data: Map<String, String>): Boolean =
        "4" == data["version"] || "5" == data["version"]

    private fun isClevertapPush(data: Map<String, String>): Boolean =
        "wzrk_pn" in data

    @JvmStatic
    fun classify(
        data: Map<String, String>,
        experiment: ExperimentBucket
    ): NotificationProcessing =
        if (isChatMessage(data).not() && (isSupportedVersion(data) || isClevertapPush(data))) {
            // Only version 5 in bucket B gets NEW_B. For example, version 4, or a wzrk_pn map with
            // no version, stays NEW_A even in bucket B. Any chat-like type such as CHAT falls to
            // OLD.
            if (experiment == ExperimentBucket.B && data["version"] == "5") {
                NotificationProcessing.NEW_B
            } else {
                NotificationProcessing.NEW_A
            }
        } else {
            NotificationProcessing.OLD
        }
}
