package com.zalvara.android.ui.profile.itsamatch

/**
 * The message a premium accept is sent with from the celebration; empty when the celebration
 * brings none, so that the caller fills in its default.
 */
data class ItsAMatchMetaData(val message: String)
