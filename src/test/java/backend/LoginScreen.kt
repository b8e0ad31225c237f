package backend

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.sikhshaadi.android.R
import com.zalvara.android.service.WorkRunner
import com.zalvara.android.ui.login.NewLoginActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Signs a seeded member in on the login screen, as a member does: the sign-in's batch keeps the
 * member's own data (contact, drafts, canned messages, settings) where the screens read them,
 * which [signIn] leaves out. Returns the login screen's start of the next screen (home).
 */
fun LocalBackend.signInOnLoginScreen(username: String, password: String): Intent? {
    // The app's work manager and the splash screen's device id, as on any launch.
    WorkRunner.manager(RuntimeEnvironment.getApplication())
    deviceIdCollected()
    val login = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
    login.findViewById<EditText>(R.id.ed_username).setText(username)
    login.findViewById<EditText>(R.id.ed_login_password).setText(password)
    login.findViewById<View>(R.id.btn_login).performClick()
    settle({ shadowOf(login).peekNextStartedActivity() != null }, 20000)
    return shadowOf(login).nextStartedActivity
}
