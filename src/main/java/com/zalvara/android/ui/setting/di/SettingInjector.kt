/*
 * Declares an inject method for each of three settings screens, so an implementer can populate
 * their injected members.
 */
package com.zalvara.android.ui.setting.di

import com.zalvara.android.ui.setting.draft.DraftListFragment
import com.zalvara.android.ui.setting.draft.EditDraftFragment
import com.zalvara.android.ui.setting.email.EmailUpdateDialog

interface SettingInjector {
    fun inject(draftListFragment: DraftListFragment)
    fun inject(editDraftFragment: EditDraftFragment)
    fun inject(emailUpdateDialog: EmailUpdateDialog)
}
