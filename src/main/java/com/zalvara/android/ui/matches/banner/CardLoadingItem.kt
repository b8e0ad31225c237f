/*
 * Marker item with no data; its type alone selects CardLoadingDelegate.
 */
package com.zalvara.android.ui.matches.banner

import com.zalvara.android.ui.shared.list.ListItem

class CardLoadingItem : ListItem
