package com.zalvara.android.brodcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.model.relationship.RelationshipData
import com.zalvara.android.model.relationship.RelationshipModel
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.tracking.EventTrackingData
import javax.inject.Inject

/**
 * Carries out a relationship action on the profile named by the "pid" extra, as the intent's
 * action says: "connect", "accept" or "decline". Other actions and intents without a profile are
 * ignored.
 */
class RelationshipActionReceiver : BroadcastReceiver() {

    @Inject
    lateinit var relationshipModel: RelationshipModel

    override fun onReceive(context: Context, intent: Intent) {
        val profileId = intent.getStringExtra("pid") ?: return
        InjectorHolder.getInjector().inject(this)
        relationshipModel.setProfileId(profileId)
        // The notification tells no more of the relationship than its action: an invitation that
        // the profile sent, to accept or decline, or none yet, to connect.
        relationshipModel.mData = RelationshipData(if (intent.action == "connect") RelationshipStatus.NOT_CONTACTED else RelationshipStatus.PROFILE_CONTACTED)
        relationshipModel.setMetaKey(MetaKey(EventTrackingData(), profileId = profileId))
        when (intent.action) {
            "connect" -> relationshipModel.connect()
            "accept" -> relationshipModel.accept()
            "decline" -> relationshipModel.decline()
        }
    }
}
