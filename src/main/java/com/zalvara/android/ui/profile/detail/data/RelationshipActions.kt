/*
 * Holds the actions and contact state for one relationship, with Gson mapping the keys named in
 * @SerializedName onto camelCase properties. contactStatus stays a raw string and becomes a
 * RelationshipStatus only when contactStatusEnum is called.
 */
package com.zalvara.android.ui.profile.detail.data

import com.google.gson.annotations.SerializedName
import com.zalvara.android.model.relationship.RelationshipStatus

data class RelationshipActions(val can_cancel: Boolean,
                   val can_chat: Boolean,
                   val can_send_reminder: Boolean,
                   @SerializedName("contacts_status")var contactStatus: String,
                   @SerializedName("maybe_action")val maybe: Boolean,
                   val ignored: Boolean,
                   @SerializedName("can_communicate") val canCommunicate: Boolean,
                   @SerializedName("blocked_timestamp") val blockedTimestamp :Long?,
                   val actionDate : Long? = null,
                   @SerializedName("expiry_status") val expiryStatus : String? = null,
                   @SerializedName("expiry_days_left") val expiryDaysLeft : Int = -1,
                   val block_connect : Boolean = false,
                   val just_joined : Boolean = false
) {

    enum class EnumExpiringStates{
        not_expiring,
        expiring,
        expiring_soon,
        expiring_today
    }


    /**
     * Uppercases contactStatus before valueOf, so "pending" resolves the same as "PENDING". A
     * string that matches no constant throws and falls back to NOT_CONTACTED, so "xyz" gives
     * NOT_CONTACTED.
     */
    fun contactStatusEnum(): RelationshipStatus {
        return try {
            RelationshipStatus.valueOf(contactStatus.uppercase())
        } catch (e: Exception) {
            e.printStackTrace()
            RelationshipStatus.NOT_CONTACTED
        }
    }

}
