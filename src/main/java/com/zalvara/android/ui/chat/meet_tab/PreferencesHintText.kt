/*
 * Appends the fixed preferences hint; the leading space in SettingsSuffixText separates it from
 * the suffix.
 */
package com.zalvara.android.ui.chat.meet_tab

import unnamed.SpanBuilder

object PreferencesHintText: (SpanBuilder) -> Unit{
    override fun invoke(builder: SpanBuilder) {
        builder.text(text = "You can change your Preferences from your")
    }
}
