/*
 * Pairs two strings, default and message, for one canned message.
 */
package com.zalvara.android.ui.setting.draft

data class CannedMessages(
    val default:String,
    val message:String
)
