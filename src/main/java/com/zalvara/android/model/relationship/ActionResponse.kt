/*
 * Pairs a profile id with an ACTIONS value and an optional display name that is empty by default.
 */
package com.zalvara.android.model.relationship

data class ActionResponse(val profileId: String, val actions: ACTIONS,
                          val displayName: String = "")
