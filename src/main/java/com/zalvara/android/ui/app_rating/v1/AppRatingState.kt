/*
 * Base type for every screen state the view model posts to observers.
 */
package com.zalvara.android.ui.app_rating.v1

sealed class AppRatingState
