package com.zalvara.android.data.network.models

/**
 * When the member last visited the listing; the app reads nothing from it yet.
 */
class TrackLastVisitedDate
