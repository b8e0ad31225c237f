/*
 * Carries the values premiumProfileCallEndedAdapterDelegate binds into an ended-call row: text,
 * duration, gender for the block label, and flags for blocking and video calling.
 */
package com.zalvara.android.chat.delegates

import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.detail.data.GenderEnum

/**
 * id, time and canBlock are forwarded to the TimedChatMessage constructor; canBlock stays mutable
 * here.
 */
data class PremiumProfileCallEndedState(override val id: String,
                                        val message: String,
                                        val gender: GenderEnum,
                                        override val time: Long,
                                        val enableVideoCalling: Boolean,
                                        override var canBlock : Boolean,
                                        val duration: String,
                                        val callType : CallType
                                        ) : TimedChatMessage(id, time , canBlock)
