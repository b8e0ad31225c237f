package com.zalvara.android.ui.relationship

/**
 * The accept button of the inbox action layouts.
 */
interface RelationshipAcceptHandler {
    fun accept()
}
