package com.melvozo.notificationcreator

import android.os.Bundle

/**
 * A notification as the creators build it: its type (which creator handles it), its texts, its
 * landing screen, style and actions, and its extras. Each value is read through its accessor, so
 * that a subclass may hold its own copies.
 */
abstract class g(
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

    open fun a(): String? = action

    open fun b(): List<NotificationAction>? = actions

    open fun c(): BigPictureStyle? = bigPictureStyle

    open fun e(): Map<String, Any>? = extras

    open fun f(): String? = groupKey

    open fun g(): Boolean? = groupSummary

    open fun h(): InboxStyle? = inboxStyle

    open fun i(): String? = landingId

    open fun j(): String? = message

    open fun k(): Boolean? = onlyAlertOnce

    open fun l(): String? = style

    open fun m(): String? = title

    open fun n(): String = type

    /**
     * The extras as the Bundle that the notification's intents carry; creators add their own keys
     * to it. Built from the extras the first time it is needed.
     */
    val bundle: Bundle
        get() = extrasBundle ?: o()

    /**
     * Builds the bundle anew from the extras as they stand, dropping keys added to it before.
     */
    fun o(): Bundle {
        val built = e()?.toBundle() ?: Bundle()
        extrasBundle = built
        return built
    }
}
