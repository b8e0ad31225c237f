/*
 * Checks the result of a relationship action and opens the contextual photo sheet only when the
 * action succeeded and returned CONNECT; every other status or action does nothing.
 */
package com.zalvara.android.ui.contextual_photo.ui

import androidx.fragment.app.FragmentManager

import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.model.relationship.ACTIONS
import com.zalvara.android.model.relationship.ActionResponse

fun Resource<ActionResponse>.attemptContextualPhotoUpload(fragmentManager: FragmentManager, lifecycleOwner: androidx.lifecycle.LifecycleOwner, contextualPhotoLauncher: ContextualPhotoLauncher, eventReference: String ){
    // Loading and error states are skipped before the action is even read.
    if (Status.SUCCESS == this@attemptContextualPhotoUpload.status) {
        when ( this.data?.actions) {
            ACTIONS.CONNECT -> {
                // Assumes that a successful CONNECT response carries data with a non-null
                // profileId; a null there throws.
                contextualPhotoLauncher.launch(data!!.profileId!!, fragmentManager, lifecycleOwner, eventReference)
            }
            else -> {
                //NO_OP
            }
        }
    }
}

/**
 * The same check for the screens that hand the action's resource over as the first argument.
 */
@JvmName("attemptContextualPhotoUploadOf")
fun attemptContextualPhotoUpload(
    actionState: Resource<ActionResponse>,
    fragmentManager: FragmentManager,
    lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    launcher: ContextualPhotoLauncher,
    eventSource: String
) = actionState.attemptContextualPhotoUpload(fragmentManager, lifecycleOwner, launcher, eventSource)
