/*
 * Root of the states the draft settings screen can be in.
 */
package com.zalvara.android.ui.setting.draft

sealed class DraftSettingsViewState
