/*
 * Checks ProfileModel's email update and email validation with a recording stub EmailRepo. Inputs
 * that fail local validation produce an error resource and never reach the repo. Valid inputs get
 * back the repo's LiveData itself. The stub logs each update and validate call with its email in
 * calls, and it always returns the same answer object, so assertSame shows that the model passes
 * the repo's result through.
 */
package com.zalvara.android.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.setting.email.EmailRepo
import com.zalvara.android.ui.setting.email.EmailValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ProfileModelTest {
    private val calls = mutableListOf<String>()
    private val answer = MutableLiveData<Resource<Boolean>>()
    private val repo = object : EmailRepo {
        override fun updateEmail(email: String, password: String): LiveData<Resource<Boolean>> {
            calls += "update $email"
            return answer
        }

        override fun validateEmail(email: String): LiveData<Resource<Boolean>> {
            calls += "validate $email"
            return answer
        }

        override fun resetPassword(): LiveData<Resource<String?>> = MutableLiveData()
        override val userEmailAddress: String? = null
    }
    private val model = ProfileModel(repo, EmailValidator())

    private fun errorOf(data: LiveData<Resource<Boolean>>): String? {
        // Pending main looper work runs first, so a value posted to the LiveData is visible; a
        // missing value or error model gives null.
        ShadowLooper.idleMainLooper()
        return data.value?.errorModel?.message
    }

    @Test
    fun emailUpdateChecksEmailThenPasswordBeforeTheServer() {
        // The email is checked first: with both fields blank, the error names the email, and a
        // single space counts as empty.
        assertEquals("Please enter an email address", errorOf(model.updateEmail(" ", "")))
        assertEquals("Please enter your password", errorOf(model.updateEmail("a@b.com", " ")))
        // Neither failed check may have reached the repo.
        assertEquals(emptyList<String>(), calls)
        assertSame(answer, model.updateEmail("a@b.com", "secret"))
        assertEquals(listOf("update a@b.com"), calls)
    }

    @Test
    fun onlyWellFormedEmailsReachTheServerCheck() {
        assertEquals("Please enter an email address", errorOf(model.validateEmail("")))
        assertEquals(
            "Incorrect email address format. Please type a valid email address. Example username@example.com",
            errorOf(model.validateEmail("user@"))
        )
        assertEquals(emptyList<String>(), calls)
        assertSame(answer, model.validateEmail("user@example.com"))
        assertEquals(listOf("validate user@example.com"), calls)
    }
}
