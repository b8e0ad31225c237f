/*
 * Result pairing the previous profile with its replacement, both of type T.
 */
package com.zalvara.android.ui.profile.card

data class UpdateProfileToUIState<T>(
    val oldProfile: T,
    val profile: T
) : ProfileCardResult()
