package com.zalvara.android.data.network.models.privacyPhoneSetting

/**
 * One phone privacy option: the value sent to the back end (id), the text shown for it, and
 * whether it is the member's current choice.
 */
data class ListData(
    val id: String = "",
    val text: String = "",
    var isSelected: Boolean = false
)
