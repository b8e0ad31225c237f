/*
 * Callbacks the registration pages use to have their host switch pages, move on to the next step
 * or to login, and set up the toolbar.
 */
package com.zalvara.android.feature.registration.presentation.registration_page1_1.activity

import androidx.appcompat.widget.Toolbar
import com.zalvara.kmm.registration.presentation.page1_2.viewmodel.Page12Contract

interface RegistrationPage1View {
    fun showPage2()
    fun openRegPage2(event: Page12Contract.SideEffect.ProfileCreated)
    fun openLogin()
    fun enableHomeUp()
    fun setupToolbar(toolbar : Toolbar)
}
