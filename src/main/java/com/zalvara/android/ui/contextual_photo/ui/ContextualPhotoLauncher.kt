/*
 * Decides when to show the contextual photo bottom sheet for a profile. Both entry points first
 * check the trigger, and only when it is neither completed nor active do they observe its trigger
 * state. Each SHOW emission builds a new sheet with its arguments and shows it under a fixed tag.
 * launch passes only the profile id, so the sheet fetches the rest. launchCompat also passes name,
 * gender and photo URL and sets compat_mode, so the sheet reads them directly.
 */
package com.zalvara.android.ui.contextual_photo.ui

import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.ui.contextual_photo.ContextualPhotoTrigger
import com.zalvara.android.ui.contextual_photo.ContextualPhotoTriggerState

class ContextualPhotoLauncher(private val viewModel: ContextualPhotoTrigger) {

    /**
     * Holds the most recently shown sheet; each SHOW replaces it.
     */
    private var dialogFragment : BottomSheetDialogFragment? = null

    fun launch(profileId: String, fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner, eventReference: String) {
        // The guard is checked once, at call time; later changes to completion or status do not
        // remove an observer that was already added.
        if (!viewModel.isCompleted() && !viewModel.isStatusActive()) {
            viewModel.getTriggerState().observe(lifecycleOwner, Observer {
                when (it) {
                    ContextualPhotoTriggerState.SHOW -> {
                        dialogFragment = ContextualPhotoBottomSheet().apply {
                            arguments = Bundle().apply {
                                putString("profile_id", profileId)
                                putString("evtref", eventReference)
                            }
                        }

                        // Without compat_mode, the sheet treats these arguments as a fetch request
                        // keyed by profile_id.
                        dialogFragment?.show(fragmentManager, "contextual_photo_dialog")
                    }
                    else -> {
                        
                    }
                }
            })
        }
    }

    fun launchCompat(profileId: String, fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner, name: String , gender: String, photoUrl: String, eventReference: String) {
        if (!viewModel.isCompleted() && !viewModel.isStatusActive()) {
            viewModel.getTriggerState().observe(lifecycleOwner, Observer {
                when (it) {
                    ContextualPhotoTriggerState.SHOW -> {
                        dialogFragment = ContextualPhotoBottomSheet().apply {
                            arguments = Bundle().apply {
                                putString("profile_id", profileId)
                                putString("display_name", name)
                                putString("gender", gender)
                                putString("url", photoUrl)
                                putString("evtref", eventReference)
                                putBoolean("compat_mode", true)
                            }
                        }

                        dialogFragment?.show(fragmentManager, "contextual_photo_dialog")
                    }
                }
            })
        }
    }

}
