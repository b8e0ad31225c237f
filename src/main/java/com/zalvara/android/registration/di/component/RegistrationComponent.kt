/*
 * Lists the four registration screens that the graph injects into. Each overload takes a concrete
 * screen type and is chosen by static type, so a new screen needs its own method here.
 */
package com.zalvara.android.registration.di.component

import com.zalvara.android.feature.registration.presentation.registration_page1_1.activity.RegistrationPage1Activity
import com.zalvara.android.feature.registration.presentation.registration_page1_1.fragment.RegistrationPage1_1Fragment
import com.zalvara.android.feature.registration.presentation.registration_page1_2.fragment.RegistrationPage1_2Fragment
import com.zalvara.android.ui.registration.RegistrationActivity

/**
 * Injection entry points of the registration flow.
 */
interface RegistrationComponent {
    fun inject(activity: RegistrationActivity)
    fun inject(activity: RegistrationPage1Activity)
    fun inject(fragment: RegistrationPage1_1Fragment)
    fun inject(fragment: RegistrationPage1_2Fragment)
}
