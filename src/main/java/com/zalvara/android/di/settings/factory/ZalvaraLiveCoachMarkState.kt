package com.zalvara.android.di.settings.factory

/**
 * Whether the coach mark that points members to the live event on my-zalvara is to be shown.
 */
sealed class ZalvaraLiveCoachMarkState {

    object Visible : ZalvaraLiveCoachMarkState()

    object Hidden : ZalvaraLiveCoachMarkState()
}
