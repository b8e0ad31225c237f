/*
 * Supplies the reflected Type for ApiErrorNetworkModelWrapper, which PushNotificationApi hands to
 * Gson when parsing HTTP error bodies.
 */
package com.zalvara.android.pushnotification.repository.network

import com.google.gson.reflect.TypeToken
import com.evvitix.helpers.error.network.ApiErrorNetworkModelWrapper

class PushNotificationResponseType : TypeToken<ApiErrorNetworkModelWrapper>()
