/*
 * Holds a profile's type and id; id and date stay empty and zero until createId runs.
 */
package com.zalvara.android.repo.profile.data

data class ProfileType(val type: String, val profileId: String, val refined: Boolean = false) {
    /**
     * Declared outside the constructor, so equality ignores date and id, and copy resets them.
     */
    var date: Long = 0
    var id: String = ""

    /**
     * Adding index to the timestamp keeps dates distinct within one millisecond: indexes 0 and 1
     * land one ms apart.
     */
    fun createId(index: Int) {
        id = "$type$profileId"
        date = System.currentTimeMillis() + index
    }
}
