package com.zalvara.android.ui.profile.detail.di

import com.zalvara.android.ui.coach_mark.ZalvaraCoachMark
import com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign.DRRedesignPagerFragment
import com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign_multi_type.DRRedesignMultiTypePagerFragment
import com.zalvara.android.ui.family_detail.FamilyDetailActivity
import com.zalvara.android.ui.free2free.Free2FreeChooseDraftBottomSheet
import com.zalvara.android.ui.horoscope.AstroDetailFragment
import com.zalvara.android.ui.inbox.stack.StackInboxFragment
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.matches.more.MoreMatchesFragment
import com.zalvara.android.ui.matches.more.delegates.MiniProfileCardDelegate
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.zalvara.android.ui.matches.revamp.MatchesFragment2
import com.zalvara.android.ui.matches.revamp.adapters.MatchesAdapter
import com.zalvara.android.ui.matches.revamp.adapters.MatchesProfileDelegate
import com.zalvara.android.ui.matches.revamp.adapters.MatchesProfileV2Delegate
import com.zalvara.android.ui.matches.revamp.adapters.QAdapter
import com.zalvara.android.ui.notification.NotificationsFragment
import com.zalvara.android.ui.photo.profile_album.FullScreenImageActivity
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

@ActivityScoped
@Subcomponent(modules = [ProfileDetailModule::class])
interface ProfileDetailInjector {

    fun injectMatchesAdapter(adapter: MatchesAdapter)
    fun injectNotificationsFragment(fragment: NotificationsFragment)
    fun injectDRProfileDetailFragment2(fragment: DRProfileDetailFragment2)
    /**
     * View holders are injected through this component too, so each holder sees the same
     * activity-scoped objects as the screen that created it, as long as both use the same injector
     * instance.
     */
    fun injectQAdapterViewHolder(viewHolder: QAdapter.ViewHolder)
    fun injectMoreMatchesFragment(fragment: MoreMatchesFragment)
    fun injectAlbumActivity(activity: AlbumActivity)
    fun injectMiniProfileCardViewHolder(viewHolder: MiniProfileCardDelegate.ViewHolder)
    fun injectViewContactDialogFragment(fragment: ViewContactDialogFragment)
    fun injectProfileDetailsCardView(view: ProfileDetailsCardView2)
    fun injectBaseActivity(activity: BaseActivity)
    fun injectRefineActivity(activity: RefineActivity)
    fun injectProfileDetailsDrCardView(view: ProfileDetailsDrCardView2)
    fun injectBaseDRFragment2(fragment: BaseDRFragment2)
    fun injectMatchesProfileV2ViewHolder(viewHolder: MatchesProfileV2Delegate.ViewHolder)
    fun injectBaseFragment(fragment: BaseFragment)
    fun injectProfileDetailFragment2(fragment: ProfileDetailFragment2)
    fun injectDRRedesignPagerFragment(fragment: DRRedesignPagerFragment)
    fun injectZalvaraCoachMark(coachMark: ZalvaraCoachMark)
    fun injectProfileCardView(view: ProfileCardView)
    fun injectBaseProfileDetailFragment2(fragment: BaseProfileDetailFragment2)
    fun injectFullScreenImageActivity(activity: FullScreenImageActivity)
    fun injectMatchesFragment2(fragment: MatchesFragment2)
    fun injectAlbumActivity2(activity: AlbumActivity2)
    fun injectViewContactDialogFragment2(fragment: ViewContactDialogFragment2)
    fun injectPartnerPreferenceViewHolder(viewHolder: PartnerPreferenceWithDetailsDelegate.ViewHolder)
    fun injectAstroDetailFragment(fragment: AstroDetailFragment)
    fun injectMatchesProfileViewHolder(viewHolder: MatchesProfileDelegate.ViewHolder)
    fun injectStackInboxFragment(fragment: StackInboxFragment)
    fun injectProfileCardView2(view: ProfileCardView2)
    fun injectProfileDetailPagerFragment2(fragment: ProfileDetailPagerFragment2)
    fun injectDRRedesignMultiTypePagerFragment(fragment: DRRedesignMultiTypePagerFragment)
    fun injectSendSmsBottomSheet(bottomSheet: SendSmsBottomSheet)
    fun injectFamilyDetailActivity(activity: FamilyDetailActivity)
    /**
     * Adding a new target means adding a method here. Any binding that target needs has to come
     * from ProfileDetailModule or from the parent component.
     */
    fun injectFree2FreeChooseDraftBottomSheet(bottomSheet: Free2FreeChooseDraftBottomSheet)
}
