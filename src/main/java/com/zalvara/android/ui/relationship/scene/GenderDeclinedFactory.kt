/*
 * Builds the declined scene for the lite handler on the second status-message layout, choosing the
 * pronoun in the message from a gender fixed at construction.
 */
package com.zalvara.android.ui.relationship.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.RelationStatusMessageBinding2
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.relationship.DeclinedViewState2
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

/**
 * memberGender holds the value that the lite handler passes in as currentUserGender.
 */
class GenderDeclinedFactory(private val memberGender: GenderEnum) : RelationshipViewManager.SceneFinder<DeclinedViewState2> {
    override fun find(context: Context, viewState: DeclinedViewState2, sceneRoot: ViewGroup): ViewDataBinding {
        return RelationStatusMessageBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // Only FEMALE yields "He": FEMALE gives "He Declined your Invitation", and every other
            // GenderEnum value gives "She Declined your Invitation".
            setStatusMessage((if (memberGender == GenderEnum.FEMALE) "He" else "She") + " Declined your Invitation")
        }
    }

    /**
     * Defers unchanged to SceneFinder's default findCached.
     */
    override fun findCached(context: Context, viewState: DeclinedViewState2, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }
}
