/*
 * List item for a section heading, neither clickable nor showing an indicator unless those flags
 * are set.
 */
package com.zalvara.android.ui.matches.revamp.data

import com.zalvara.android.ui.shared.list.ListItem

data class Header(val heading: String, val clickable:Boolean = false,val indicator:Boolean =false) : ListItem
