package com.zalvara.android.ui.relationship

/**
 * The relationship's timer callback as the profile detail screen's component hands it out.
 */
interface TimerCallback
