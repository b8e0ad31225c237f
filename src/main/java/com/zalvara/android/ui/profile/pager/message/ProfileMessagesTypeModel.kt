/*
 * Pairs a message text with the value that tells ProfileMessageToaster how to colour it, either a
 * tag String or an ActionResponse. Two models are equal when both fields are equal.
 */
package com.zalvara.android.ui.profile.pager.message

class ProfileMessagesTypeModel(private var messages: String?,
                               private var messageType: Any?) {

    fun getMessageType(): Any? {
        return messageType
    }

    fun getMessages() : String? {
        return messages
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileMessagesTypeModel) return false

        if (messages != other.messages) return false
        if (messageType != other.messageType) return false

        return true
    }

    /**
     * Combines the two field hashes with the usual multiplier 31 and counts null as 0, so two
     * all-null models hash to 0 and compare equal.
     */
    override fun hashCode(): Int {
        var result = messages?.hashCode() ?: 0
        result = 31 * result + (messageType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProfileMessagesTypeModel(messages=$messages, messageType=$messageType)"
    }

}
