package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.Gson
import java.util.Locale

/**
 * Provides a structure to represent filter query (fq)
 *
 * @property Default List of keys to be added in FQ
 */
data class Fq (
    val default: Default
) {
    /**
     * This method will work as toString for object to parse it to string while quering.
     */
    override fun toString(): String =
        Gson().toJson(this)

    /**
     * Provides a structure to represent keys of FQ
     *
     * @property profileid profile id of member whose profile details are being viewed
     * @property type type of events to be fetched for a member
     * @property action action that is performed by members on another member's profile
     * @property _type type of events
     * @property _action action performed by members on another member's profile
     * @key _type not serializable in response, so a key is stored for it
     * @key _action not serializable in response, so a key is stored for it
     */
    data class Default(
        val profileid: String,
        @Transient val _type: Type,
        @Transient val _action: Action
    ) {
        // Enum names are lowercased with Locale.ROOT so the output never depends on the device
        // locale; CONTACT_NEW becomes "contact_new".
        val type = _type.name.lowercase(Locale.ROOT)
        // Same rule as type: WHATSAPP_SEND is sent as "whatsapp_send". Renaming an enum constant
        // changes the value sent.
        val action = _action.name.lowercase(Locale.ROOT)

        /**
         * This method will work as toString for object to parse it to string while quering.
         */
        override fun toString(): String =
            Gson().toJson(this)
    }

    /**
     * Provides enum to define event type
     */
    enum class Type {
        /**
         * Order does not matter; only the lowercased name reaches the query, so names must match
         * what the server expects.
         */
        CONTACT_NEW,
        WHATSAPP
    }

    /**
     * Provides enum to define action performed on someone's profile
     */
    enum class Action {
        VIEWED,
        WHATSAPP_SEND
    }
}
