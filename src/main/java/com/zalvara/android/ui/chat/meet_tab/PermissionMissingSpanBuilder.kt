/*
 * Builds the permission-missing message in order: a grey preferences hint, then a clickable "
 * Settings" suffix. Clicking the suffix opens the meet settings screen, and it is styled by
 * PermissionMissingTextStyle. The fragment must be attached, since requireContext is called.
 */
package com.zalvara.android.ui.chat.meet_tab

import androidx.core.content.ContextCompat
import com.sikhshaadi.android.R
import unnamed.SpanBuilder

class PermissionMissingSpanBuilder(val fragment: MeetsFragment) : (SpanBuilder) -> Unit{
    override fun invoke(builder: SpanBuilder) {
        builder.section(color = ContextCompat.getColor(fragment.requireContext(), R.color.grey_3)) { PreferencesHintText(this) }
        builder.clickable(clickAction = PermissionMissingSettingsClick(fragment), applyStyle = PermissionMissingTextStyle(fragment)) { SettingsSuffixText(this) }
    }
}
