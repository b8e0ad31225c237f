package com.zalvara.android.ui.complete_your_profile.model

import com.zalvara.android.data.network.models.Education
import com.zalvara.android.data.network.models.profile.Profession

/**
 * The profile sections that the complete-your-profile cards save, sent as the request's "data"
 * and read back from the answer; a section left null is not sent.
 */
data class Profile(
    val education: Education? = null,
    val profession: Profession? = null
)
