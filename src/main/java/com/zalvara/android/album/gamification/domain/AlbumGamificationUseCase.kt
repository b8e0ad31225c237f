package com.zalvara.android.album.gamification.domain

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

/**
 * Whether opening a profile's album shows the album gamification prompt instead of the full screen
 * images: only members in experiment bucket B get the prompt.
 */
class AlbumGamificationUseCase(private val bucket: ExperimentBucket) {

    fun isEnabled(): Boolean = ExperimentBucket.B == bucket
}
