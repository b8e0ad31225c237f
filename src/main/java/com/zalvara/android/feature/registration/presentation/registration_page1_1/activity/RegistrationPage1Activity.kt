/*
 * Hosts the first registration step, showing one of two page fragments in a single container and
 * carrying out the navigation the pages ask for. On a fresh start it copies the name, email,
 * Google token and session id from the launching intent into the injected RegisterProfileState,
 * then shows page 1. currentFragmentName records which page is visible, and back handling depends
 * on it: back on page 1 closes the activity, and back on page 2 returns to page 1. When a profile
 * is created, it finishes and opens RegistrationActivity with the next page's URL and cookies.
 */
package com.zalvara.android.feature.registration.presentation.registration_page1_1.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.zalvara.android.databinding.FrameOnlyBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.registration.presentation.registration_page1_1.fragment.RegistrationPage1_1Fragment
import com.zalvara.android.feature.registration.presentation.registration_page1_2.fragment.RegistrationPage1_2Fragment
import com.zalvara.android.tracking.AppSession
import com.zalvara.android.ui.login.NewLoginActivity
import com.zalvara.android.ui.registration.RegistrationActivity
import com.zalvara.android.utils.tooltip.ToolTip
import com.zalvara.kmm.guest.repository.GuestRepository
import com.zalvara.kmm.registration.domain.usecase.create_reg_session.ExperimentBucket
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegInputData
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileGateway
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileState
import com.zalvara.kmm.registration.domain.usecase.register_profile.SignupType
import com.zalvara.kmm.registration.presentation.page1_2.viewmodel.Page12Contract
import com.evvitix.helpers.activity.BaseActivity
import com.sikhshaadi.android.R
import javax.inject.Inject

class RegistrationPage1Activity : BaseActivity<FrameOnlyBinding>(),
    RegistrationPage1View {
    /**
     * Holds the shared input and metadata snapshot. Whether its snapshot is non-null decides, on
     * recreation, between resuming and starting over. It is only set by the inject call in
     * onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var regInputDataHolder: RegisterProfileState

    @Inject
    lateinit var guestRepository: GuestRepository

    /**
     * The class name of the page in the container. It stays null until onCreate sets it, and while
     * it is null, back falls through to the default handling.
     */
    private var currentFragmentName: String? = null
    /**
     * Each page is created once per activity instance and reused. Back handling compares class
     * names, so a fragment restored after recreation still matches even though it is a different
     * instance.
     */
    private val page1Fragment = RegistrationPage1_1Fragment()
    private val page2Fragment = RegistrationPage1_2Fragment()
    private fun showPage1() = showFragment(page1Fragment)

    /**
     * Replaces the container content and adds a back-stack entry named after the fragment's class,
     * so every call, including a return to page 1, adds one entry.
     */
    private fun showFragment(fragment: Fragment) {
        currentFragmentName = fragment.javaClass.name
        supportFragmentManager.commit {
            replace(R.id.fl_container, fragment)
            addToBackStack(currentFragmentName)
        }
    }



    /**
     * Every extra is optional: missing names or email stay null, and a missing session id is
     * stored as an empty string. The signup type is GOOGLE only when the token is non-blank, so an
     * absent or whitespace-only token gives EMAIL.
     */
    private fun submitRegistration() {
        val firstName = intent.extras?.getString("firstName")
        val lastName = intent.extras?.getString("lastName")
        val email = intent.extras?.getString("email")
        regInputDataHolder.input = RegInputData(
            firstName = firstName, lastName = lastName, emailId = email
        )
        val googleSignupToken = intent.extras?.getString("token")
        val sessionId = intent.extras?.getString("sessionId") ?: ""

        // The bucket, domain, partner value and form name are fixed for this screen; only the
        // token, session id and app instance id vary.
        regInputDataHolder.updateSnapshot(
            RegisterProfileGateway.RegisterMetaData(
                goggleSignupToken = googleSignupToken,
                appInstanceId = AppSession.instance.sessionId,
                bucket = ExperimentBucket.B,
                sessionId = sessionId,
                domain = "https://www.app-domain.example/",
                ptnr = "NA",
                formName = SOURCE_TAG,
                signupType = if (googleSignupToken.isNullOrBlank())
                    SignupType.EMAIL else SignupType.GOOGLE
            )
        )

    }

    override fun showPage2() {
        showFragment(page2Fragment)
    }

    /**
     * Finishes this activity before starting the next one, so back from the next screen does not
     * return here. The cookies travel as a Gson JSON string under the "cookies" extra.
     */
    override fun openRegPage2(event: Page12Contract.SideEffect.ProfileCreated) {
        finish()
        val intent =
            Intent(this, RegistrationActivity::class.java).putExtra("REG_PAGE", "REG2")
                .putExtra("reg_page2_url", event.url).putExtra("cookies", Gson().toJson(event.cookies))
        startActivity(intent)
    }

    override fun openLogin() {
        val intent = Intent(this, NewLoginActivity::class.java)
        // Clearing the task makes login the root, so no registration screen stays reachable with
        // back.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun enableHomeUp() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before the holder is read in the branch below.
        InjectorHolder.injector.inject(this)
        // A recreated activity keeps the page restored in the container and the input the pages
        // saved in the holder; once the process is gone the holder is empty again, and the flow
        // starts over on page 1.
        if (savedInstanceState != null && regInputDataHolder.snapshot != null) {
            // Recovers the visible page from the restored container so back handling matches it;
            // this is null if the container is empty.
            currentFragmentName = supportFragmentManager.findFragmentById(R.id.fl_container)?.javaClass?.name
        } else {
            submitRegistration()
            showPage1()
        }
        // The guest token fetch runs on every creation and is tied to this activity's lifecycle
        // scope.
        lifecycleScope.launchWhenCreated { guestRepository.getToken() }
    }


    /**
     * Example: with page 2 visible, back shows page 1 again instead of popping the back stack;
     * with page 1 visible, it finishes the activity.
     */
    override fun onBackPressed() {
        when (currentFragmentName) {
            page1Fragment::class.java.name -> finish()
            page2Fragment::class.java.name -> {
                showPage1()
            }
            else -> super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes through the same page-aware back logic.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        // Clears the title so the toolbar shows no text.
        title = ""
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_registration_page1
    }


    companion object {
        private val SOURCE_TAG = "android_native_zalvara_reg"

        /**
         * A static helper for the pages: it anchors the tooltip to the given view and dismisses it
         * on an outside touch.
         */
        @SuppressLint("ResourceType")
        fun showTooltip(text: CharSequence, v: View, gravity: Int) {
            ToolTip(v.context)
                .setLayoutResourceId(
                    R.layout.layout_tip_image_text,
                    text,
                    ContextCompat.getColor(v.context, R.color.white)
                )
                .setGravity(gravity)
                .setBackgroundColor(ContextCompat.getColor(v.context, R.color.colorTextPrimary))
                .setLocationByAttachedView(v)
                .setTouchOutsideDismiss(
                    true,
                    v
                )
                .setMatchParent(false)
                // the colour resource is read as its hex string form
                .setStatusBarColorForPayment(v.context.getString(R.color.grey_7))
                .show()
        }
    }
}
