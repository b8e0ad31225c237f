package com.zalvara.android.ui.inbox.expiring

import com.google.gson.Gson

data class ExpiringInterestPreference(val coachMark: Boolean, val coachMarkForProfileDetail: Boolean) {

    /**
     * Serialized as JSON so fromString can read the same text back.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }

    companion object {
        /**
         * Malformed JSON gives null rather than an exception; a JSON null input also gives null.
         */
        fun fromString(json: String) : ExpiringInterestPreference? {
            return try{
                Gson().fromJson(json, ExpiringInterestPreference::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }
}
