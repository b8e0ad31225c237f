package com.melvozo.notificationcreator

import android.os.Bundle

/**
 * A notification as the creators build it: its type (which creator handles it), its texts, its
 * landing screen, style and actions, and its extras. Each value is read through its accessor, so
 * that a subclass may hold its own copies.
 */
abstract class NotificationData(
    private val type: String,
    private val title: String?,
    private val message: String?,
    private val channelId: String,
    private val channelName: String,
    private val channelPriority: String,
    private val iconImageUrl: String?,
    private val landingId: String?,
    private val action: String?,
    private val style: String?,
    private val extras: Map<String, Any>?,
    private val actions: List<NotificationAction>?,
    private val groupSummary: Boolean?,
    private val groupKey: String?,
    private val inboxStyle: InboxStyle?,
    private val bigPictureStyle: BigPictureStyle?,
    private val onlyAlertOnce: Boolean?
) {
    private var extrasBundle: Bundle? = null

    open fun action(): String? = action

    open fun actions(): List<NotificationAction>? = actions

    open fun bigPictureStyle(): BigPictureStyle? = bigPictureStyle

    open fun extras(): Map<String, Any>? = extras

    open fun groupKey(): String? = groupKey

    open fun groupSummary(): Boolean? = groupSummary

    open fun inboxStyle(): InboxStyle? = inboxStyle

    open fun landingId(): String? = landingId

    open fun message(): String? = message

    open fun onlyAlertOnce(): Boolean? = onlyAlertOnce

    open fun style(): String? = style

    open fun title(): String? = title

    open fun type(): String = type

    /**
     * The extras as the Bundle that the notification's intents carry; creators add their own keys
     * to it. Built from the extras the first time it is needed.
     */
    val bundle: Bundle
        get() = extrasBundle ?: buildBundle()

    /**
     * Builds the bundle anew from the extras as they stand, dropping keys added to it before.
     */
    fun buildBundle(): Bundle {
        val built = extras()?.toBundle() ?: Bundle()
        extrasBundle = built
        return built
    }
}
