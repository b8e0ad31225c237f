/*
 * Receives the religion, caste and manglik display text from CommunityPresenter.
 */
package com.zalvara.android.feature.advancesearch.domain.section.community

interface CommunityCallback {
    fun updateReligion(truncatedText: String)
    fun updateCaste(truncatedText: String)
    fun updateManglik(truncatedText: String)
}
