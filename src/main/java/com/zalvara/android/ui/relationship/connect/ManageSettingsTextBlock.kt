/*
 * Span builder block that appends the lead-in sentence about managing message settings.
 */
package com.zalvara.android.ui.relationship.connect

import unnamed.SpanBuilder

val ManageSettingsTextBlock: SpanBuilder.() -> Unit = {
    append("You can manage all your Message Settings from")
}
