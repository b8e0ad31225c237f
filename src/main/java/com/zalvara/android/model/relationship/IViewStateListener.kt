/*
 * Single-method listener that is handed a CtaViewState from the relationship UI package.
 */
package com.zalvara.android.model.relationship

import com.zalvara.android.ui.relationship.CtaViewState

interface IViewStateListener {
    fun onStateChanged(ctaViewState: CtaViewState)
}
