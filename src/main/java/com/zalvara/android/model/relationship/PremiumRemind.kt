package com.zalvara.android.model.relationship

/**
 * A premium member's reminder waits for the message to be confirmed through the callback.
 */
data class PremiumRemind(val message: String = "",
                         val callback: IRemindCallback) : RelationshipEvents()
