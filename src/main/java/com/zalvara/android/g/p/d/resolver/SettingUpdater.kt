/*
 * Function type that resolves which setting value a request stores.
 */
package com.zalvara.android.g.p.d.resolver

fun interface SettingUpdater {
    operator fun invoke(request: RequestDTO): ResponseDTO
}
