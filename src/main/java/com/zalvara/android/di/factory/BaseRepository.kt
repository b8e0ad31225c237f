package com.zalvara.android.di.factory

import com.zalvara.android.data.Dao.ErrorLabelMapping

/**
 * A repository that turns an error short code into the label shown for a given profile.
 */
interface BaseRepository {
    fun getError(profileId: String, shortCode: String): ErrorLabelMapping
}
