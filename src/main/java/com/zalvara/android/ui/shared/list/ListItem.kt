package com.zalvara.android.ui.shared.list

/**
 * An item of a list that adapter delegates show; each delegate tells its own items apart by type.
 */
interface ListItem
