/*
 * Pairs a nullable EMIData payload with an integer status.
 */
package com.zalvara.android.data.payment

import com.zalvara.android.ui.shared.list.ListItem
import java.io.Serializable

data class EMIDetailsModels(var data: EMIData?, var status : Int) : Cloneable, ListItem, Serializable {
    /**
     * Shallow copy, so the clone shares the same EMIData instance.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

}
