/*
 * Decides whether to open OnBoardingActivity. The activity is started with stoppage, post-login
 * and trigger extras only when the local matches table holds rows of type 8; otherwise the
 * caller's onNoData callback runs.
 */
package com.zalvara.android.ui.on_boarding

import android.content.Context
import android.content.Intent
import com.zalvara.android.data.Dao.AbstractDao
import com.zalvara.android.data.Dao.MatchesTableModelDao
import com.zalvara.android.ui.chat.chat.db.DatabaseManager

class OnboardingNavigator {

    companion object {
        /**
         * Any database error is printed and treated as having no matches, so navigation falls back
         * to onNoData.
         */
        private fun hasMatchesOfType(): Boolean {
            try {
                val db = DatabaseManager.getInstance().db
                val count = MatchesTableModelDao(db, MatchesTableModelDao::class.java).getDataCount(AbstractDao.ColumnPair("MATCHES_TYPE", 8.toString()))
                return count > 0
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return false
        }

        fun navigateToOnboarding(isPostLogin: Boolean, context: Context, onNoData: () -> Unit,isStoppage:Boolean,triggerType: OnboardingRepo.TriggerType) {
            if (hasMatchesOfType()) {
                val intent = Intent(context, OnBoardingActivity::class.java)
                intent.putExtra("IS_STOPPAGE", isStoppage)
                intent.putExtra("IS_POSTlOGIN", isPostLogin)
                // The trigger is passed by its enum name.
                intent.putExtra(OnBoardingActivity.triggerExtraKey, triggerType.name)
                context.startActivity(intent)
            } else {
                onNoData()
            }
        }

    }
}
