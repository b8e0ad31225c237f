/*
 * Result carrying a newly set profile of any type T.
 */
package com.zalvara.android.ui.profile.card

data class SetNewProfileToUIState<T>(val profile: T) : ProfileCardResult()
