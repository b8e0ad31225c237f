/*
 * Span builder block that appends the account message settings path on a new line.
 */
package com.zalvara.android.ui.relationship.connect

import unnamed.SpanBuilder

val AccountSettingsTextBlock: SpanBuilder.() -> Unit = {
    append("\nAccount Settings > Messages")
}
