/*
 * Passes the children display text to the marital status callback unchanged.
 */
package com.zalvara.android.feature.advancesearch.domain.section.maritalstatus

class ChildrenPresenter(private val callback: MaritalStatusCallback) {

    fun setChildren(text: String) = callback.updateChildren(text)
}
