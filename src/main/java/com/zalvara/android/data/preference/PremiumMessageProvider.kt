package com.zalvara.android.data.preference

import com.zalvara.android.model.relationship.IPremiumMessageProvider

/**
 * Reads the drafts anew on every call, so edits saved by the writer show up at once.
 */
class PremiumMessageProvider(
    private val preferenceHelper: IPreferenceHelper
) : IPremiumMessageProvider {

    private fun getDialogMessage() = preferenceHelper.draftedMessages

    /**
     * Returns the drafted message sent along with accepting an interest.
     */
    override fun provideAcceptMessage(): String {
        return getDialogMessage().accept_interest
    }

    /**
     * Returns the drafted message sent along with an interest.
     */
    override fun provideConnectMessage(): String {

        return getDialogMessage().express_interest
    }

    /**
     * Returns the drafted reminder text.
     */
    override fun provideReminderMessage(): String {
        return getDialogMessage().send_reminder
    }
}
