package com.zalvara.android.ui.profile.detail.dao

import com.zalvara.android.ui.profile.detail.data.Section

/**
 * New sections to be written to one profile (ProfileDao.saveAll).
 */
data class PendingProfileUpdate(val profileId: String,
                                val sections: List<Section>)
