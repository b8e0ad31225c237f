package com.zalvara.android.ui.profile.detail

import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * The profile's contact details could not be read.
 */
data class ContactErrorState(val error: Resource.Error) : ProfileDetailState()
