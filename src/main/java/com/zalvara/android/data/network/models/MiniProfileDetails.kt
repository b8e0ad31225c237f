package com.zalvara.android.data.network.models

/**
 * The profile details block of a mini profile; the app reads nothing from it yet.
 */
class MiniProfileDetails
