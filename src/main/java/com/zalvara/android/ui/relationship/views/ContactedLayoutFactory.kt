/*
 * Picks and inflates the data-binding layout for a contacted profile, acting as the SceneFinder
 * that RelationshipViewManager calls. The choice depends on whether the profile is VIP, on the
 * access type and on whether experimentInboxTwoCta from AppPreferenceHelper equals "A". Each
 * binding is inflated against sceneRoot with attachToRoot false, so it is returned unattached, and
 * it gets viewState assigned before it is returned.
 */
package com.zalvara.android.ui.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.databinding.ProfileContactedDraftLayoutBinding
import com.zalvara.android.databinding.ProfileContactedFreeLayoutBinding
import com.zalvara.android.databinding.ContactedTwoCtaBinding
import com.zalvara.android.databinding.SceneRelationProfileContactBinding
import com.zalvara.android.databinding.SceneRelationProfileContactAltBinding
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.ContactedViewState

class ContactedLayoutFactory : RelationshipViewManager.SceneFinder<ContactedViewState> {

    override fun find(context: Context, viewState: ContactedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        // A VIP profile (the contacted scene) returns early, so the access type only matters for
        // other profiles.
        if (viewState.isVip) {

            // The constant is on the left, so a null or unexpected experiment value does not throw
            // and selects the alternate layout. For example, a value of "B" gives
            // SceneRelationProfileContactAltBinding.
            return if ("A" == AppPreferenceHelper.getInstance(context).experimentInfo.experimentInboxTwoCta) {
                SceneRelationProfileContactBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    this.viewState = viewState
                }
            } else {
                SceneRelationProfileContactAltBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    this.viewState = viewState
                }
            }
        }

        // Only FREE_ACCESS has its own branch. Every other access type, including ones added to
        // AccessType later, falls into the else branch.
        return when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                // Variant "A" gets the dedicated free layout, and any other value gets the shared
                // two-CTA layout.
                when {
                    "A" == AppPreferenceHelper.getInstance(context).experimentInfo.experimentInboxTwoCta -> ProfileContactedFreeLayoutBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        this.viewState = viewState
                    }
                    else -> ContactedTwoCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        this.viewState = viewState
                    }
                }
            }
            else -> {
                // Outside variant "A" this returns the same ContactedTwoCtaBinding as the free
                // branch, so free and non-free profiles that are not VIP show the same layout.
                when {
                    "A" == AppPreferenceHelper.getInstance(context).experimentInfo.experimentInboxTwoCta -> ProfileContactedDraftLayoutBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        this.viewState = viewState
                    }
                    else -> ContactedTwoCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        this.viewState = viewState
                    }
                }

            }
        }

    }

}
