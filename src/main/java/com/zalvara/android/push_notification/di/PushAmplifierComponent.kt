package com.zalvara.android.push_notification.di

import com.zalvara.android.feature.push_notification.service.PushAmplifierService
import com.zalvara.android.push_notification.handler.PushAmplifierHandler

/**
 * Entry points of the push amplifier: its service, and the handler for code that is not injected.
 */
interface PushAmplifierComponent {
    fun inject(service: PushAmplifierService)
    fun pushAmplifierHandler(): PushAmplifierHandler
}
