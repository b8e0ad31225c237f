/*
 * Tracking event for a change in notification settings, carrying event name
 * notification_settings_changed and track name track_notification_setting_changed. It holds the
 * on/off setting, an optional per-channel map and a source, and defines value equality over those
 * three.
 */
package com.zalvara.android.service.tracking

import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.ChannelInfo

class NotificationSettingChangedEvent constructor(
    private val notificationSetting: Boolean,
    private val channel: Map<String, ChannelInfo>?,
    private val source: String
) :
    TrackingEvent(source, "notification_settings_changed", "track_notification_setting_changed") {

    override fun getSource(): String {
        return source
    }

    fun getChannel(): Map<String, ChannelInfo>? {
        return channel
    }

    fun isNotificationSetting(): Boolean {
        return notificationSetting
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Requires the exact same runtime class, so no subclass instance ever equals one of this
        // class.
        if (o == null || javaClass != o.javaClass) return false
        val that = o as NotificationSettingChangedEvent
        return notificationSetting == that.notificationSetting && channel == that.channel && getSource() == that.getSource()
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares with the 31 multiplier, so equal
        // events hash equally.
        var result = if (notificationSetting) 1 else 0
        result = 31 * result + (channel?.hashCode() ?: 0)
        result = 31 * result + getSource().hashCode()
        return result
    }

    override fun toString(): String {
        return "NotificationSettingChanged(notificationSetting=$notificationSetting, channel=$channel, source=${getSource()})"
    }
}
