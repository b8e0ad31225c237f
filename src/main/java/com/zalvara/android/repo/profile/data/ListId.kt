/*
 * Wraps one list identifier string as its own value type.
 */
package com.zalvara.android.repo.profile.data

data class ListId(val list_id: String)
