/*
 * Settings entry with a nullable value list plus recommended and warning flags.
 */
package com.zalvara.android.ui.chat.meet.model

import com.google.gson.annotations.SerializedName

data class SettingItem(

    @SerializedName("value")
    val value: List<String>?,

    @SerializedName("isRecommended")
    val isRecommended: Boolean = false,

    @SerializedName("showWarning")
    val showWarning: Boolean = false
) : MeetSettingsItem() {

    /**
     * Returns the first element, or null when the list is null or empty; for example, ["x","y"]
     * gives "x".
     */
    val firstValue: String?
        get() {
            return if (value.isNullOrEmpty().not())
                value!![0]
            else
                null
        }
}
