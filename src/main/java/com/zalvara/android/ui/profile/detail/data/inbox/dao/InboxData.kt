package com.zalvara.android.ui.profile.detail.data.inbox.dao

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalvara.android.ui.profile.detail.data.inbox.InvitationData
import com.zalvara.android.ui.profile.detail.data.inbox.InvitationDetails

/**
 * A profile's invitation as the inbox shows it, one row a profile.
 */
@Entity
data class InboxData(@PrimaryKey val profileId: String,
                     @Embedded val invitationData: InvitationData,
                     @Embedded val invitationDetails: InvitationDetails)
