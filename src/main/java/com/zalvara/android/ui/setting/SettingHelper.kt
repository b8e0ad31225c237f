/*
 * Relays phone-setting and photo-status strings from AppPreferenceHelper flows to a callback,
 * collecting only while the lifecycle owner is resumed.
 */
package com.zalvara.android.ui.setting

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.data.preference.AppPreferenceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest

inline fun observePhoneSettings(
    coroutineScope: LifecycleOwner,
    preferenceHelper: AppPreferenceHelper,
    crossinline lamda: (String) -> Unit
) {
    // launchWhenResumed pauses collection whenever the owner leaves the resumed state and stops it
    // when the lifecycle is destroyed.
    coroutineScope.lifecycleScope.launchWhenResumed {
        preferenceHelper.getPhoneSettingLayerInfo(Dispatchers.Main).collect { lamda.invoke(it) }
    }
}

inline fun observeMemberPhotoStatus(
    coroutineScope: LifecycleOwner,
    preferenceHelper: AppPreferenceHelper,
    crossinline lamda: (String) -> Unit
) {
    coroutineScope.lifecycleScope.launchWhenResumed {
        // Unlike the phone-setting observer, collectLatest cancels work for a value as soon as a
        // newer one is emitted.
        preferenceHelper.getMemberPhotoStatusInfo(Dispatchers.Main).collectLatest { lamda.invoke(it) }
    }
}
