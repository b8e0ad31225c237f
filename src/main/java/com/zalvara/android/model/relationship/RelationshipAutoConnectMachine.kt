package com.zalvara.android.model.relationship

/**
 * Decides whether a profile can be connected without the member's confirmation, and with which
 * action: an untouched profile gets an interest, a profile that sent one gets it accepted.
 */
class RelationshipAutoConnectMachine {

    fun canConnect(status: RelationshipStatus): Boolean = actionFor(status) != null

    /**
     * Only for a status that canConnect allows.
     */
    fun getAction(status: RelationshipStatus): ACTIONS =
        actionFor(status) ?: throw IllegalArgumentException("No auto connect action for $status")

    private fun actionFor(status: RelationshipStatus): ACTIONS? = when (status) {
        RelationshipStatus.NOT_CONTACTED -> ACTIONS.CONNECT
        RelationshipStatus.PROFILE_CONTACTED, RelationshipStatus.PROFILE_FILTERED_CONTACTED -> ACTIONS.ACCEPT
        else -> null
    }
}
