/*
 * Declares a single callback, onAttachView, that is handed a parent ViewGroup.
 */
package com.zalvara.android.ui.relationship.views

import android.view.ViewGroup

interface ViewAttachListener {
    fun onAttachView(parent: ViewGroup)
}
