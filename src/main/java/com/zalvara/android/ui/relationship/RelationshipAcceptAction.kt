package com.zalvara.android.ui.relationship

/**
 * A state whose layout lets the member accept the profile's interest (also after declining it).
 */
interface RelationshipAcceptAction {
    fun accept()
}
