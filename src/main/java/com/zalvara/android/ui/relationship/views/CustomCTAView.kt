/*
 * A FrameLayout that inflates layout_custom_cta_manager into itself when it is constructed. It
 * hands the resulting root to callers, either directly or through a ViewAttachListener.
 */
package com.zalvara.android.ui.relationship.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.sikhshaadi.android.R

open class CustomCTAView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
                                   ) : FrameLayout(context, attrs, defStyleAttr) {
    
    /**
     * View.inflate with a non-null parent attaches the layout and returns that parent, so
     * inflatedRoot is this view itself.
     */
    private val inflatedRoot: ViewGroup = View.inflate(context, R.layout.layout_custom_cta_manager, this) as ViewGroup
    
    fun getRootViewGroup(): ViewGroup {
        return inflatedRoot
    }

    /**
     * There is no guard, so each call invokes onAttachView again.
     */
    fun setupWithManager(viewManger: ViewAttachListener) {
        viewManger.onAttachView(inflatedRoot)
    }
    
}
