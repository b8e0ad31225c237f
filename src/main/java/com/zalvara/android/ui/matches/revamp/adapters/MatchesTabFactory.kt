/*
 * Builds the ordered tab list for a top-level TAB. MATCHES yields eight profile-list tabs,
 * INVITATIONS yields five or six inbox tabs, and any other value yields an empty list. Each tab
 * pairs a Provider, whose get() creates a fresh fragment on each call, with a title and one or
 * more profile types. Preference and experiment checks inside getTabs run when the list is built.
 * The inbox design check in createInboxFragment runs only when a provider's get() is called.
 */
package com.zalvara.android.ui.matches.revamp.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.inject.Provider
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.di.itsamatch.InboxDesignVisibility
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.ui.advanced_search.presentationLayer.ui.AdvancedSearchFragment
import com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign.DRRedesignFragment
import com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign_multi_type.DRRedesignMultiTypeFragment
import com.zalvara.android.ui.inbox.phonebook.PhoneBookFragment
import com.zalvara.android.ui.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.ui.inbox.received.revamp.InboxDesignCase
import com.zalvara.android.ui.inbox.received.revamp.v1.MultiInboxListingFragment
import com.zalvara.android.ui.inbox.received.revamp.v2.MultiInboxListingFragmentV2
import com.zalvara.android.ui.inbox.received.switcher.SwitcherBucketCheck
import com.zalvara.android.ui.inbox.received.switcher.SwitcherListingStackFragment
import com.zalvara.android.ui.inbox.request.RequestInboxFragment
import com.zalvara.android.ui.main.chatstatus.ProfileTypeLabelMapper
import com.zalvara.android.ui.matches.more.MoreMatchesFragment
import com.zalvara.android.ui.matches.revamp.MatchesFragment2
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants.*
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.constants.AppConstants

class MatchesTabFactory(
	private val titleMapper: ProfileTypeLabelMapper,
	private val prefs: AppPreferenceHelper,
	private val preferenceUtil: PreferenceUtil,
	private val inboxListingQRSwitcherUseCase: SwitcherBucketCheck,
	private val inboxDesignCase: InboxDesignCase,
	private val inboxFiltersCase: InboxDesignVisibility,
	private val drPhotoUploadExp: ExperimentBucket
) {

	/**
	 * These stateless singletons are reused across calls to getTabs. Every get() still returns a
	 * new fragment instance, so tabs can share a fragment class without sharing an instance.
	 */
	private object AdvancedSearchTabSupplier     : Provider<Fragment> {
		override fun get(): Fragment {
			return AdvancedSearchFragment()
		}
	}
	/**
	 * Recently joined, matches, near me and shortlisted all build MatchesFragment2. Their tabs
	 * differ only in the type and title passed alongside.
	 */
	private object RecentlyJoinedTabSupplier     : Provider<Fragment> {
		override fun get(): Fragment {
			return MatchesFragment2()
		}
	}
	private object MatchesTabSupplier     : Provider<Fragment> {
		override fun get(): Fragment {
			return MatchesFragment2()
		}
	}
	private object NearMeTabSupplier     : Provider<Fragment> {
		override fun get(): Fragment {
			return MatchesFragment2()
		}
	}
	private object MoreMatchesTabSupplier     : Provider<Fragment> {
		override fun get(): Fragment {
			return MoreMatchesFragment()
		}
	}
	private object ShortlistedTabSupplier     : Provider<Fragment> {
		override fun get(): Fragment {
			return MatchesFragment2()
		}
	}
	/**
	 * Builds the same MoreMatchesFragment class as the More Matches tab. Both tabs carry a list of
	 * three types rather than a single type.
	 */
	private object RecentlyViewedTabSupplier     : Provider<Fragment> {
		override fun get(): Fragment {
			return MoreMatchesFragment()
		}
	}
	private object SwitcherTabSupplier     : Provider<Fragment> {
		override fun get(): Fragment {
			return SwitcherListingStackFragment.getInstance()
		}
	}
	private object PhoneBookTabSupplier     : Provider<Fragment> {
		override fun get(): Fragment {
			return PhoneBookFragment()
		}
	}
	private object RequestInboxTabSupplier : Provider<Fragment> {
		override fun get(): Fragment {
			return RequestInboxFragment()
		}
	}



	/**
	 * Chooses by the bucket fixed at construction. Bucket B gives the multi-type fragment and any
	 * other bucket gives the base DRRedesignFragment. The declared return type requires the
	 * multi-type fragment to extend it.
	 */
	private fun createDrFragment (): DRRedesignFragment {
		return if (drPhotoUploadExp == ExperimentBucket.B) DRRedesignMultiTypeFragment() else DRRedesignFragment()
	}
	/**
	 * Asks inboxDesignCase on every call. Variant B gives MultiInboxListingFragmentV2, otherwise
	 * the v1 MultiInboxListingFragment.
	 */
	private fun createInboxFragment () = if (inboxDesignCase.isVariantB())
	MultiInboxListingFragmentV2() else MultiInboxListingFragment()


	/**
	 * A new list with new ProfileListTab objects is built on every call. Entries keep the order
	 * written below.
	 */
	fun getTabs(tab: TAB): List<ProfileListTab> {

		when (tab) {

			TAB.MATCHES -> {


				// Three tabs use fixed titles: Search, More Matches and Recently Viewed. The other
				// five take their title from titleMapper for their single type. The two
				// fixed-title groups other than Search pass a list of three profile types instead
				// of one type.
				return 	listOf(
					ProfileListTab (
						fragmentProvider = AdvancedSearchTabSupplier,
						title = "Search"
					),
					recently_joined.let { ProfileListTab (
						fragmentProvider = RecentlyJoinedTabSupplier,
						title = titleMapper.getName(it),
						type = it
					)},
					daily_recommendations.let { ProfileListTab (
						object     : Provider<Fragment> {
							// Anonymous provider, so createDrFragment runs each time get() is
							// called, not when the tab list is built.
							override fun get(): Fragment {
								return createDrFragment()
							}
						},
						title = titleMapper.getName (it),
						type = it
					) },
					matches.let { ProfileListTab (
						fragmentProvider = MatchesTabSupplier,
						title = titleMapper.getName(it),
						type = it
					)},
					near_me.let { ProfileListTab (
						fragmentProvider = NearMeTabSupplier,
						title = titleMapper.getName(it),
						type = it
					)},
					ProfileListTab (
						fragmentProvider = MoreMatchesTabSupplier,
						title = "More Matches",
						types = listOf(recent_visitors, broader, reverse)
					),
					shortlisted.let { ProfileListTab (
						fragmentProvider = ShortlistedTabSupplier,
						title = titleMapper.getName(it),
						type = it
					)},
					ProfileListTab (
						fragmentProvider = RecentlyViewedTabSupplier,
						title = "Recently Viewed",
						types = listOf(recently_viewed, ignored, blocked)
					)
				)
			}

			// Builds received, accepted, sent, optional phone book, request and deleted tabs in
			// that order. listOfNotNull gives five tabs when the phone book is left out and six
			// otherwise.
			TAB.INVITATIONS -> {



				// Case-sensitive string comparison: only exactly "true" counts as premium, and any
				// other status, including null, gives false.
				val isPremium    = "true" == prefs.memberInfo.premiumStatus
				val isRenew      = preferenceUtil.getBooleanPreference("is_renew_membership")
			    val filteredList = prefs.hiddenStatus()
				// Both conditions must hold. For example, a non-blank hidden status falls back to
				// the regular inbox tab even when the member is in bucket B.
				val isSwitcher   = filteredList.isBlank() && inboxListingQRSwitcherUseCase.isBucketB()


				// The switcher variant lists only received_inbox. The regular variant also carries
				// received_filtered_out and sets the RECEIVED screen.
				val receivedInboxTab = if (isSwitcher) {

					received_inbox.let {
						ProfileListTab(
							SwitcherTabSupplier,
							title = titleMapper.getName(it),
							types = listOf(it)
						)
					}

				} else {

					received_inbox.let {
						ProfileListTab(
							object     : Provider<Fragment> {
								override fun get() = createInboxFragment()
							},
							screen = INBOX_SCREEN.RECEIVED,
							title = titleMapper.getName(it),
							types = listOf(received_inbox, received_filtered_out)
						)
					}

				}


				// The phone book tab is left out (null) unless the member is premium or renewing
				val main_tab_list = listOfNotNull(


					receivedInboxTab,



					accepted_inbox.let { ProfileListTab (
						object     : Provider<Fragment> {
							// The accepted, sent and deleted tabs all build their fragment through
							// createInboxFragment. They differ only in screen, types and extras.
							override fun get(): Fragment {
								return createInboxFragment()
							}
						},
						screen = INBOX_SCREEN.ACCEPTED,
						title = titleMapper.getName(it),
						types = listOf(it)
					)},
					sent_inbox.let { ProfileListTab (
						object     : Provider<Fragment> {
							override fun get() = createInboxFragment()
						},
						screen = INBOX_SCREEN.SENT,
						title = titleMapper.getName(it),
						types = listOf(it),
						extras       = Bundle().apply {
							// Evaluated while getTabs builds the bundle, not when the fragment is
							// created. With the request tab disabled the bundle stays empty. The
							// stored value is the enum constant's name, "appbar".
							if (inboxFiltersCase.isRequestTabEnabled()) {
								putString("inbox_enable_stickey_headers", MultiInboxListingFragmentV2.InboxListingHeaderMode.appbar.name)
							}
						}
					)},
					if (isPremium || isRenew) inbox_phone_book.let { (ProfileListTab (
						fragmentProvider = PhoneBookTabSupplier,
						title = titleMapper.getName(it),
						type = it
					)) } else null,
					request_inbox.let { ProfileListTab (
						fragmentProvider = RequestInboxTabSupplier,
						title = titleMapper.getName(it),
						type = it,
						extras       = Bundle().apply {
							// Stores the ordinal of REQUEST, so the value changes if the
							// PANEL_ITEMS constants are reordered.
							putInt("source", AppConstants.PANEL_ITEMS.REQUEST.ordinal)
						}
					)},

					deleted_inbox.let {
						ProfileListTab (
						object     : Provider<Fragment> {
							override fun get(): Fragment {
								return createInboxFragment()
							}
						},
						screen = INBOX_SCREEN.DELETED,
						title = titleMapper.getName(it),
						types = listOf(it),
						extras       = Bundle().apply {
							// Same sticky-header extra as the sent tab, under the same condition
							// and evaluated at the same time.
							if (inboxFiltersCase.isRequestTabEnabled()) {
								putString("inbox_enable_stickey_headers", MultiInboxListingFragmentV2.InboxListingHeaderMode.appbar.name)
							}
						}
					)}

				)

				return main_tab_list
			}
			else -> {
				// Any TAB other than MATCHES and INVITATIONS gets an empty tab list.
				return listOf()
			}
		}
	}


}
