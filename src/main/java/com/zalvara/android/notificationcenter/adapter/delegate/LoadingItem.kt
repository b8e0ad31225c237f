package com.zalvara.android.notificationcenter.adapter.delegate

import com.zalvara.android.ui.shared.list.ListItem

/**
 * A placeholder row shown while the notification centre loads.
 */
class LoadingItem : ListItem
