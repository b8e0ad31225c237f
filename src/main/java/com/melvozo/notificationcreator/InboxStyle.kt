package com.melvozo.notificationcreator

/**
 * The inbox style of a notification, read from the push's "inboxStyle" JSON: the lines shown one
 * below the other when it is expanded, and the summary below them.
 */
class InboxStyle(val lines: List<String>?, val summary: String?)
