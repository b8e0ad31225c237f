/*
 * A stateless singleton ListItem, so every use shares the one instance.
 */
package com.zalvara.android.ui.chat.meet_tab

import com.zalvara.android.ui.shared.list.ListItem

object MeetPermissionBanner : ListItem
