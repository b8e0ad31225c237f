/*
 * Extensions pick on or off text from consent; exactly "Y" gives on, anything else, even "y",
 * gives off.
 */
@file:JvmName("AutoSubscriptionResponseKt")

package com.zalvara.android.data.network.models.privacyPhoneSetting

import com.evvitix.helpers.recycler.addNewLine

fun AutoSubscriptionResponse.getAppropriateHeaderText() = if (consent == "Y") headerMessageOn else headerMessageOff

/**
 * Same header choice, then passed through addNewLine(6).
 */
fun AutoSubscriptionResponse.getAppropriateHeaderTextWithNewLine() = (if (consent == "Y") headerMessageOn else headerMessageOff).addNewLine(6)

fun AutoSubscriptionResponse.getAppropriateInnerMessage() = if (consent == "Y") innerMessageOn else innerMessageOff
