/*
 * Singleton ListItem with no data, so every use refers to one instance.
 */
package com.zalvara.android.ui.chat.meet_tab

import com.zalvara.android.ui.shared.list.ListItem

object MeetHeader : ListItem
