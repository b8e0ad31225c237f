/*
 * Converts between the profile listing model and the stored profile type in both directions,
 * copying only type and profileId.
 */
package com.zalvara.android.chat.profiletype.mapping

import com.zalvara.android.profile.listing.data.model.ProfileListing
import com.zalvara.android.repo.profile.data.ProfileType

fun ProfileListing.toDaoModel(): ProfileType {
    return ProfileType(type = type, profileId = profileId)
}

fun ProfileType.toDomainModel(): ProfileListing {
    return ProfileListing(type = type, profileId = profileId)
}
