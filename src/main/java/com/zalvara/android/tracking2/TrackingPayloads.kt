/*
 * Builds Snowplow payload maps for field-level member events. buildMemberLoginPayload reads raw
 * event data, Base64-decodes entry_point, and adds fixed domain and platform values.
 * buildFieldPayload assembles the same five leading keys from explicit arguments, without decoding
 * and without those two extra keys.
 */
package com.zalvara.android.tracking2

import android.util.Pair
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants

class TrackingPayloads {

    companion object {

        fun buildMemberLoginPayload(data: Map<String, Any?>): Map<String, Any?> {
            // The decode here is not wrapped in a catch, so any exception it raises reaches the
            // caller, such as NonMandatoryNotificationHandler.invoke.
            return mapOf(
                "memberlogin" to (data["memberlogin"] ?: ""),
                "entry_point" to ZalvaraUtils.getBase64Decode((data["entry_point"] ?: "").toString()),
                "field_name" to (data["field_name"] ?: ""),
                "field_value" to (data["field_value"] ?: ""),
                "section" to (data["section"] ?: ""),
                "domain" to "sikh",
                "platform" to AppConstants.OS
            )
        }

        fun buildFieldPayload(ml: String, evtRef: String, field: Pair<String, String>, section: String): Map<String, Any?> {
            return mapOf(
                "memberlogin" to ml,
                "entry_point" to evtRef,
                "field_name" to field.first,
                "field_value" to field.second,
                "section" to section
            )
        }

    }
}
