/*
 * Single stateless ListItem object, with no data of its own.
 */
package com.zalvara.android.ui.inbox.phonebook

import com.zalvara.android.ui.shared.list.ListItem

object EmptyEventListener : ListItem
