/*
 * Stateless singleton ProfileCardState standing for the card when it is idle.
 */
package com.zalvara.android.ui.profile.card

object ProfileCardIdleState : ProfileCardState()
