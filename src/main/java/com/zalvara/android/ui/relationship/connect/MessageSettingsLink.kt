/*
 * Appends the Account Settings > Messages path to a SpanBuilder, starting on a new line.
 */
package com.zalvara.android.ui.relationship.connect

import unnamed.SpanBuilder

internal object MessageSettingsLink : Function1<SpanBuilder, Unit> {
    override fun invoke(SpanBuilder: SpanBuilder) {
        SpanBuilder.append("\nAccount Settings > Messages")
    }
}
