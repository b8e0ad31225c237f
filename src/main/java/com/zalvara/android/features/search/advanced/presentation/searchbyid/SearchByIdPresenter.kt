package com.zalvara.android.features.search.advanced.presentation.searchbyid

/**
 * The search-by-id screen as its profile check sees it: the searches it can run and the outcome
 * each profile status leads to.
 */
interface SearchByIdPresenter {
    fun searchByIdNoLanguage(id: String)
    fun searchByIdWithLanguage(language: String?, id: String)

    fun showSuccess()
    fun showHidden()
    fun showHiddenByMember()
    fun showHiddenBySystem()
    fun showDeactivated()

    fun cancel()
    fun dismiss()
    fun clear()
    fun reset()
}
