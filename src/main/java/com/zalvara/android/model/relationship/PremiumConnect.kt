package com.zalvara.android.model.relationship

/**
 * A premium member's connect waits for the message to be confirmed through the callback.
 */
data class PremiumConnect(val message: String = "",
                          val callback: IConnectCallback) : RelationshipEvents()
