package com.evvitix.android.core.extensions

import androidx.fragment.app.Fragment

/**
 * The screen that opened this one, as passed under "source" in the fragment's arguments or its
 * activity's intent.
 */
fun Fragment.getSourceScreen(): String? =
    arguments?.getString("source") ?: activity?.intent?.getStringExtra("source")
