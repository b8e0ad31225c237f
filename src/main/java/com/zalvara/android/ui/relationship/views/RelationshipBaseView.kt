package com.zalvara.android.ui.relationship.views

/**
 * A view that a relationship layout binds to play its relationship animations, such as the
 * invitation-sent scene; afterAnimation runs once the animation ends.
 */
abstract class RelationshipBaseView {
    abstract fun showInvitationSent(afterAnimation: () -> Unit)
}
