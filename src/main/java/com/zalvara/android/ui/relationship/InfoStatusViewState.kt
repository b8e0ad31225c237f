package com.zalvara.android.ui.relationship

/**
 * A state shown in the inbox as an information card with no action (hidden profile, declined).
 */
interface InfoStatusViewState
