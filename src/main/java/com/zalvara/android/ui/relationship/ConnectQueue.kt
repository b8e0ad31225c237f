package com.zalvara.android.ui.relationship

import com.zalvara.android.ui.profile.detail.di.ActivityScoped
import javax.inject.Inject

/**
 * The profile detail screen's queue of connects: one per screen component, bound both as the
 * ConnectQueueInterface and as the RelationshipProvider.
 */
@ActivityScoped
class ConnectQueue @Inject constructor() : ConnectQueueInterface, RelationshipProvider
