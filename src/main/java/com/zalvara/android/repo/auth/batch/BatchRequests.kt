/*
 * Describes individual sub-requests for a batch call. Each nested data class implements
 * IBatchApi.BatchItem by fixing an HTTP method, a query map and a relative URL, mostly built from
 * the member login passed in. IBatchApi's fetch methods receive these items in a map keyed by
 * name. All values are computed once at construction, so an item does not change after it is
 * built.
 */
package com.zalvara.android.repo.auth.batch

import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.utils.constants.AppConstants

interface BatchRequests {

    data class DraftData(@Transient val memberlogin: String) : IBatchApi.BatchItem {

        override val method: String = "get"

        /**
         * fq is a JSON filter string sent as a single query value. DraftListData uses the same
         * filter and URL and differs only in asking for fieldset "message" instead of "setting".
         */
        override val query: Map<String, String> = mapOf(
            "fieldset" to "setting",
            "fq" to "{\"default\":{\"type\":\"connect\",\"action\":\"send\"}}"
        )

        override val relative_url: String = "/messages/$memberlogin/drafts"
    }

    data class DraftListData(@Transient val memberlogin: String) : IBatchApi.BatchItem {

        override val method: String = "get"

        override val query: Map<String, String> = mapOf(
            "fieldset" to "message",
            "fq" to "{\"default\":{\"type\":\"connect\",\"action\":\"send\"}}"
        )

        override val relative_url: String = "/messages/$memberlogin/drafts"
    }

    data class MemberContact(@Transient val memberlogin: String) : IBatchApi.BatchItem {

        override val method: String = "get"

        override val query: Map<String, String> = emptyMap()

        /**
         * The query map stays empty because every parameter is written into the URL itself.
         * profileids repeats the login, and metadata is a JSON object with an empty entry_point
         * and a platform taken from AppConstants.OS. For login "m1" the path starts
         * "/contacts/m1?profileids=m1".
         */
        override val relative_url: String =
            "/contacts/$memberlogin?profileids=$memberlogin&metadata={\"entry_point\":\"\",\"platform\":\"" + AppConstants.OS + "\"}"
    }

    data class Consents(@Transient val memberlogin: String) : IBatchApi.BatchItem {

        override val method: String = "get"

        override val query: Map<String, String> = mapOf("fields" to "consent")

        override val relative_url: String = "/consents/$memberlogin"
    }

    data class Memberships(@Transient val memberlogin: String) : IBatchApi.BatchItem {

        override val method: String = "get"

        override val query: Map<String, String> = emptyMap()

        override val relative_url: String = "/memberships/$memberlogin"
    }

    data class Notifications(@Transient val memberlogin: String) : IBatchApi.BatchItem {

        override val method: String = "get"

        /**
         * fieldset asks for both the unviewed and the total count in one item, and
         * include_declined is sent as the flag string "Y".
         */
        override val query: Map<String, String> = mapOf(
            "fieldset" to "unviewed_count,total_count",
            "include_declined" to "Y",
            "type" to "alert"
        )

        override val relative_url: String = "/notifications/$memberlogin"
    }

    data class Screening(@Transient val memberlogin: String) : IBatchApi.BatchItem {

        override val method: String = "get"

        override val query: Map<String, String> = emptyMap()

        override val relative_url: String = "/profiles/$memberlogin/screening"
    }

    data class ViewConfig(@Transient val memberlogin: String) : IBatchApi.BatchItem {

        override val method: String = "get"

        override val query: Map<String, String> = emptyMap()

        override val relative_url: String = "/profiles/$memberlogin/view-config"
    }

    data class AppData(@Transient val memberlogin: String, @Transient val density: Int) : IBatchApi.BatchItem {
        // Must be initialized before query, which joins it into the fieldset
        @Transient
        val list: List<String> = listOf(
            "app_config",
            "content_settings",
            "draft_messages",
            "experiment",
            "experiment_actual",
            "whatsapp_cta",
            "free_message_state",
            "south_asian_countries",
            "video_call",
            "voice_call",
            "appsee",
            "most_preference",
            "upgrade_premium",
            "photo",
            "push_token",
            "landing_view",
            "android_ratings_layer",
            "message_text",
            "hq_rat",
            "rv_gating",
            "suggestions",
            "android_cache"
        )
        override val method: String = "get"
        /**
         * For the 22-name list, fieldset becomes one comma string
         * "app_config,content_settings,...,android_cache" and experiment_actual becomes
         * "CA000324,CA000418". density is sent as its decimal text, so 3 becomes "3".
         */
        override val query: Map<String, String> = mapOf(
            "fieldset" to list.joinToString(","),
            "experiment_actual" to setOf("CA000324", "CA000418").joinToString(","),
            "campaign_type" to "whatsapp_cta",
            "density" to density.toString()
        )
        override val relative_url: String = "/config/user/$memberlogin"
    }


    data class SelfProfileData(@Transient val memberlogin: String) : IBatchApi.BatchItem {

        override val method: String = "get"

        /**
         * The login appears twice, as profileids and as member, so this item asks the profiles
         * endpoint for the caller's own profile with the self_profile_android decorator.
         */
        override val query: Map<String, String> = mapOf(
            "profileids" to memberlogin,
            "member" to memberlogin,
            "decorator_name" to "self_profile_android"
        )

        override val relative_url: String = "/profiles"
    }

    data class RecentChatProfileData(@Transient val memberlogin: String, val profileIDs: String) : IBatchApi.BatchItem {

        override val method: String = "get"

        override val query: Map<String, String> = mapOf(
            "member" to memberlogin,
            "profileids" to profileIDs,
            "decorator_name" to DECORATOR.CHAT.serverName
        )

        override val relative_url: String = "/profiles"
    }

    /**
     * Unlike RecentChatProfileData, the login goes into the path and no decorator is sent, so
     * profileids is the only query value.
     */
    data class RecentChatIsFilteredProfileData(@Transient val memberlogin: String, val profileIDs: String) : IBatchApi.BatchItem {

        override val method: String = "get"

        override val query: Map<String, String> = mapOf(
            "profileids" to profileIDs,
        )

        override val relative_url: String = "/profiles/$memberlogin/recentChatGroup"
    }
}
