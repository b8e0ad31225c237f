/*
 * An invitation's action status time and text, and a received-new flag.
 */
package com.zalvara.android.ui.profile.detail.data.inbox

data class InvitationDetails(val actionstatusTime: Int,
                             val actionstatustext: String?,
                             val receivedNew: Boolean)
