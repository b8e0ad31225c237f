/*
 * Base settings entry that holds Gson-read display text and also offers it without the recommended
 * marker.
 */
package com.zalvara.android.ui.chat.meet.model

import com.google.gson.annotations.SerializedName

open class MeetSettingsItem(


    @SerializedName("display_value")
    val displayValue: String = ""
) {
    companion object {
        const val RECOMMENDEDKEY = "(Recommended)"
    }

    /**
     * Gson can leave displayValue null, which is why it is cast to nullable first.
     */
    val displayValueTrimmed: String
        get() = (this.displayValue as String?).orEmpty().replace(RECOMMENDEDKEY, "")
}
