/*
 * Handles a PremiumConnect event for any RelationshipViewManager by showing a connect prompt; a
 * ViewContactDetail event does nothing. In experiment bucket B it asks the
 * PremiumConnectViewManager for a bottom sheet, does this in the activity's lifecycle scope, and
 * adds the sheet to the activity once it has started. If no sheet comes back, it confirms the
 * connect at once through the event's callback, using the event's message. Any other bucket shows
 * the premium message dialog instead.
 */
package com.zalvara.android.ui.relationship.connect

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.model.relationship.PremiumConnect
import com.zalvara.android.model.relationship.RelationshipEvents
import com.zalvara.android.model.relationship.ViewContactDetail
import com.zalvara.android.relationship.action.RelationshipRepository
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import kotlinx.coroutines.async

fun<T: RelationshipViewManager> T.startPremiumConnect(relationshipEvent: RelationshipEvents, premiumConnectViewManager: PremiumConnectViewManager) {
    when(relationshipEvent) {
        is PremiumConnect -> {
            // call modal and add callback from the view state
            if(whatsappCtaExperimemnt == ExperimentBucket.B) {
                // The cast needs mContext to be an AppCompatActivity, and throws
                // ClassCastException otherwise.
                val mContext = this.mContext as androidx.appcompat.app.AppCompatActivity
                val responseScope = mContext.lifecycleScope

                // The async block starts right away, so fetching the sheet overlaps with waiting
                // for the started state below.
                val fragmentDeferred = responseScope
                    .async {
                        premiumConnectViewManager.getAppropriateBottomSheet(mContext, relationshipEvent.callback, responseScope)
                    }

                // launchWhenStarted suspends while the lifecycle is below STARTED, so the fragment
                // transaction is only committed on a started activity.
                responseScope.launchWhenStarted {
                    val dialogFragment = fragmentDeferred.await()
                    if (dialogFragment != null) {
                        mContext.supportFragmentManager
                            .beginTransaction().run {
                                add(
                                    dialogFragment,
                                    "connect_bottomsheet"
                                )
                                commit()
                            }
                    } else {
                        // A null sheet skips the prompt entirely and reports the connect as
                        // confirmed.
                        relationshipEvent.callback.connectConfirmed(
                            RelationshipRepository.ActionMessage(
                                relationshipEvent.message,
                                true
                            )
                        )
                    }
                }
            } else {
                getPremiumMessageDialogForConnect(relationshipEvent).show((mContext as AppCompatActivity).supportFragmentManager, "Premium Connect")
            }
        }
        is ViewContactDetail -> {

        }
    }
}
