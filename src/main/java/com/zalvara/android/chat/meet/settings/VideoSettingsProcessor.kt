/*
 * Contract that turns a settings request into validated video settings.
 */
package com.zalvara.android.chat.meet.settings

interface VideoSettingsProcessor {
    fun process(request: RequestDTO): ResponseDTO
}
