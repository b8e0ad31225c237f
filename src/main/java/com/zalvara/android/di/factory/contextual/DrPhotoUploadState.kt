/*
 * Sealed base used as the presenter's state type parameter.
 */
package com.zalvara.android.di.factory.contextual

sealed class DrPhotoUploadState
