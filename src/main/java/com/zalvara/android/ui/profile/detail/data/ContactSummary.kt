/*
 * Gson maps the action_date key onto actionDate; dnd stays a plain Boolean flag.
 */
package com.zalvara.android.ui.profile.detail.data

import com.google.gson.annotations.SerializedName

data class ContactSummary(@SerializedName("action_date") val actionDate: Long,
                          val dnd: Boolean)
