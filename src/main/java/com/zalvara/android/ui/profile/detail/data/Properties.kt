/*
 * Carries a single is_gamified flag as a data class value.
 */
package com.zalvara.android.ui.profile.detail.data

data class Properties(
    val is_gamified: Boolean
)
