/*
 * Holds the profile id that the allow-chat checks send as their profileid value.
 */
package com.zalvara.android.injection.profile.menu.viewmodels

data class ChatAvailabilityRequest(val profileId: String)
