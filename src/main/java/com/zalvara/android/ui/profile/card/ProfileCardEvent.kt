/*
 * Sealed base for the events posted through a card's eventLiveData.
 */
package com.zalvara.android.ui.profile.card

sealed class ProfileCardEvent
