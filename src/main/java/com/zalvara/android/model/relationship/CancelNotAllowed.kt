package com.zalvara.android.model.relationship

/**
 * The member's request cannot be cancelled now.
 */
object CancelNotAllowed : RelationshipEvents()
