package com.zalvara.android.ui.inbox.refine

import androidx.databinding.ObservableField

/**
 * Holds observable fields for the refine UI state.
 */
class RefineBindings {
    /**
     * Fields are created on first access and hold null until set, so observers must allow a null
     * value.
     */
    val filterViewEnabled: ObservableField<Boolean> by lazy { ObservableField<Boolean>() }
    val refineViewVisible: ObservableField<Boolean> by lazy { ObservableField<Boolean>() }

    val refineLabel: ObservableField<String> by lazy { ObservableField<String>() }
}
