/*
 * Builds the title-and-message layout shown for a declined invitation. It inflates the layout
 * under sceneRoot without attaching it, so the caller attaches the returned binding. It then binds
 * the view state and sets the heading and message text by gender.
 */
package com.zalvara.android.ui.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.LayoutTitleMessageBinding
import com.zalvara.android.ui.relationship.DeclinedViewState2
import com.sikhshaadi.android.R

class DeclinedMessageBinder(private val isMale: Boolean) : RelationshipViewManager.SceneFinder<DeclinedViewState2> {

    override fun find(context: Context, viewState: DeclinedViewState2, sceneRoot: ViewGroup): ViewDataBinding = LayoutTitleMessageBinding
            .inflate(LayoutInflater.from(context), sceneRoot, false)
            .also { bind ->
                bind.setViewState(viewState)
                // The pronoun is the opposite of the viewer's: a male viewer (isMale true) gets
                // the she-declined heading, anyone else the he-declined one.
                val heading = context.getString(if (isMale) R.string.she_declined_your_invitation else R.string.he_declined_your_invitation)
                // Likewise a male viewer gets the female-profile message and anyone else the
                // male-profile message.
                val message = context.getString(if (isMale) R.string.cta_message_profile_declined_female else R.string.cta_message_profile_declined_male)
                bind.txtCtaHeading.text = heading
                bind.txtCtaMessage.text = message
            }
}
