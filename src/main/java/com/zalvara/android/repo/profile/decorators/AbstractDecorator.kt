/*
 * Base for profile decorators that forwards each refresh request to the profile detail repo,
 * tagged with the subclass's type.
 */
package com.zalvara.android.repo.profile.decorators

import com.zalvara.android.ui.profile.detail.ProfileDetailActions

abstract class AbstractDecorator(
    private val profileDetailRepo: ProfileDetailActions
) : ProfileDecorator {

    override fun requestProfile(profileId: String) {
        profileDetailRepo.updateProfileDecorator(profileId, type)
    }
}
