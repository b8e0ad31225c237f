/*
 * Process-wide mutable switch. While false, the repository reuses its cached response.
 */
package com.zalvara.android.di.itsamatch.repo

internal object ZalvaraLiveFlags {
    var enabled: Boolean = false
}
