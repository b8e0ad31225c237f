package com.zalvara.android.ui.inbox.stack

/**
 * Argument keys for fragment creation.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
