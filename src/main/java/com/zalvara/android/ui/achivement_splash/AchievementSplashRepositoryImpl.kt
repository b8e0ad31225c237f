/*
 * Turns raw login responses into LoginResult values for the splash screen, leaving network and
 * session work to LoginResultHandler. loginWithHeaders maps the response status: failures go
 * through toErrorResult, and a successful response with data becomes SuccessResult.
 * processAuthData records the auth data, reports a Firebase event and picks the next step from
 * nextAction. refresh only forwards to DRRepo.
 */
package com.zalvara.android.ui.achivement_splash

import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.model.daily_recommendation.DRRepo
import com.zalvara.android.ui.login.LoginResult
import com.zalvara.android.ui.login.LoginResultHandler
import com.zalvara.android.utils.tracking.FirebaseTracking

class AchievementSplashRepositoryImpl(private val  repo: LoginResultHandler,
                                      private var drRepo: DRRepo)  :
    AchievementSplashRepository {

    override fun getMemberLogin(): String = repo.getMemberLogin()

    override fun getMemberLoginParams(): Map<String, String> = repo.getLoginParams()

    override fun loginWithHeaders(body: Map<String, String>): LoginResult {

        val result = repo.loginWithHeaders(body)

        // ERROR and UNSUCCESSFUL are handled alike, passing the server shortcode and message to
        // toErrorResult. A SUCCESS without data, or any other status, yields a generic error.
        return  when(result.status){

            com.melvozo.helpers.arch.Status.ERROR ->{

                toErrorResult(result.errorModel?.message_shortcode, result.errorModel?.message)
            }

            com.melvozo.helpers.arch.Status.SUCCESS ->{

                result.data?.let {data ->
                    toSuccessResult(data)
                } ?: run {
                    LoginResult.ErrorResult("Error")
                }
            }

            com.melvozo.helpers.arch.Status.UNSUCCESSFUL -> {

                toErrorResult(result.errorModel?.message_shortcode, result.errorModel?.message)
            }
            else -> LoginResult.ErrorResult("Error")
        }
    }

    override fun processAuthData(authData: AuthData): LoginResult {

        // onAuthSuccess runs for every nextAction, unknown ones included, before the branch below
        // picks the result.
        repo.onAuthSuccess(authData)

        val nextAction = authData?.nextAction

        // The event name is the prefix plus the raw value, e.g. PROFILE_ACTIVE gives
        // login_PROFILE_ACTIVE. A null nextAction gives login_null and then falls to the else
        // branch.
        FirebaseTracking.trackEvent("login_"+nextAction)

        return when(nextAction){

            "PROFILE_ACTIVE" -> {

                // Only this branch calls onLoginSuccess. ActiveResult also makes the ViewModel
                // send its login event.
                repo.onLoginSuccess(authData)
                LoginResult.ActiveResult
            }

            "PROFILE_DEACTIVATED" -> {
                LoginResult.DeactivatedProfile(authData.message?.header,authData.message?.text)
            }

            "PROFILE_INCOMPLETE" -> {

                // The incomplete and verify branches need a non-blank nextActionUrl. A blank or
                // missing one is tracked as login_error_ plus the action and becomes a generic
                // error.
                if(!authData?.nextActionUrl.isNullOrBlank())
                    LoginResult.IncompleteResult(authData?.nextActionUrl)
                else{
                    FirebaseTracking.trackEvent("login_error_"+authData?.nextAction)
                    LoginResult.ErrorResult("Error")
                }
            }
            "PROFILE_VERIFY" -> {

                if(!authData?.nextActionUrl.isNullOrBlank())
                    LoginResult.RogReview(authData?.nextActionUrl,authData?.accessToken)
                else{
                    FirebaseTracking.trackEvent("login_error_"+authData?.nextAction)
                    LoginResult.ErrorResult("Error")
                }
            }

            "PROFILE_UNDER_VERIFICATION" -> {
                LoginResult.RogScreening(authData?.message?.header,authData?.message?.text)
            }

            else -> {
                FirebaseTracking.trackEvent("login_error_unknown")
                LoginResult.ErrorResult("Error")
            }
        }
    }

    override fun refresh() {

        drRepo.refresh()
    }

    fun toSuccessResult(authData: AuthData): LoginResult{

        return LoginResult.SuccessResult(authData)

    }

    // Maps the server's error shortcode to a login result
    fun toErrorResult(message_shortcode: String?, message: String?): LoginResult{

        // With shortcode member_not_found_with_gmail and message M, the result is
        // GmailNotRegistered(M). The token and email mismatch codes replace the server text, and a
        // null or unknown shortcode passes the server message through, even when it is null.
        return when(message_shortcode){
            "member_not_found_with_email", "member_not_found_with_gmail" -> LoginResult.GmailNotRegistered(message)
            "invalid_google_token", "email_not_matched" -> LoginResult.ErrorResult("Something went wrong!")
            else -> LoginResult.ErrorResult(message)
        }
    }
}
