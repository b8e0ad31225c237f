/*
 * Appends " Settings"; the leading space separates it from the preceding hint text.
 */
package com.zalvara.android.ui.chat.meet_tab

import unnamed.SpanBuilder

object SettingsSuffixText : (SpanBuilder) -> Unit{
    override fun invoke(builder: SpanBuilder) {
        builder.text(" Settings")
    }
}
