package com.zalvara.android.ui.relationship

/**
 * The primary button of the two-button relationship layouts.
 */
interface RelationshipItemAction {
    fun onPrimaryClick()
}
