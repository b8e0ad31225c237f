package com.zalvara.android.di.meet.room

/**
 * One-off messages from the voice and video call settings view model to its screen.
 */
sealed class ViewEvent
