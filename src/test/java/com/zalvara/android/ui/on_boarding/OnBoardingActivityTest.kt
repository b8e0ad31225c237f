package com.zalvara.android.ui.on_boarding

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import backend.signIn
import backend.settle
import com.sikhshaadi.android.R
import com.zalvara.android.data.Dao.MatchesTableModelDao
import com.zalvara.android.data.Dao.MiniProfileDataDao
import com.zalvara.android.data.network.models.MatchesTableModel
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.ui.chat.chat.db.DatabaseManager
import com.zalvara.android.ui.on_boarding.adapter.OnBoardingMatchesAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The onboarding screen, as OnboardingNavigator opens it after sign-in: it lists the stored onboarding matches to connect with. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {

    @Test
    fun itListsTheStoredOnboardingMatches() {
        LocalBackend.startForApp().use { backend ->
            backend.signIn("arjun@example.test", "arjun-pass-2", "ZA1002")
            val db = DatabaseManager.getInstance().db
            for (login in listOf("ZA1001", "ZA1004")) {
                MiniProfileDataDao(db, MiniProfileDataDao::class.java).insert(MiniProfileData().apply { memberlogin = login })
                MatchesTableModelDao(db, MatchesTableModelDao::class.java).insert(MatchesTableModel().apply { matches_type = 8; memberlogin = login })
            }
            val intent = Intent(RuntimeEnvironment.getApplication(), OnBoardingActivity::class.java)
                .putExtra("IS_STOPPAGE", false).putExtra("IS_POSTlOGIN", true)
                .putExtra(OnBoardingActivity.triggerExtraKey, OnboardingRepo.TriggerType.reg.name)
            val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
            settle(millis = 1000)
            val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
            assertEquals(2, list.adapter!!.let { (it as OnBoardingMatchesAdapter).profileCount })
        }
    }
}
