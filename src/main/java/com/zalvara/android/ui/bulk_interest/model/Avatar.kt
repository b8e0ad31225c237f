package com.zalvara.android.ui.bulk_interest.model

/**
 * The avatars of the profiles in a listing, each as (avatar url, profile id), with the listing's
 * total count, which may be larger than the avatars loaded.
 */
data class Avatar(val avatarPairs: List<Pair<String, String>>, val requestInfo: Int)
