/*
 * Checks the email-change rules with no network: EmailValidator's verdicts on addresses, and the
 * dialog states that EmailUpdateViewModel emits as a hand-driven fake EmailSettingsLogic answers.
 * Each call to the fake makes a fresh LiveData and stores it in the matching field. So the test
 * calls the model first and only then sets that field's value. A value set before the call would
 * land on a LiveData that the call then replaces.
 */
package com.zalvara.android.ui.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.setting.email.EmailSettingsLogic
import com.zalvara.android.ui.setting.email.EmailUpdateViewModel
import com.zalvara.android.ui.setting.email.EmailValidator
import com.zalvara.android.ui.setting.email.data.EmailDialogState
import com.zalvara.android.ui.setting.email.data.EmailEnterPasswordState
import com.zalvara.android.ui.setting.email.data.EmailPasswordResetDoneState
import com.zalvara.android.ui.setting.email.data.EmailUpdateCompleteState
import com.zalvara.android.ui.setting.email.data.EmailUpdateEmailState
import com.zalvara.android.ui.setting.email.data.ViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The email settings: the address's form, then the steps email → password → done or reset. */
@RunWith(RobolectricTestRunner::class)
class EmailSettingsRulesTest {

    private class Server : EmailSettingsLogic {
        // Each request gets its own answer, as the repository's calls do.
        var validate = MutableLiveData<Resource<Boolean>>()
        var update = MutableLiveData<Resource<Boolean>>()
        var reset = MutableLiveData<Resource<String?>>()
        /**
         * The email and password are not kept; the test sees only the answer it later pushes into
         * update.
         */
        override fun updateEmail(email: String, password: String): LiveData<Resource<Boolean>> =
            MutableLiveData<Resource<Boolean>>().also { update = it }
        override fun validateEmail(email: String): LiveData<Resource<Boolean>> =
            MutableLiveData<Resource<Boolean>>().also { validate = it }
        override fun getUserEmailAddress(): String? = "old@example.com"
        override fun resetPassword(): LiveData<Resource<String?>> =
            MutableLiveData<Resource<String?>>().also { reset = it }
    }

    @Test
    fun anEmailNeedsANameAndADomain() {
        val validator = EmailValidator()
        assertTrue(validator.isValidEmail("a.b@example.com"))
        // Passes with spaces on both sides, so surrounding whitespace does not by itself make an
        // address invalid.
        assertTrue(validator.isValidEmail("  a@example.in "))
        listOf(null, "", "   ", "ab", "a@", "@example.com", "a b@example.com").forEach {
            // it.toString() is the failure message, so a refused case names its input; null prints
            // as "null".
            assertFalse(it.toString(), validator.isValidEmail(it))
        }
    }

    @Test
    fun stepsFollowTheServersAnswers() {
        val server = Server()
        val model = EmailUpdateViewModel(server)
        val seen = mutableListOf<EmailDialogState?>()
        // observeForever delivers without a lifecycle owner; seen keeps every state, and
        // seen.last() is the one the dialog would show.
        model.dialogState.observeForever { seen.add(it) }
        assertEquals(EmailUpdateEmailState(email = "old@example.com"), seen.last())

        model.validateEmail("taken@example.com")
        server.validate.value = Resource.loading()
        assertTrue(seen.last()!!.loading)
        server.validate.value = Resource.error("Email already registered")
        // The error state keeps the typed address, so the field is not reset to the old one.
        assertEquals(EmailUpdateEmailState("Email already registered", "taken@example.com"), seen.last())

        model.validateEmail("new@example.com")
        server.validate.value = Resource.success(true)
        assertEquals(ViewState.GET_PASSWORD, seen.last()!!.viewState)

        model.updateEmail("new@example.com", "wrong")
        server.update.value = Resource.error("Incorrect password")
        assertEquals(EmailEnterPasswordState(error = "Incorrect password"), seen.last())

        model.forgotPassword()
        server.reset.value = Resource.success("sent")
        // The reset-done state names the address from getUserEmailAddress, not the new address
        // typed on the earlier step.
        assertEquals(EmailPasswordResetDoneState(email = "old@example.com"), seen.last())

        model.updateEmail("new@example.com", "right")
        server.update.value = Resource.success(true)
        assertEquals(EmailUpdateCompleteState(email = "new@example.com"), seen.last())

        model.cancel()
        // cancel needs no server answer: the dismiss state follows at once.
        assertEquals(ViewState.DISMISS, seen.last()!!.viewState)
    }
}
