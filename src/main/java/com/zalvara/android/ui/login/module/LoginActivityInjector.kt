/*
 * Lets an implementing injector supply NewLoginActivity's dependencies.
 */
package com.zalvara.android.ui.login.module

import com.zalvara.android.ui.login.NewLoginActivity

interface LoginActivityInjector {
    fun inject(activity: NewLoginActivity)
}
