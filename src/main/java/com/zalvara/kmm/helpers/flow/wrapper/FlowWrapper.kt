package com.zalvara.kmm.helpers.flow.wrapper

import kotlinx.coroutines.flow.Flow

/**
 * A flow handed to callers that are not Kotlin code as a class of its own; it emits what the
 * wrapped flow emits.
 */
class FlowWrapper<T>(private val origin: Flow<T>) : Flow<T> by origin

fun <T> Flow<T>.toWrapper(): FlowWrapper<T> = FlowWrapper(this)
