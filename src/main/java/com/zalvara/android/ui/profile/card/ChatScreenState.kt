/*
 * Card state holding an untyped data map, printed as ShowChatScreenState.
 */
package com.zalvara.android.ui.profile.card

data class ChatScreenState(val data: Map<String, Any>) : ProfileCardState() {

    override fun toString() = "ShowChatScreenState(data=$data)"
}
