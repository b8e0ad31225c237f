/*
 * Models one notification event and builds two tracker maps from it. toTrackingMap flattens the
 * fields. buildTrackingMap turns the numeric event code into a name, Base64-decodes eventRef and
 * tid, and adds device and app details. buildCampaignMap splits the decoded tid on "|" into
 * attribution fields. Each private helper returns "" rather than throwing on bad input.
 */
package com.zalvara.android.tracking2

import android.os.Build
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import java.net.URLEncoder

data class NotificationTrackingPayload(
    val memberlogin: String?,
    val event: String,
    val type: String?,
    val eventRef: String?,
    val tid: String?,
    val style: String?,
    val amplified: Boolean?
) {

    /**
     * Null fields become "" and a null amplified becomes false, so the builders below always find
     * a value under each key.
     */
    fun toTrackingMap(): Map<String, Any?> = mapOf(
        "event_name" to event,
        "member_login" to (memberlogin ?: ""),
        "type" to (type ?: ""),
        "eventRef" to (eventRef ?: ""),
        "tid" to (tid ?: ""),
        "style" to (style ?: ""),
        "amplified" to (amplified ?: false)
    )

    companion object {

        // ---------- helpers ----------

        private fun decodeBase64OrEmpty(value: String?): String {
            // Null or empty input returns "" without calling the decoder. Any exception from
            // decoding is printed and also gives "".
            return try {
                value?.takeIf { it.isNotEmpty() }
                    ?.let { ZalvaraUtils.getBase64Decode(it) }
                    ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        private fun splitPipeValues(value: String?): List<String> {
            val decoded = decodeBase64OrEmpty(value)
            // An empty decode gives an empty list, not split's single empty element, so each
            // getOrNull in buildCampaignMap falls back to "".
            return if (decoded.isNotEmpty()) decoded.split("|") else emptyList()
        }

        private fun eventNameFromCode(value: Any?): String {
            return try {
                // The value is parsed from its string form: "2" or 2 gives "Click". Null (read as
                // "null"), "" or "abc" throw NumberFormatException and give "", as does any code
                // outside 1 to 4.
                when (value.toString().toInt()) {
                    1 -> "Delivered"
                    2 -> "Click"
                    3 -> "Viewed"
                    4 -> "Cancelled"
                    else -> ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        // ---------- analytics payload ----------

        fun buildTrackingMap(data: Map<String, Any?>): Map<String, Any?> {

            // An undecodable eventRef or tid becomes "" here rather than failing the whole map.
            return mapOf(
                "event_name" to eventNameFromCode(data["event_name"] ?: ""),
                "member_login" to (data["member_login"] ?: ""),
                "type" to (data["type"] ?: ""),
                "eventRef" to decodeBase64OrEmpty((data["eventRef"] ?: "").toString()),
                "tid" to decodeBase64OrEmpty((data["tid"] ?: "").toString()),
                "style" to (data["style"] ?: ""),
                "device_id" to URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8"),
                "device_name" to Build.MANUFACTURER + "-" + Build.MODEL,
                "platform" to "native-android",
                "os_version" to Build.VERSION.SDK_INT.toString(),
                "app_version" to "9.1.2",
                "domain" to "sikh",
                "amplified" to (data["amplified"] ?: false)
            )
        }

        // ---------- campaign / attribution payload ----------

        fun buildCampaignMap(data: Map<String, Any?>): Map<String, Any?> {

            val eventName = data["event_name"] ?: ""
            // tid stays encoded for hash_id and is decoded only inside splitPipeValues.
            val tid = data["tid"] ?: ""
            val amplified = data["amplified"] ?: false

            // TID structure (1-based → stored in 0-based list)
            // 1  receiver
            // 2  campaign_id
            // 3  batch_creation_date
            // 6  app_type
            // 7  app_platform
            // 8  device_id
            // 9  device
            // 10 channel

            val values = splitPipeValues(tid.toString())

            // Example: a tid decoding to "r|c|d" yields receiver "r", campaign_id "c",
            // batch_creation_date "d", and "" for the remaining split fields. Event code "2" gives
            // event_action "click".
            return mapOf(
                "event_action" to eventNameFromCode(eventName).lowercase(),
                "hash_id" to tid.toString(),
                "amplified" to amplified,
                "receiver" to values.getOrNull(0).orEmpty(),
                "campaign_id" to values.getOrNull(1).orEmpty(),
                "app_version" to "9.1.2",
                "app_type" to values.getOrNull(5).orEmpty(),
                "app_platform" to values.getOrNull(6).orEmpty(),
                "channel" to values.getOrNull(9).orEmpty(),
                "device" to values.getOrNull(8).orEmpty(),
                "device_id" to values.getOrNull(7).orEmpty(),
                "batch_creation_date" to values.getOrNull(2).orEmpty()
            )
        }
    }
}
