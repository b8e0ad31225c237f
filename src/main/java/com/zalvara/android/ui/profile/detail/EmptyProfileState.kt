/*
 * Singleton profile detail state with no payload, one shared instance.
 */
package com.zalvara.android.ui.profile.detail

object EmptyProfileState : ProfileDetailState()
