/*
 * Base for premium list rows, each carrying a string key.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter

import com.zalvara.android.ui.shared.list.ListItem

open class PremiumBottomNavDisplayableItem(val key: String) : ListItem
