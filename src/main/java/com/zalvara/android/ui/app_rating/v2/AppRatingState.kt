/*
 * Base type for the states this rating view model posts to observers.
 */
package com.zalvara.android.ui.app_rating.v2

sealed class AppRatingState
