/*
 * An invitation's list of text lines, its footer message and the profile status text; the list and
 * the footer are stored as strings through ProfileConverters.
 */
package com.zalvara.android.ui.profile.detail.data.inbox

import com.google.gson.annotations.SerializedName
import com.zalvara.android.ui.profile.detail.data.Footer

data class InvitationData(val data: List<String>?,
                          val message: Footer?,
                          @SerializedName("profile_status_message") val profileStatusMessage: String?)
