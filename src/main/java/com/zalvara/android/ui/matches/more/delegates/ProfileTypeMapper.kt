/*
 * Switches a profile type between its viewed and unviewed forms; the two directions treat
 * unmatched types differently.
 */
package com.zalvara.android.ui.matches.more.delegates

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

// Maps a profile type to its related viewed or unviewed profile type
class ProfileTypeMapper {
    /**
     * Any type without an unviewed pair is returned unchanged, for example broader_unviewed stays
     * broader_unviewed.
     */
    fun mapToUnviewed(profileType: ProfileTypeConstants): ProfileTypeConstants = when (profileType) {
        ProfileTypeConstants.broader_viewed -> ProfileTypeConstants.broader_unviewed
        ProfileTypeConstants.reverse_viewed -> ProfileTypeConstants.reverse_unviewed
        ProfileTypeConstants.discovery_premium_viewed -> ProfileTypeConstants.discovery_premium_unviewed
        ProfileTypeConstants.discovery_recently_joined_viewed -> ProfileTypeConstants.discovery_recently_joined_unviewed
        else -> profileType
    }

    /**
     * Only three unviewed types map to a result; every other type, including
     * discovery_recently_joined_unviewed, gives null.
     */
    fun mapToViewed(profileType: ProfileTypeConstants): ProfileTypeConstants? = when (profileType) {
        ProfileTypeConstants.broader_unviewed -> ProfileTypeConstants.broader_viewed
        ProfileTypeConstants.reverse_unviewed -> ProfileTypeConstants.reverse_viewed
        ProfileTypeConstants.discovery_premium_unviewed -> ProfileTypeConstants.discovery_premium_viewed
        else -> null
    }
}
