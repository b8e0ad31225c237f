package com.zalvara.android.ui.relationship

/**
 * A not-contacted state as the profile details and ignored-profile layouts bind it.
 */
interface ProfileCtaState
