/*
 * A single stateless ListItem instance shared by every use.
 */
package com.zalvara.android.ui.inbox.received.revamp.delegates

import com.zalvara.android.ui.shared.list.ListItem

object SingletonAdapterItem: ListItem
