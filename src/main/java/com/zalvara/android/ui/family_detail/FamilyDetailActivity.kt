package com.zalvara.android.ui.family_detail

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.google.android.material.snackbar.Snackbar
import com.zalvara.android.R
import com.zalvara.android.data.network.RetroFitRestClient
import com.zalvara.android.data.network.models.RequestCsatStopPageModel
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.ProfileSectionInfo
import com.zalvara.android.utils.ZalvaraUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

/**
 * The family details form, opened for a result from the main screen, registration, photo upload
 * and the profile page. Extras ("isFromMain" and the profile page's values) come with the intent.
 * The form opens with the member's stored details: the family section of the member's own profile
 * (fetched through the profile detail actions) carries them in its properties, under the names the
 * save sends. Save sends the father's and mother's status and the brothers and sisters (how many,
 * of which married) to the member's profile; once saved it returns RESULT_OK so the caller
 * refreshes the profile.
 */
class FamilyDetailActivity : BaseActivity() {

    @Inject
    lateinit var profileDetailActions: ProfileDetailActions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
        setContentView(R.layout.activity_family_detail)
        title = getString(R.string.title_activity_family_detail)
        findViewById<View>(R.id.family_detail_save).setOnClickListener { save(it) }
        profileDetailActions.fetchProfileDetails(PreferenceUtil.getInstance(this).memberLogin).observe(this) { resource ->
            resource.data?.sections?.firstOrNull { it.section == ProfileSectionInfo.PROFILE_SECTION_FAMILY_DETAIL_V3 }
                ?.properties?.let { fill(it) }
        }
    }

    private fun fill(family: Map<String, String>) {
        mapOf(
            R.id.family_detail_father to "about_father", R.id.family_detail_mother to "about_mother",
            R.id.family_detail_brothers to "brothers", R.id.family_detail_brothers_married to "brother_married",
            R.id.family_detail_sisters to "sisters", R.id.family_detail_sisters_married to "sister_married"
        ).forEach { (id, name) -> family[name]?.let { findViewById<EditText>(id).setText(it) } }
    }

    private fun field(id: Int): String = findViewById<EditText>(id).text.toString().trim()

    private fun save(button: View) {
        button.isEnabled = false
        RetroFitRestClient.getClient().sendFamiliyDetails(
            PreferenceUtil.getInstance(this).memberLogin,
            field(R.id.family_detail_father), field(R.id.family_detail_mother),
            field(R.id.family_detail_brothers), field(R.id.family_detail_brothers_married),
            field(R.id.family_detail_sisters), field(R.id.family_detail_sisters_married),
            ZalvaraUtils.addDefaultParameter(applicationContext, null)
        ).enqueue(object : Callback<RequestCsatStopPageModel> {
            override fun onResponse(call: Call<RequestCsatStopPageModel>, response: Response<RequestCsatStopPageModel>) {
                if (response.isSuccessful) {
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    notSaved(button)
                }
            }

            override fun onFailure(call: Call<RequestCsatStopPageModel>, t: Throwable) = notSaved(button)
        })
    }

    private fun notSaved(button: View) {
        button.isEnabled = true
        Snackbar.make(button, R.string.snackbar_couldnt_upload_family, Snackbar.LENGTH_LONG).show()
    }

    fun isFromMain(): Boolean = intent.getBooleanExtra("isFromMain", false)
}
