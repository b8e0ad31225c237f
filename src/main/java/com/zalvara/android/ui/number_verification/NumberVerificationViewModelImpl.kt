package com.zalvara.android.ui.number_verification

import androidx.lifecycle.LiveData
import com.zalvara.android.data.number_verification.RequestDataModel
import com.zalvara.android.data.number_verification.VerifyOtpRequestDataModel
import com.zalvara.android.data.number_verification.data_models.CountryAndCodeSeparated
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.MobileNoValidator
import javax.inject.Inject

/**
 * The phone verification view model: the member's number comes from and goes to the stored
 * member data; the requests and their states are the presenter's.
 */
class NumberVerificationViewModelImpl @Inject constructor(
    private val presenter: NumberVerificationPresenter,
    private val prefs: IPreferenceHelper
) : NumberVerificationViewModel() {

    private var showDoThisLater = false
    private var skipEnabled = false
    private var abcToken: String? = null

    override fun getState(): LiveData<NumberVerificationState> = presenter.getState()

    override fun init(regType: Int) {
        presenter.post(presenter.initialState(regType).also {
            it.setShowDoThisLater(showDoThisLater)
            it.setSkipEnabled(skipEnabled)
        })
    }

    override fun getMobileNumber(): String? = prefs.mobileNumber

    override fun setMobileNumber(mobileNumber: String?) {
        prefs.mobileNumber = mobileNumber
    }

    override fun getMobileCountry(): String? = prefs.mobileCountry

    override fun setMobileCountry(mobileCountry: String?) {
        prefs.mobileCountry = mobileCountry
    }

    override fun getCountryCode(): String? = prefs.mobileSTDCode

    override fun setCountryCode(countryCode: String?) {
        prefs.mobileSTDCode = countryCode
    }

    /**
     * The stored flag is "Y" for a verified number.
     */
    override fun getMobileVerified(): Boolean = "Y".equals(prefs.mobileVerified, ignoreCase = true)

    override fun setMobileVerified(verified: String?) {
        prefs.mobileVerified = verified
    }

    override fun setLoggerMobile(loggerMobile: String?) {
        prefs.loggerMobile = loggerMobile
    }

    override fun setShowDoThisLater(show: Boolean) {
        showDoThisLater = show
    }

    override fun setSkipEnabled(enabled: Boolean) {
        skipEnabled = enabled
    }

    /**
     * An Indian number has exactly ten digits; any other country's follows the general rule
     * (seven to twelve digits).
     */
    override fun isValidMobileNumber(mobileCountry: String?, mobileNumber: String?): Boolean {
        val number = mobileNumber?.trim() ?: return false
        return if (INDIA.equals(mobileCountry?.trim(), ignoreCase = true)) {
            number.length == 10 && number.all { it.isDigit() }
        } else {
            MobileNoValidator().isValidMobile(number)
        }
    }

    /**
     * "+91 (India)" gives the code "+91" and the country "India"; without a country in brackets the
     * country is empty.
     */
    override fun separateCountryAndCode(countryWithCode: String?): CountryAndCodeSeparated {
        val text = countryWithCode?.trim() ?: ""
        val code = text.substringBefore(' ')
        val country = if (text.contains('(')) text.substringAfter('(').substringBefore(')') else ""
        return CountryAndCodeSeparated(country, code)
    }

    override fun updateMobileNumber(request: RequestDataModel) = presenter.updateMobileNumber(request)

    override fun sendOtp(request: RequestDataModel) = presenter.sendOtp(request)

    override fun resendOtp() = presenter.resendOtp()

    override fun verifyOtp(request: VerifyOtpRequestDataModel) = presenter.verifyOtp(request)

    override fun getEnc(): String? = prefs.enc

    override fun getRegLogger(): String? = prefs.regLogger

    override fun callRog(params: Map<String, String>) = presenter.callRog(params)

    override fun setAbcToken(abcToken: String?) {
        this.abcToken = abcToken
    }

    /**
     * Makes the token that the registration flow handed back the member's session token.
     */
    override fun loginWithAbcToken() {
        abcToken?.let { prefs.abcToken = it }
    }

    companion object {
        private const val INDIA = "India"
    }
}
