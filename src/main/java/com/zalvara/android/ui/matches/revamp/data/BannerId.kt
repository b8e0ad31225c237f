/*
 * Banner case of ProfileOrBannerId; being a data class, two instances with the same id are equal.
 */
package com.zalvara.android.ui.matches.revamp.data

data class BannerId(override val id: String) : ProfileOrBannerId()
