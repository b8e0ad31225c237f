/*
 * One profile's name, gender and membership tag, as returned by ProfileDao.getBasicSummary.
 */
package com.zalvara.android.ui.profile.detail.dao

data class ProfileBasicSummary(val displayName: String,
                               val gender: String,
                               val membershipTag: String)
