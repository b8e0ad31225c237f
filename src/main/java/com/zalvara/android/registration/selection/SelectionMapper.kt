/*
 * Converts a cached Selection into a UiSelection, keeping display text and value.
 */
package com.zalvara.android.registration.selection

import com.zalvara.kmm.registration.cache.model.Selection

fun Selection.toUiSelection() = UiSelection(displayValue, value)
