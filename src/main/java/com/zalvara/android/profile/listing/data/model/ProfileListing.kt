/*
 * Room entity keyed by type alone, so one row per type, paired with a profile id.
 */
package com.zalvara.android.profile.listing.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ProfileListing (
            @PrimaryKey
            val type: String,
            val profileId: String
)
