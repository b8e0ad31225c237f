/*
 * Holds data for the second card layout. It keeps the fields of InboxProfileCardData but replaces
 * subInfo with location, age_height, profession and caste. It also adds the isTwoPartyPay flag and
 * the expiry fields.
 */
package com.zalvara.android.ui.inbox.received.revamp

import com.zalvara.android.model.profile.menu.ProfileMenu
import com.zalvara.android.ui.profile.detail.data.BorderType
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.PhotoStatus
import com.zalvara.android.ui.profile.detail.data.RelationshipActions

/**
 * Data-class equals, hashCode and copy cover only the constructor fields, so the derived
 * is-prefixed getters below never affect equality.
 */
data class InboxProfileCardDataV2(
    override val profileId: String,
    val membershipTag: String,
    val isRecentlyJoined: Boolean,
    val displayPicture: String?,
    val displayName: String,
    val location: String ,
    val gender: GenderEnum,
    val timestampText: String,
    val message: String?,
    val twoPartyPay: String?,
    val isTwoPartyPay: Boolean,
    val photoRequestStatus: PhotoStatus?,
    val photoStatus: PhotoStatus,
    val profileInfoText: String?,
    val borderType: BorderType?,
    val receivedNew: Boolean,
    val maskedPhone: String,
    val profileOptionsMenu: List<ProfileMenu>,
    val canCommunicate: Boolean,
    val showNewMessageUI: Boolean,
    val age_height: String,
    val profession: String,
    val caste: String,
    val showExpiringTag: Boolean,
    val expiryStatus: RelationshipActions.EnumExpiringStates,
    val expiryDaysLeft: Int
): InboxLabel() {
    // The card reads its flags under their "is" names.
    val isReceivedNew: Boolean get() = receivedNew

    /**
     * This getter only mirrors showExpiringTag. Nothing here checks it against expiryStatus or
     * expiryDaysLeft.
     */
    val isShowExpiringTag: Boolean get() = showExpiringTag

    val isShowNewMessageUI: Boolean get() = showNewMessageUI
}
