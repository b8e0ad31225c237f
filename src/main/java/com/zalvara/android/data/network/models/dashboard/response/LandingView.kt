package com.zalvara.android.data.network.models.dashboard.response

/**
 * The screen the app opens on after login; the app reads nothing from it yet.
 */
class LandingView
