/*
 * Declares a Dagger subcomponent that fills injectable fields in the profile, matches, inbox,
 * notification, album, contact and bottom-sheet screens, views and view holders listed below. Its
 * bindings come from ProfileDetailModule. Because the component carries the ActivityScoped scope,
 * each scoped binding is created once per injector instance. All objects injected through that
 * same instance share it, so they see the same repositories and event channels.
 */
package com.zalvara.android.ui.profile.detail.di

import com.zalvara.android.ui.coach_mark.ZalvaraCoachMark
import com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign.DRRedesignPagerFragment
import com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign_multi_type.DRRedesignMultiTypePagerFragment
import com.zalvara.android.ui.family_detail.FamilyDetailActivity
import com.zalvara.android.ui.free2free.Free2FreeChooseDraftBottomSheet
import com.zalvara.android.ui.inbox.stack.StackInboxFragment
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.matches.more.MoreMatchesFragment
import com.zalvara.android.ui.matches.more.delegates.MiniProfileCardDelegate
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.zalvara.android.ui.matches.revamp.MatchesFragment2
import com.zalvara.android.ui.matches.revamp.adapters.MatchesAdapter
import com.zalvara.android.ui.matches.revamp.adapters.MatchesProfileDelegate
import com.zalvara.android.ui.matches.revamp.adapters.MatchesProfileV2Delegate
import com.zalvara.android.ui.notification.NotificationsFragment
import com.zalvara.android.ui.profile.card.ProfileCardView
import com.zalvara.android.ui.profile.card.v2.ProfileCardView2
import com.zalvara.android.ui.profile.card.v2.ProfileDetailsCardView2
import com.zalvara.android.ui.profile.card.v2.ProfileDetailsDrCardView2
import com.zalvara.android.ui.profile.detail.BaseDRFragment2
import com.zalvara.android.ui.profile.detail.BaseProfileDetailFragment2
import com.zalvara.android.ui.profile.detail.ProfileDetailFragment2
import com.zalvara.android.ui.profile.detail.injection.setters.PartnerPreferenceWithDetailsDelegate
import com.zalvara.android.ui.profile.pager.ProfileDetailPagerFragment2
import com.zalvara.android.ui.profile.pager.message.DRProfileDetailFragment2
import com.zalvara.android.ui.profile.photo_album.AlbumActivity
import com.zalvara.android.ui.profile.photo_album.AlbumActivity2
import com.zalvara.android.ui.relationship.connect.SendSmsBottomSheet
import com.zalvara.android.ui.search.refine.RefineActivity
import com.zalvara.android.ui.view_contact.ViewContactDialogFragment
import com.zalvara.android.ui.view_contact.ViewContactDialogFragment2
import dagger.Subcomponent

/**
 * The scope annotation here must match the one on the module's scoped provide methods, because
 * Dagger rejects a scoped binding whose scope differs from its component's.
 */
@ActivityScoped
@Subcomponent(modules = [ProfileDetailModule::class])
interface ProfileDetailInjector {

    /**
     * Each method is a members-injection method: calling it fills the argument's injectable fields
     * and methods, so it has to run before those fields are read. Overloads differ only by
     * parameter type, so each new injectee needs its own parameter type here.
     */
    fun inject(adapter: MatchesAdapter)
    fun inject(fragment: NotificationsFragment)
    fun inject(fragment: DRProfileDetailFragment2)
    fun inject(fragment: MoreMatchesFragment)
    fun inject(activity: AlbumActivity)
    fun inject(viewHolder: MiniProfileCardDelegate.ProfileViewHolder)
    fun inject(fragment: ViewContactDialogFragment)
    fun inject(view: ProfileDetailsCardView2)
    /**
     * Injection follows the declared parameter type. Passing a subclass of BaseActivity, or of
     * BaseFragment below, fills only fields declared in that base class and its supertypes. Fields
     * added by the subclass are left empty unless it gets its own method.
     */
    fun inject(activity: BaseActivity)
    fun inject(activity: RefineActivity)
    fun inject(view: ProfileDetailsDrCardView2)
    fun inject(fragment: BaseDRFragment2)
    fun inject(viewHolder: MatchesProfileV2Delegate.ProfileV2ViewHolder)
    fun inject(fragment: BaseFragment)
    fun inject(fragment: ProfileDetailFragment2)
    fun inject(fragment: DRRedesignPagerFragment)
    /**
     * For members injection Dagger only looks at the single parameter and the Unit return, so this
     * method works like the others even though its name differs.
     */
    fun injectZalvaraCoachMark(coachMark: ZalvaraCoachMark)
    fun inject(view: ProfileCardView)
    fun inject(fragment: BaseProfileDetailFragment2)
    fun inject(fragment: MatchesFragment2)
    fun inject(activity: AlbumActivity2)
    fun inject(fragment: ViewContactDialogFragment2)
    fun inject(viewHolder: PartnerPreferenceWithDetailsDelegate.PartnerPreferenceWithDetailsViewHolder)
    fun inject(viewHolder: MatchesProfileDelegate.ProfileViewHolder)
    fun inject(fragment: StackInboxFragment)
    fun inject(view: ProfileCardView2)
    fun inject(fragment: ProfileDetailPagerFragment2)
    fun inject(fragment: DRRedesignMultiTypePagerFragment)
    fun inject(bottomSheet: SendSmsBottomSheet)
    fun inject(activity: FamilyDetailActivity)
    fun inject(bottomSheet: Free2FreeChooseDraftBottomSheet)
}
