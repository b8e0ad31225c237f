/*
 * Posted when the user declines or chooses rate now.
 */
package com.zalvara.android.ui.app_rating.v2

object ClosedState : AppRatingState()
