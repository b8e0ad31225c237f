/*
 * Holds a list of options and the chosen value, which is null when unset.
 */
package com.zalvara.kmm.registration.cache.model

data class Selection2<T>(
    val value: T? = null,
    val options: List<T>
)
