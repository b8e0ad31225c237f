/*
 * Builds a tracking payload from the request plus the shared registration state and device info,
 * then logs it and hands it to Tracker2. Both the payload object and its map form are logged
 * before sending. Any Exception thrown while building or sending is caught, logged as a stack
 * trace and printed, so trackEvent never throws an Exception to its caller.
 */
package com.zalvara.kmm.registration.tracking

import com.zalvara.kmm.core.base.config.device.DeviceConstants
import com.zalvara.kmm.helpers.logging.AppLogger
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileState
import com.zalvara.kmm.registration.fieldstate.capitalize

class EventSenderImpl(
    private val deviceConstants: DeviceConstants,
    private val regInputDataHolder: RegisterProfileState,
    private val tracker: Tracker2,
    private val logger: AppLogger
) : EventSender {

    private val trackingScreenName = "RegPage1Tracking"

    override fun trackEvent(requestDTO: EventSender.RequestDTO) {

        try {
            // A null snapshot throws here and ends in the catch block, so nothing is tracked.
            val data = regInputDataHolder.snapshot!!
            val payload = RegPage1TrackingPayload(
                eventName = requestDTO.eventName,
                platform = deviceConstants.platform(),
                memberlogin = requestDTO.memberlogin,
                formName = data.formName,
                fieldName = requestDTO.fieldName,
                fieldValue = requestDTO.fieldValue,
                bucket = data.bucket.toString(),
                domain = data.domain,
                ptnr = data.ptnr,
                domainType = data.domainType.toString().capitalize(),
                sessionId = data.sessionId,
                appVersion = deviceConstants.appVersion()
            )

            logger.log(trackingScreenName, payload)
            logger.log(trackingScreenName, payload.toMap())
            tracker.track2(payload)

        }catch (e : Exception){
            logger.log(trackingScreenName, e.stackTraceToString())
            e.printStackTrace()
        }
    }
}
