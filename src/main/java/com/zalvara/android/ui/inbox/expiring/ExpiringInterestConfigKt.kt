@file:JvmName("ExpiringInterestConfigKt")

package com.zalvara.android.ui.inbox.expiring

/**
 * Plain concatenation, so domain_name must already end where small begins.
 */
fun PhotoUrl.concat (): String {
    return domain_name+small
}
