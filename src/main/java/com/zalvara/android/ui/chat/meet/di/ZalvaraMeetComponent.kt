/*
 * Declares a @Singleton Dagger component whose graph combines ZalvaraMeetModule with whatever
 * AppComponent exposes, so an AppComponent instance has to be supplied when the component is
 * created. Each inject method is a members-injection entry point: the caller passes an object it
 * already created, and Dagger fills that object's @Inject fields and methods from this graph. Any
 * target must call its matching inject before it reads an injected member, or that member is still
 * unset.
 */
package com.zalvara.android.ui.chat.meet.di

import com.zalvara.android.meet.delegates.OnlineMeetViewHolder
import com.zalvara.android.ui.chat.calling_onboard.MeetStoppageNewUsersActivity
import com.zalvara.android.ui.chat.chat.backgroundservice.DeliveryReportsSenderService
import com.zalvara.android.ui.chat.meet.MeetNotificationService
import com.zalvara.android.ui.chat.meet.receivers.VoxIncomingCallReceiver
import com.zalvara.android.ui.chat.meet.receivers.VoxLoginElseWhereReceiver
import com.zalvara.android.ui.chat.meet.receivers.VoxMissedCallReceiver
import com.zalvara.android.ui.chat.meet.ui.FullScreenCallActivity
import com.zalvara.android.ui.chat.meet.ui.MeetFeedbackFragment
import com.zalvara.android.ui.chat.meet.ui.ZalvaraMeetRibbonView
import com.zalvara.android.ui.chat.meet.ui.settings.MeetAvailabilityDialogFragment
import com.zalvara.android.ui.chat.meet.ui.settings.MeetPreferencesDialogFragment
import com.zalvara.android.ui.chat.meet.ui.settings.ZalvaraMeetSettingsActivity
import com.zalvara.android.ui.chat.meet_tab.MeetOnlineMemberViewHolder
import com.zalvara.android.ui.chat.meet_tab.MeetsFragment
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch2
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch3
import com.zalvara.android.ui.stoppage.meet_settings.ConfirmationBottomSheet
import com.zalvara.android.ui.stoppage.meet_settings.MeetSettingsStoppageActivity
import com.zalvara.android.ui.stoppage.meet_settings.PermissionBottomSheet
import com.zalvara.android.di.AppComponent
import dagger.Component
import javax.inject.Singleton

/**
 * Injects the meet feature's screens, services and receivers.
 */
@Component(dependencies =  [AppComponent::class], modules = [ZalvaraMeetModule::class])
@Singleton
interface ZalvaraMeetComponent {

    fun inject(deliveryReportsSenderService: DeliveryReportsSenderService)

    /**
     * The three receiver overloads share a parameter name but differ in type. Dagger resolves the
     * overload from the argument's static type and injects only members declared on that type and
     * its supertypes, so the fields of a subclass passed here stay empty.
     */
    fun inject(voxCallReceiver: VoxIncomingCallReceiver)

    fun inject(voxCallReceiver: VoxMissedCallReceiver)

    fun inject(voxCallReceiver: VoxLoginElseWhereReceiver)

    fun inject(service: MeetNotificationService)

    fun inject(fullscreenCallActivity: FullScreenCallActivity)

    fun inject(feedbackFragment: MeetFeedbackFragment)

    fun inject(zalvaraMeetRibbonView: ZalvaraMeetRibbonView)

    fun inject(meetAvailabilityDialogFragment: MeetAvailabilityDialogFragment)

    fun inject(meetPreferencesDialogFragment: MeetPreferencesDialogFragment)

    fun inject(zalvaraMeetSettingsActivity: ZalvaraMeetSettingsActivity)

    fun inject(meetOnlineViewHolder: MeetOnlineMemberViewHolder)

    fun inject(meetsFragment: MeetsFragment)

    fun inject(meetOnlineViewHolder: OnlineMeetViewHolder)
    /**
     * Each premium pitch class needs its own overload because members injection matches the exact
     * declared type, not a shared base.
     */
    fun inject(newPremiumPitch2: NewPremiumPitch2)
    fun inject(newPremiumPitch3: NewPremiumPitch3)
    fun inject(newPremiumPitch: NewPremiumPitch)
    fun inject(confirmationBottomSheet: ConfirmationBottomSheet)
    /**
     * Whatever the parameter name says, the target here is the activity type, and that type
     * decides which members are injected.
     */
    fun inject(callingOnboardBottomSheet : MeetStoppageNewUsersActivity)
    fun inject(meetSettingsStoppageActivity: MeetSettingsStoppageActivity)
    fun inject(permissionBottomSheet: PermissionBottomSheet)
}
