package com.zalvara.android.ui.relationship

import javax.inject.Inject

/**
 * The Relationship binding; it is also the screen's TimerCallbackProvider.
 */
class RelationshipImpl @Inject constructor() : TimerCallbackProvider(), Relationship
