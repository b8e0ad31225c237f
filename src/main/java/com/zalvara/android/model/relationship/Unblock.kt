package com.zalvara.android.model.relationship

/**
 * Asks to unblock the current profile.
 */
object Unblock : RelationshipEvents()
