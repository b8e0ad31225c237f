/*
 * Plain data holder for a profile photo's domain, small image and status.
 */
package com.zalvara.android.ui.inbox.expiring

data class PhotoUrl(
    val domain_name: String = "",
    val small: String = "",
    val profile_id: String = "",
    val status: String = ""
)
