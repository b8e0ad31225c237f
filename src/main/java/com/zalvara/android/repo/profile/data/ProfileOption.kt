/*
 * Bundles profile option data with its request metadata as one value.
 */
package com.zalvara.android.repo.profile.data

import com.zalvara.android.data.network.soa_api.request.MetaData

data class ProfileOption(val data: ProfileOptionData, val metadata: MetaData)
