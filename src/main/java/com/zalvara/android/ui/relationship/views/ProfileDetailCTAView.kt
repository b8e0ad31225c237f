package com.zalvara.android.ui.relationship.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.sikhshaadi.android.R

/**
 * A FrameLayout that inflates layout_profile_details_custom_cta_manager into itself. It exposes
 * that root directly or hands it to a ViewAttachListener.
 */
open class ProfileDetailCTAView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
                                   ) : FrameLayout(context, attrs, defStyleAttr) {
    
    /**
     * Because a parent is passed, View.inflate returns the parent, so inflatedRoot refers to this
     * same view.
     */
    private val inflatedRoot: ViewGroup = View.inflate(context, R.layout.layout_profile_details_custom_cta_manager, this) as ViewGroup
    
    fun getRootViewGroup(): ViewGroup {
        return inflatedRoot
    }

    /**
     * Calling this twice calls onAttachView twice, because nothing records an earlier attach.
     */
    fun setupWithManager(viewManger: ViewAttachListener) {
        viewManger.onAttachView(inflatedRoot)
    }
    
}
