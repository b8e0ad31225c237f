package com.zalvara.android.ui.relationship

import javax.inject.Inject

/**
 * Provides the TimerCallback binding; RelationshipImpl is one.
 */
open class TimerCallbackProvider @Inject constructor() : TimerCallback
