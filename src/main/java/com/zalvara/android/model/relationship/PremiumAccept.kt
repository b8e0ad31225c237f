/*
 * A relationship event pairing an optional message, empty by default, with the IAcceptCallback for
 * the accept step.
 */
package com.zalvara.android.model.relationship

data class PremiumAccept(val message: String = "",
                         val callback: IAcceptCallback): RelationshipEvents()
