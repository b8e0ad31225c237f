/*
 * Wraps a nullable bank list read from the "banks" key, usable as a list item.
 */
package com.zalvara.android.data.payment

import com.google.gson.annotations.SerializedName
import com.zalvara.android.ui.shared.list.ListItem
import java.io.Serializable

class EMIData : Cloneable, ListItem, Serializable {
    @SerializedName("banks")
    var banks: List<Banks>? = null

    /**
     * Shallow copy through Object.clone, so the copy shares the same banks list.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
