package com.zalvara.android.push_notification.handler

import com.zalvara.android.feature.push_notification.service.PushAmplifierService
import com.zalvara.android.push.notification.handler.amplifier.RequestDTO
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import javax.inject.Provider

/**
 * The fetch runs only for a logged-in member in bucket B; the bucket is read at each request.
 */
class PushAmplifierHandlerImpl(
    private val experimentBucket: Provider<ExperimentBucket>
) : PushAmplifierHandler {

    override fun execute(requestDTO: RequestDTO) {
        if (requestDTO.isloggedIn && experimentBucket.get() == ExperimentBucket.B) {
            PushAmplifierService.schedule()
        } else {
            PushAmplifierService.cancel()
        }
    }
}
