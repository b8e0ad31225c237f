package com.zalvara.android.ui.profile.itsamatch

/**
 * The bucket an experiment assigns to this member. Stored and sent by name (valueOf), so the
 * names must match the server's experiment data.
 */
enum class ExperimentBucket {
    A,
    B,
    C,
    O,
    ACTIVE_B
}
