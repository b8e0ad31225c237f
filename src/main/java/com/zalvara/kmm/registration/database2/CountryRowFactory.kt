/*
 * Maps the four columns of one selected CountryDaoModel row, in order, onto a CountryModel without
 * changing any value.
 */
package com.zalvara.kmm.registration.database2

import com.zalvara.kmm.registration.CountryModel

internal object CountryRowFactory {
    internal fun create(id: Long, displayValue: String, value: String?, category: String?): CountryModel {
        return CountryModel(id, displayValue, value, category)
    }
}
