/*
 * Declares the hook that injects dependencies into a ROG profile screening fragment.
 */
package com.zalvara.android.ui.rog.multiple_profile.screening

import com.zalvara.android.ui.rog.multiple_profile.ROGProfileScreeningFragment

interface ROGProfileScreeningCallback {
    fun inject(fragment:ROGProfileScreeningFragment)
}
