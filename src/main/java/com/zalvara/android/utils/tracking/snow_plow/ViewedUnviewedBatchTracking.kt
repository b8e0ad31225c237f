/*
 * Queues viewed/unviewed events on the batch tracker, but only when the "set_snowplow" preference
 * both exists and is true. It labels the member as premium or free and builds the payload with
 * ButtonActionTracker's builder, passing the event type as the click button. The payload is then
 * emitted under the viewed_vnviewed schema, keyed by the member login.
 */
package com.zalvara.android.utils.tracking.snow_plow

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.ButtonActionTracker
import com.zalvara.android.utils.constants.AppConstants
import java.util.HashMap

class ViewedUnviewedBatchTracking(preferenceHelper: AppPreferenceHelper) : SnowPlowBatchTracker(preferenceHelper) {

    fun track(preferenceUtil: PreferenceUtil,
              eventLoc: String, profileId: String, eventType: String) {
        // Checking that the key is present first means an absent flag counts as off, instead of
        // relying on whatever default getBooleanPreference returns.
        val containPreference =  preferenceUtil.hasContainedPreferenceKey("set_snowplow")
        if(containPreference){
            var  canTrack = preferenceUtil.getBooleanPreference("set_snowplow")
            if(canTrack){

                val premium = AppConstants.isPremium(preferenceUtil)
                val membershipType = if(premium){
                    "premium"
                }else{
                    "free"
                }

                var map: HashMap<String, String> = ButtonActionTracker.ActionBuilder()
                    .deviceInfo(AppConstants.OS)
                    .location(eventLoc)
                    .profileId(profileId)
                    .membershipType(membershipType)
                    .clickButton(eventType)
                    .build()

                var memberLogin: String = preferenceUtil.getMemberLogin()

                emit(Schema.viewed_vnviewed, memberLogin, map)
            }
        }

    }



}
