/*
 * Declares a single yes-or-no query, isActive, for implementers to answer.
 */
package com.zalvara.android.ui.relationship.views

interface ActiveCheck {
    fun isActive(): Boolean
}
