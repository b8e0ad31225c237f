package com.zalvara.android.modules.chat.activechat.presentation.adapter

import com.zalvara.android.ui.shared.list.ListItem

/**
 * The heading row above one section of the active chats, with the section's name.
 */
data class SectionHeaderItem(val title: String) : ListItem
