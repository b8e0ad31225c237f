/*
 * Bundles the coroutine dispatchers for network, disk, computation and main-thread work.
 */
package com.zalvara.android.utils

import kotlinx.coroutines.CoroutineDispatcher

data class AppCoroutineDispatchers(
    val networkIO: CoroutineDispatcher,
    val diskIO: CoroutineDispatcher,
    val computation: CoroutineDispatcher,
    val main: CoroutineDispatcher
)
