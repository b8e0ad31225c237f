package com.zalvara.android.ui.family_detail

import android.os.Bundle
import android.view.View
import com.zalvara.android.R
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import javax.inject.Inject

/**
 * The family details form, opened for a result from the main screen, registration, photo upload
 * and the profile page. Extras ("isFromMain" and the profile page's values) come with the intent;
 * saving returns RESULT_OK so the caller refreshes the profile.
 */
class FamilyDetailActivity : BaseActivity() {

    @Inject
    lateinit var profileDetailActions: ProfileDetailActions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
        setContentView(R.layout.activity_family_detail)
        title = getString(R.string.title_activity_family_detail)
        findViewById<View>(R.id.family_detail_save).setOnClickListener {
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    fun isFromMain(): Boolean = intent.getBooleanExtra("isFromMain", false)
}
