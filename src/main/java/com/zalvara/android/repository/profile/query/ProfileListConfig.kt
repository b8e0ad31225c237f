package com.zalvara.android.repository.profile.query

/**
 * The settings of the member's profile listings. MainActivity holds one; nothing of it is read
 * yet.
 */
class ProfileListConfig
