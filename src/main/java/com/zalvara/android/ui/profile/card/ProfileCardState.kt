/*
 * Sealed base for the card states posted through stateLiveData and observeState.
 */
package com.zalvara.android.ui.profile.card

sealed class ProfileCardState
