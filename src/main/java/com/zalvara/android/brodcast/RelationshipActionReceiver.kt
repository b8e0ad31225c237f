package com.zalvara.android.brodcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.relationship.RelationshipModel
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
        when (intent.action) {
            "connect" -> relationshipModel.connect()
            "accept" -> relationshipModel.accept()
            "decline" -> relationshipModel.decline()
        }
    }
}
