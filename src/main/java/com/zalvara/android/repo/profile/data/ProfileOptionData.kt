/*
 * Carries one profile option, with single and list forms of both profile ids and list ids.
 */
package com.zalvara.android.repo.profile.data

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

/**
 * Only type is non-null; profileType has no default, so every caller must pass it, even as null.
 */
data class ProfileOptionData(val profileid: String? = null,
                             val profileids: List<String>? = null,
                             val category: String? = null,
                             val message: String? = null,
                             val type: String,
                             val lists: List<ListId>? = null,
                             val list_id: String? = null,
                             val profileType: ProfileTypeConstants?)
