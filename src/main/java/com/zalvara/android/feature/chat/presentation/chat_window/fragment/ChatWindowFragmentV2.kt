/*
 * Holds the services a chat window screen works with (trackers, call repository and manager, meet
 * permission state, report use case, view model factory) as lateinit fields, and fills them from
 * the injector when the fragment attaches. It declares no layout or lifecycle work of its own, so
 * the fields are only read by code that runs after attach.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.chat.tracking.ChatWindowTracker
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.modules.chat.domain.report.ReportProfileUseCase
import com.zalvara.android.tracking.AppCtaTracker
import com.zalvara.android.ui.app_rating.AppRatingLauncher
import com.zalvara.android.ui.chat.meet.GetProfilesForCall
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager
import com.zalvara.android.ui.chat.meet.IZalvaraMeetRepo
import com.zalvara.android.ui.chat.meet.MeetPermissionState
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.RelationshipViewModel
import com.zalvara.android.ui.relationship.views.PremiumPitchType
import com.zalvara.android.utils.AppCoroutineDispatchers

/**
 * The second chat window fragment, with a primary and a secondary experiment bucket; the app component fills its members (ChatWindowFragmentV2MembersInjector) when it is attached.
 */
class ChatWindowFragmentV2 : Fragment() {

    /**
     * Like every field here, reading it before onAttach throws
     * UninitializedPropertyAccessException, because nothing else assigns it.
     */
    lateinit var appRatingLauncher: AppRatingLauncher

    /**
     * This field and secondaryExperimentBucket have the same type, so which bucket lands in each
     * is settled by the component's bindings, not by this class.
     */
    lateinit var chatUIRevampBucket: ExperimentBucket

    lateinit var secondaryExperimentBucket: ExperimentBucket

    lateinit var chatWindowTracking: ChatWindowTracker

    lateinit var ctaTracking: AppCtaTracker

    lateinit var dispatchersFactory: AppCoroutineDispatchers

    lateinit var getProfilesForCall: GetProfilesForCall

    lateinit var meetPermissionState: MeetPermissionState

    lateinit var preferenceHelper: AppPreferenceHelper

    lateinit var premiumPitchType: PremiumPitchType

    lateinit var profileDetailsIntentHandler: ProfileDetailsIntentHandler

    lateinit var relationshipViewModel: RelationshipViewModel

    lateinit var reportProfile: ReportProfileUseCase

    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    lateinit var zalvaraMeetRepo: IZalvaraMeetRepo

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Injection runs before super.onAttach, so the fields are set before the base attach work and
     * every later callback runs; a second attach overwrites them with what the component then
     * supplies.
     */
    override fun onAttach(context: Context) {
        InjectorHolder.getInjector().inject(this)
        super.onAttach(context)
    }
}
