package com.zalvara.android.utils.handlers

import android.view.ViewGroup

/**
 * A payment mode's view, which puts its own layout into the container it is given.
 */
interface IInflateLayouts {
    fun addLayout(viewGroup: ViewGroup)
}
