/*
 * Time slot entry with start and end hours and minutes plus a value list.
 */
package com.zalvara.android.ui.chat.meet.model

import com.google.gson.annotations.SerializedName

data class SlotItem(

    @SerializedName("from_hour")
    val fromHour: Int = 0,

    @SerializedName("to_hour")
    val toHour: Int = 0,

    @SerializedName("to_min")
    val toMin: Int = 0,

    @SerializedName("from_min")
    val fromMin: Int = 0,

    @SerializedName("value")
    val value: List<String>?

    ) : MeetSettingsItem() {

    /**
     * Derived from the display text rather than serialized; for example, "Evening (Recommended)"
     * gives true.
     */
    val isRecommended: Boolean
        get() = (displayValue as String?).orEmpty().contains(Companion.RECOMMENDEDKEY)
}
