package com.zalvara.android.notificationcenter.adapter.delegate

/**
 * Told which profile a notification centre entry opens.
 */
interface NotificationItemClickListener {
    fun onItemClick(profileId: String)
}
