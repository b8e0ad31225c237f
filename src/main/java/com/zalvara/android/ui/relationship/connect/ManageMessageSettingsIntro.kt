/*
 * Appends the opening sentence of the note about where Message Settings are managed to a
 * SpanBuilder.
 */
package com.zalvara.android.ui.relationship.connect

import unnamed.SpanBuilder

internal object ManageMessageSettingsIntro : Function1<SpanBuilder, Unit> {
    override fun invoke(SpanBuilder: SpanBuilder) {
        SpanBuilder.append("You can manage all your Message Settings from")
    }
}
