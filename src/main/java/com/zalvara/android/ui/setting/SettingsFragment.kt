package com.zalvara.android.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.account_deletion.repo.AccountLogoutRepository
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpActivity
import com.zalvara.android.ui.main.MainNavigator
import com.zalvara.android.utils.ZalvaraUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.zalvara.android.R
import com.zalvara.android.data.network.ZalvaraNetworkManager
import com.zalvara.android.data.network.models.SOARecommendationModel
import com.zalvara.android.data.network.models.privacyPhoneSetting.PhoneSettingBaseRequestModel
import com.zalvara.android.data.network.models.privacyPhoneSetting.PhoneSettingBaseResponse
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.ui.hide_delete_my_profile.HideDeleteProfileActivity
import com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionSettingsActivity
import com.zalvara.android.ui.setting.draft.DraftSettingsActivity
import com.zalvara.android.ui.setting.email.EmailUpdateDialog
import javax.inject.Inject

/**
 * The list of account settings: email, message drafts, auto-renewal, alerts, hiding or deleting
 * the profile, the contact filter, a new password and logging out. Each row opens its own screen; "entryFrom" in the arguments says where
 * the screen was opened from. The page's batch reads the auto-renewal consent that its screen shows.
 */
class SettingsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var logoutRepository: AccountLogoutRepository

    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.getInjector().inject(this)
    }

    val entryFrom: String?
        get() = arguments?.getString(ARG_ENTRY_FROM)

    val isDeepLinking: Boolean
        get() = arguments?.getBoolean(ARG_DEEP_LINKING, false) ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.settings_email).setOnClickListener {
            EmailUpdateDialog().show(childFragmentManager, EmailUpdateDialog::class.java.simpleName)
        }
        view.findViewById<View>(R.id.settings_drafts).setOnClickListener {
            startActivity(Intent(requireContext(), DraftSettingsActivity::class.java))
        }
        view.findViewById<View>(R.id.settings_auto_subscription).setOnClickListener {
            startActivity(Intent(requireContext(), AutoSubscriptionSettingsActivity::class.java))
        }
        view.findViewById<View>(R.id.settings_alerts).setOnClickListener {
            (activity as? SettingsActivity)?.openAlerts()
        }
        view.findViewById<View>(R.id.settings_hide_delete).setOnClickListener {
            startActivity(Intent(requireContext(), HideDeleteProfileActivity::class.java))
        }
        // Privacy: who may contact the member, as the main screen's navigator opens it.
        view.findViewById<View>(R.id.settings_contact_filter).setOnClickListener {
            MainNavigator(requireActivity()).openContactFilter()
        }
        // A new password through the forgot-password steps, the member's email filled in.
        view.findViewById<View>(R.id.settings_reset_password).setOnClickListener {
            startActivity(Intent(requireContext(), ForgotPasswordPreOtpActivity::class.java)
                .putExtra("username", AppPreferenceHelper.getInstance(requireContext()).memberInfo.memberEmail))
        }
        // Signs the member out on the back end and on the device, then back to the login screen.
        view.findViewById<View>(R.id.settings_logout).setOnClickListener {
            val context = requireContext().applicationContext
            lifecycleScope.launch {
                withContext(Dispatchers.IO) { logoutRepository.logout() }
                ZalvaraUtils.logout(context)
            }
        }
        val preferences = PreferenceUtil.getInstance(requireContext())
        ZalvaraNetworkManager(preferences, settingsLoaded)
            .loadPhoneSettingBatchData(PhoneSettingBaseRequestModel(preferences.getPreference("logger_memberlogin")))
    }

    /** The settings batch's answer: the auto-renewal consent is kept where its screen reads it. */
    private val settingsLoaded = object : ZalvaraNetworkManager.RetrofitResponseListener<PhoneSettingBaseResponse> {
        override fun onSuccessResponse(model: PhoneSettingBaseResponse?) {
            val context = context ?: return
            model?.autoSubscription?.let { AppPreferenceHelper.getInstance(context).autoSubscriptionResponse = it }
        }

        override fun onApiFailed(e: Throwable?) {}

        override fun onFailureResponse(errorModel: SOARecommendationModel.Error?) {}
    }

    companion object {
        const val ARG_DEEP_LINKING = "isDeepLinking"
        const val ARG_ENTRY_FROM = "entryFrom"

        @JvmStatic
        fun newInstance(extras: Bundle?): SettingsFragment = SettingsFragment().apply {
            arguments = Bundle(extras ?: Bundle())
        }
    }
}
