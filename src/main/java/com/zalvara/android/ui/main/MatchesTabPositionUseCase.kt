package com.zalvara.android.ui.main

/**
 * Handed to the daily recommendations screen and the scenes it shows when it has no profile, which
 * keep it for the matches tab that they lead to. The component builds a new one for each screen.
 */
class MatchesTabPositionUseCase
