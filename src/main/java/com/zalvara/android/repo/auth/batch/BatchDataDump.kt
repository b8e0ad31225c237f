package com.zalvara.android.repo.auth.batch

/**
 * Holds the last batch of member and app data fetched at login, for the extractors that fill the
 * preferences from it. Null until the first batch is saved.
 */
object BatchDataDump {
    @Volatile
    private var latest: MemberAndAppData? = null

    fun setResponse(response: MemberAndAppData) {
        latest = response
    }

    fun getResponse(): MemberAndAppData? = latest
}
