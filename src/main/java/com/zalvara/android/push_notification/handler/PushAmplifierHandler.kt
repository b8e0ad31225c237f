package com.zalvara.android.push_notification.handler

import com.zalvara.android.push.notification.handler.amplifier.RequestDTO

/**
 * Starts or stops the periodic fetch of stored pushes with the member's session.
 */
interface PushAmplifierHandler {
    fun execute(requestDTO: RequestDTO)
}
