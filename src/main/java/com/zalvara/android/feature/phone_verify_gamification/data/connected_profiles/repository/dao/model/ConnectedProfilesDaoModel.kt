/*
 * Immutable pair of a profile id and an optional picture.
 */
package com.zalvara.android.feature.phone_verify_gamification.data.connected_profiles.repository.dao.model

data class ConnectedProfilesDaoModel(
    val profileId: String,
    val displayPicture: String?
)
