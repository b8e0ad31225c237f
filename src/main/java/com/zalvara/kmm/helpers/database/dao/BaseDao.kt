package com.zalvara.kmm.helpers.database.dao

import kotlinx.coroutines.flow.Flow

/**
 * Rows of one table of type T with keys of type K: observed as a whole and replaced as a whole.
 */
interface BaseDao<T, K> {
    fun getAllCountryPhoneCodes(): Flow<List<T>>

    suspend fun replaceAll(phoneCodes: List<T>)
}
