/*
 * FrameLayout base that inflates the subclass's data-binding layout into itself during
 * construction, except in the layout editor preview.
 */
package com.evvitix.helpers.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseFrameLayout<B : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attr, defStyleAttr) {
    lateinit var binding: B

    init {
        // Runs in the base constructor, before subclass properties are initialized, so getLayoutId
        // must not depend on them; in edit mode binding is never assigned.
        if (!isInEditMode) initBinding()
    }


    private fun initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true)
    }


    open val TAG = "BaseFrameLayout"


    abstract fun getLayoutId(): Int
}
