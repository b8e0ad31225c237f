/*
 * Inflates the title-and-message layout unattached under sceneRoot for a same-gender pairing. It
 * binds the view state, then writes fixed heading and message strings straight into the two text
 * views.
 */
package com.zalvara.android.ui.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.LayoutTitleMessageBinding
import com.zalvara.android.ui.relationship.SameGenderViewState
import com.sikhshaadi.android.R

class SameGenderBinder : RelationshipViewManager.SceneFinder<SameGenderViewState> {

    override fun find(context: Context, viewState: SameGenderViewState, sceneRoot: ViewGroup): ViewDataBinding
            = LayoutTitleMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
        binding.setViewState(viewState)
        // Unlike the declined and hidden binders, neither text here depends on gender.
        binding.txtCtaHeading.text = context.getString(R.string.cta_header_same_gender)
        binding.txtCtaMessage.text = context.getString(R.string.cta_message_same_gender)
    }
}
