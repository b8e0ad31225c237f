package com.zalvara.kmm.helpers.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers that view models launch on; tests hand in their own.
 */
interface DispatcherProvider {
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
}
