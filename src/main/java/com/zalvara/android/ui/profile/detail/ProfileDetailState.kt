/*
 * Sealed base type that every profile detail screen state here extends.
 */
package com.zalvara.android.ui.profile.detail

sealed class ProfileDetailState
