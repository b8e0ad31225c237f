/*
 * Sealed base for profile card results, so a when over it can be exhaustive.
 */
package com.zalvara.android.ui.profile.card

sealed class ProfileCardResult
