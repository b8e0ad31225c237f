package com.zalvara.android.core.cards

import com.zalvara.android.ui.shared.list.ListItem

/**
 * A list item that is a alert card of the cards carousel; the matches list tells carousel items
 * apart from profiles by this type.
 */
interface AlertCardData : ListItem
