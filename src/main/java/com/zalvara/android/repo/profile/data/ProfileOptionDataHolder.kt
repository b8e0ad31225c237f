/*
 * Pairs profile option data with a MetaKey as one value.
 */
package com.zalvara.android.repo.profile.data

import com.zalvara.android.model.relationship.MetaKey

data class ProfileOptionDataHolder(val metaKey: MetaKey, val profileOptionData: ProfileOptionData)
