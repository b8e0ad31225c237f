/*
 * Function type that turns an opt-out request into updated settings.
 */
package com.zalvara.android.g.p.d.config

fun interface VideoSettingsUpdater {
    operator fun invoke(request: RequestDTO): ResponseDTO
}
