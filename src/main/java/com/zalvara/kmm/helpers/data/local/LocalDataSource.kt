package com.zalvara.kmm.helpers.data.local

import kotlinx.coroutines.flow.Flow

/**
 * Local copy of a list of items of type T keyed by K: observed as a whole and replaced as a whole.
 */
interface LocalDataSource<T, K> {
    fun observeAll(): Flow<List<T>>

    suspend fun replaceAll(items: List<T>)
}
