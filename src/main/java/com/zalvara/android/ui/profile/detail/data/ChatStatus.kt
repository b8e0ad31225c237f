/*
 * Three chat states as plain enum constants, carrying no data of their own.
 */
package com.zalvara.android.ui.profile.detail.data

enum class ChatStatus {
    Online,
    Offline,
    Idle
}
