/*
 * Copies the id, displayValue, value and category of one MotherTongueDaoModel row, in column
 * order, into a MotherTongueModel unchanged.
 */
package com.zalvara.kmm.registration.database2

import com.zalvara.kmm.registration.MotherTongueModel

internal object MotherTongueRowFactory {
    internal fun create(id: Long, displayValue: String, value: String?, category: String?): MotherTongueModel {
        return MotherTongueModel(id, displayValue, value, category)
    }
}
