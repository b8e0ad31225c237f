package com.zalvara.android.ui.relationship

/**
 * A state whose layout offers to cancel the interest the member has sent.
 */
interface RelationshipCancelListener {
    fun cancel()
}
