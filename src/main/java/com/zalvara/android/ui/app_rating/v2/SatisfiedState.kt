/*
 * Declared as a class, so each instance is a separate object under equality.
 */
package com.zalvara.android.ui.app_rating.v2

class SatisfiedState : AppRatingState()
