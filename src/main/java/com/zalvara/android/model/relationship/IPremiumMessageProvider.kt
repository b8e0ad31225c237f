package com.zalvara.android.model.relationship

/**
 * Drafted messages that a premium member sends with an interest, an accept or a reminder.
 */
interface IPremiumMessageProvider {
    fun provideConnectMessage(): String
    fun provideAcceptMessage(): String
    fun provideReminderMessage(): String
}

/**
 * Used when no provider is injected: there is no drafted message, so each is empty.
 */
class Default : IPremiumMessageProvider {
    override fun provideConnectMessage(): String = ""
    override fun provideAcceptMessage(): String = ""
    override fun provideReminderMessage(): String = ""
}
