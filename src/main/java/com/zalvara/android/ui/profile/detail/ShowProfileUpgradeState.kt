/*
 * Upgrade prompt state with a nullable map, a button flag and a view text.
 */
package com.zalvara.android.ui.profile.detail

internal data class ShowProfileUpgradeState(val bundle: Map<String, String>?,
                                            val isButton: Boolean, val viewText: String) : ProfileDetailState()
