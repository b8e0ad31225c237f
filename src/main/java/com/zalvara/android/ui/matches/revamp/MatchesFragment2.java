/*
 * Shows one profile listing for a chosen profile type in a RecyclerView, merging profiles,
 * banners, profile-completion cards, a refine header and an optional premium carousel into one
 * list. onCreate injects dependencies and reads the arguments, and onViewCreated then wires view
 * models, views and LiveData observers in a fixed order. Whenever matches, premium items or a
 * banner change arrive, rebuildList hands buildMatchesList to a single-thread executor, which
 * merges the shared pending lists and posts a snapshot back through the handler to the adapter.
 * Scroll callbacks drive FAB visibility, seen-item marking and timed card-view tracking, while
 * onActivityResult routes the results of detail, refine, report, search and payment screens by
 * request code.
 */
package com.zalvara.android.ui.matches.revamp;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.melvozo.helpers.arch.Status;
import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.MyApplication;
import com.zalvara.android.common.arch.livedata.event.LiveEventData;
import com.zalvara.android.core.cards.AlertCardData;
import com.zalvara.android.core.cards.BannerCardData;
import com.zalvara.android.core.cards.InfoCardData;
import com.zalvara.android.core.cards.JustJoinedCardEvents;
import com.zalvara.android.core.cards.PromoCardData;
import com.zalvara.android.databinding.MatchesFragmentBinding;
import com.zalvara.android.data.complete_your_profile.card_type_1.ProfileWithoutPhotoCardData;
import com.zalvara.android.data.complete_your_profile.card_type_2.ProfileWithoutPhotoCardDataAlternate;
import com.zalvara.android.data.models.monetization_of_accept.premium.ItsAMatchDataPremium;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.dashboard.model.StringUtils;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.data.retrofitwrapper.Resource;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.feature.hq_profile.HQProfileTracker;
import com.zalvara.android.feature.hq_profile.HQ_Profile_Events;
import com.zalvara.android.feature.hq_profile.presentation.ShowHQProfileActivity;
import com.zalvara.android.model.relationship.ACTIONS;
import com.zalvara.android.model.relationship.ActionResponse;
import com.zalvara.android.repo.profile.data.PagingData;
import com.zalvara.android.profile.listing.data.ProfileListingDataSource;
import com.zalvara.android.di.factory.ProfilePagingCache;
import com.zalvara.android.snowplowforked.tracker.ViewedEventStore;
import com.zalvara.android.tracking.EventTrackingData;
import com.zalvara.android.tracking.JustJoinedClickEvents;
import com.zalvara.android.tracking.TrackableEvent;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.tracking.metadata.SCREEN;
import com.zalvara.android.ui.chat.chat.Utils;
import com.zalvara.android.ui.chat.member_chat.PrivateChatActivity;
import com.zalvara.android.ui.complete_your_profile.CompleteProfileCard;
import com.zalvara.android.ui.complete_your_profile.CompleteYourProfileHelper;
import com.zalvara.android.ui.complete_your_profile.model.Profile;
import com.zalvara.android.ui.complete_your_profile.model.NoEmployerDetailsCardData;
import com.zalvara.android.ui.complete_your_profile.search.SearchActivity;
import com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoLauncher;
import com.zalvara.android.ui.custom.CallSMSDialog;
import com.zalvara.android.ui.custom.PreCachingLayoutManager;
import com.zalvara.android.ui.dashboard.ImagePickerBottomSheetFragment;
import com.zalvara.android.ui.main.MainActivity;
import com.zalvara.android.ui.main.refine.RefineDataProvider;
import com.zalvara.android.ui.matches.BaseFragment;
import com.zalvara.android.ui.matches.MatchesCacheStore;
import com.zalvara.android.ui.matches.SimilarProfilesController;
import com.zalvara.android.ui.matches.SimilarProfilesListener;
import com.zalvara.android.ui.matches.banner.BannerActionListener;
import com.zalvara.android.ui.matches.factories.MatchesPresenter;
import com.zalvara.android.ui.matches.factories.SimilarActionDone;
import com.zalvara.android.ui.matches.factories.SimilarActionState;
import com.zalvara.android.ui.matches.revamp.adapters.MatchesAdapter;
import com.zalvara.android.ui.matches.revamp.adapters.MatchesProfileDelegate;
import com.zalvara.android.ui.matches.revamp.adapters.ProfileClickListener;
import com.zalvara.android.ui.matches.revamp.adapters.SecondaryListAdapter;
import com.zalvara.android.ui.matches.revamp.data.BannerRepo;
import com.zalvara.android.ui.matches.revamp.data.ErrorState;
import com.zalvara.android.ui.matches.revamp.data.LoadingState;
import com.zalvara.android.ui.matches.revamp.data.MatchesListState;
import com.zalvara.android.ui.matches.revamp.data.ProfileId;
import com.zalvara.android.ui.matches.revamp.data.ShowFreeItsAMatch;
import com.zalvara.android.ui.matches.revamp.data.ShowMyMatchesNudgeState;
import com.zalvara.android.ui.matches.revamp.data.SuccessState;
import com.zalvara.android.ui.matches.revamp.data.matchesRefine.MatchesRefineData;
import com.zalvara.android.ui.matches.revamp.data.premiumCarousal.PremiumCarousalData2;
import com.zalvara.android.ui.matches.revamp.nudge.NudgeBottomSheet;
import com.zalvara.android.ui.matches.revamp.nudge.NudgeExperiments;
import com.zalvara.android.ui.matches.revamp.nudge.NudgeTrackerName;
import com.zalvara.android.ui.payment.pp1_plans.PaymentPlansActivity;
import com.zalvara.android.ui.profile.card.ActionStateListener;
import com.zalvara.android.ui.profile.card.ChatScreenState;
import com.zalvara.android.ui.profile.card.ProfileCardState;
import com.zalvara.android.ui.profile.card.ProfileOptionActionState;
import com.zalvara.android.ui.profile.card.ProfileUpgradeState;
import com.zalvara.android.ui.profile.card.ReportMisuseState;
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler;
import com.zalvara.android.di.factory.ProfileSettingsViewModel;
import com.zalvara.android.ui.profile.detail.data.GenderEnum;
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.ui.profile.itsamatch.ItsAMatchCelebrationLauncher;
import com.zalvara.android.ui.report_misuse.ReportMisuseActivity;
import com.zalvara.android.ui.search.more_matches.MoreMatchesViewModel;
import com.zalvara.android.ui.search.refine.RefineActivity;
import com.zalvara.android.ui.shared.list.ListItem;
import com.zalvara.android.ui.view_contact.ViewContactRepository;
import com.zalvara.android.utils.DateUtil;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.ActivityResponseConstants;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.extensions.BundleExtensionsKt;
import com.zalvara.android.utils.extensions.MapExtensionsKt;
import com.zalvara.android.utils.sharedElement.MediaSharedElementCallback;
import com.zalvara.android.utils.sharedElement.TransitionCallback;
import com.zalvara.android.utils.tracking.TrackingHelper;
import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;
import com.zalvara.android.utils.tracking.snow_plow.ViewedUnviewedBatchTracking;
import com.sikhshaadi.android.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Implements the click, refresh, banner, card-action and profile-click callbacks itself, so
 * setupListAdapter passes the fragment into MatchesAdapter several times, once for each listener
 * role.
 */
public class MatchesFragment2 extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BannerActionListener, ActionStateListener<ProfileCardState>, ProfileClickListener {

    /**
     * Not assigned anywhere in this class, so it has to be set by the injector call at the top of
     * onCreate before any view setup reads it. The other package-visible collaborators below
     * follow the same rule.
     */
    IPreferenceHelper preferenceHelper;
    AppExecutors backgroundExecutor;

    private MatchesFragmentBinding binding;
    private MatchesAdapter listAdapter;
    private SimilarProfilesController matchesHelper;

    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;

    ViewModelProvider.Factory viewModelFactory;

    private MatchesListViewModel listViewModel;
    private MoreMatchesViewModel moreMatchesViewModel;
    private ProfileTypeConstants profileType;
    private ProfileTypeConstants selectedProfileType;
    private String screenName;
    private TrackingHelper.SCREENLOGGER screenLogger;
    /**
     * Holds the adapter position of the last opened profile in index 0. openProfile, scrollToFeed
     * and checkIfFound write it, and the pre-draw listeners in onActivityReenter read it to find
     * the view holder for the shared-element transition.
     */
    private final int[] lastClickedPosition = new int[1];

    /**
     * These hold the latest lists from the view model, so any one rebuild, whether triggered by
     * matches, premium items or banners, can merge all of them. They are written on the main
     * thread and read by buildMatchesList on the executor thread.
     */
    List<ListItem> pendingMatches;
    List<PremiumProfileData> pendingPremiumItems;

    private CompleteProfileCard pendingCardCallback;
    ThreadPoolExecutor executor;
    TrueViewTracking trueViewTracking;
    CrossPlatformProjectTracking crossPlatformTracking;
    ViewedUnviewedBatchTracking viewedUnviewedBatchTracking;
    HQProfileTracker hqProfileTracker;

    /**
     * Comes from the arguments. When true, fetchLatest fetches only where shouldFetchFeatured
     * allows it, and cleanupOnPause keeps the old profile data.
     */
    boolean fromListing = false;
    /**
     * onActivityReenter sets this flag and openProfile clears it. While it is set, the request-924
     * result skips its own scroll because the reenter path has already scrolled.
     */
    boolean returningFromDetail = false;
    /**
     * Stays false while a detail screen is open, which stops onItemBound from reporting scroll
     * positions. scrollToFeed sets it back to true.
     */
    private boolean isVisibleForScroll = true;
    CountDownTimer scrollViewTimer;
    private CountDownTimer scrollPastTimer;
    private ViewedEventStore snowPlowTracker;
    MatchesPresenter matchesViewModel;
    /**
     * Snapshot of the first visible position, taken when a card action result arrives. The scroll
     * listener compares against it to close similar profiles, and both tracking paths try it first
     * when picking a view.
     */
    private int firstVisiblePosition;
    private SecondaryListAdapter premiumAdapter;

    /**
     * Jumps the list to the top when more than one item is inserted at position 0 or 1, for
     * example a rebuild that adds the refine header and the carousel. A single inserted item, or
     * an insert at position 5, leaves the scroll position alone.
     */
    RecyclerView.AdapterDataObserver itemChangeObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (positionStart < 2 && itemCount > 1) {
                // Any exception from scrolling is printed and swallowed, so the insert
                // notification still reaches the superclass.
                try {
                    binding.matchesList.scrollToPosition(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            super.onItemRangeInserted(positionStart, itemCount);
        }
    };

    /**
     * Working list that only buildMatchesList fills, on the executor thread. buildItemsWithPremium
     * copies it, and that copy is what gets posted to the main thread.
     */
    private final List<ListItem> items = new ArrayList<>();
    private boolean isCallbackPending = false;
    /**
     * Rebuilt on every buildMatchesList run. It is null when no premium items are pending, which
     * turns off isFeaturedCarousel and the carousel insertion.
     */
    private PremiumCarousalData2 premiumCarousel;
    Handler handler = new Handler();
    private boolean returnedFromRefine = false;

    /**
     * MatchesAdapter receives this for action results. It snapshots the first visible position,
     * then notifies the list view model, the presenter and handleActionState in that order, and
     * always reports the result as handled.
     */
    private final ActionStateListener<Resource<ActionResponse>> actionStateListener = new ActionStateListener<Resource<ActionResponse>>() {
        @Override
        public boolean onActionStateReceived(Resource<ActionResponse> resource) {
            firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            listViewModel.onActionResult(resource);
            matchesViewModel.handleActionState(resource);
            handleActionState(resource);
            return true;
        }
    };
    /**
     * setMatchesItems sets this. Combined with isRefreshEnabled being false, it makes
     * updateRefreshVisibility swap the list for the empty-state bar.
     */
    private boolean isListEmpty = false;
    /**
     * Holds the last value passed to setLoading, so false means loading has finished.
     */
    private boolean isRefreshEnabled = true;
    /**
     * Set when a visible-hint event arrives while the fragment cannot show the refresh yet.
     * setUserVisibleHint checks it when the tab becomes visible.
     */
    private boolean pendingVisibleRefresh = false;
    /**
     * Guards the data observers. Lists that arrive before onViewCreated or after onDestroyView are
     * dropped, because the observers use the fragment, not the view, as their owner.
     */
    boolean isViewCreated = false;
    /**
     * The last rebuild task handed to the executor. setupThreadExecutor removes it from the queue
     * if it has not started yet.
     */
    Runnable pendingRunnable;
    /**
     * Once the nudge sheet has been shown, seen-item marking in the scroll listener stops. Nothing
     * in this class sets the flag back.
     */
    private boolean isNudgeShown = false;

    /**
     * Holds the loaded banner items, not profiles. bannerInjector.mixBanners mixes them into the
     * profile list, and onBannerClosed trims them.
     */
    List<ListItem> matchesList;

    BannerRepo bannerRepo;

    MatchesBannerInjector bannerInjector;

    NudgeExperiments nudgeHelper;

    ProfilePagingCache pagingRepo;

    ProfileListingDataSource listingDataSource;

    ViewContactRepository viewContactHelper;

    RefineDataProvider refineDataProvider;

    ContextualPhotoLauncher contextualPhotoHelper;

    TrackerManager eventTracker;

    CompleteYourProfileHelper completeYourProfileHelper;

    ProfileDetailsIntentHandler profileNavigator;

    ProfileSettingsViewModel profileSettingsHelper;

    /**
     * When the fragment is added, visible and user-visible, the matches adapter is refreshed at
     * once. Otherwise pendingVisibleRefresh records the request for later. A null or false event
     * is ignored.
     */
    private void onVisibleHint(Boolean visibleHint) {
        if (visibleHint != null && visibleHint) {

            if (isAdded() && isVisible() && getUserVisibleHint()) {
                refreshMatchesAdapter();
            } else {
                pendingVisibleRefresh = true;
            }
        }
    }

    /**
     * Public and not assigned here. observeLiveData subscribes to it for the matches type, so it
     * has to be set before onViewCreated runs.
     */
    public LiveEventData<Boolean> visibleHintLiveData;

    /**
     * The first value gates shouldTrackCards, and the second gives the match count shown in the
     * nudge sheet, which falls back to 0 when absent.
     */
    public LiveEventData<Pair<Boolean, Integer>> nudgeStateLiveData;

    /**
     * Closing and ignoring the nudge both dismiss it in the view model. They differ only in the
     * event name that gets tracked.
     */
    private Unit onNudgeClosed() {
        listViewModel.onNudgeDismissed();
        trackNudgeEvent(NudgeTrackerName.layer_closed);
        return null;
    }

    /**
     * Confirming turns on the most-preferred filter instead of dismissing the nudge. It then
     * scrolls to the top after a 1.9 second delay through the fragment handler, and onDestroyView
     * clears that handler.
     */
    private Unit onNudgeConfirmed() {
        moreMatchesViewModel.toggleMostPreferred(true);
        trackNudgeEvent(NudgeTrackerName.layer_action_confirmed);
        handler.postDelayed(() -> scrollToTop(), 1900L);
        return null;
    }

    private Unit onNudgeIgnored() {
        listViewModel.onNudgeDismissed();
        trackNudgeEvent(NudgeTrackerName.layer_ignored);
        return null;
    }

    /**
     * Acts only for the matches type and only while the adapter exists, so a call after
     * onDestroyView does nothing.
     */
    private void refreshMatchesAdapter() {
        if (profileType.equals(ProfileTypeConstants.matches)) {
            if (listAdapter != null) {
                listAdapter.refreshMyMatches(true);
            }
        }
    }

    /**
     * Tracks the dismissal together with the member login and sets the injector's shared dismissed
     * flag. It then rebuilds the list with that flag in place.
     */
    private Unit onDismissBanner() {
        eventTracker.dispatch(JustJoinedCardEvents.create(getEventJourney(), JustJoinedClickEvents.dismiss_banner, AppPreferenceHelper.getInstance(requireContext()).getMemberInfo().getMemberLogin()));
        MatchesBannerInjector.Companion.setDismissed(true);
        rebuildList();
        return Unit.INSTANCE;
    }

    /**
     * Stores the type by its enum name so that readArguments can turn it back with valueOf. A null
     * type would throw here.
     */
    public static MatchesFragment2 newInstance(ProfileTypeConstants type, String profileId, boolean fromListing) {
        Bundle bundle = new Bundle();
        MatchesFragment2 fragment = new MatchesFragment2();
        bundle.putString("profile_type", type.toString());
        bundle.putString("profile_id", profileId);
        bundle.putBoolean("from_listing", fromListing);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs in onCreate after injection, because trackListingView uses both the injected tracker
     * and the parsed profileType. A missing profile_type string makes valueOf throw.
     */
    private void readArguments() {
        if (getArguments() != null) {
            getArguments().getString("profile_id");
            fromListing = getArguments().getBoolean("from_listing");
            profileType = ProfileTypeConstants.valueOf(getArguments().getString("profile_type"));
            getArguments().getInt("tab_index", -1);
            trackListingView();
        }
    }

    /**
     * Runs on every scroll. For types the mapper marks as locked, the FAB hides while the first
     * item is fully visible and shows otherwise. Other types leave the FAB untouched.
     */
    private void updateFabVisibility() {
        if (MatchesUiMapper.INSTANCE.isLockedForType(profileType)) {
            if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                binding.fab.hide();
            } else {
                binding.fab.show();
            }
        }
    }

    /**
     * The order matters here. setupLayoutManager assigns recyclerView, which setupListAdapter and
     * the scroll listener use, and the adapter receives listViewModel, so initViewModels must have
     * run first.
     */
    private void setupViews(View view) {
        setupRefreshAndFab(view);
        setListBackground();
        setupLayoutManager();
        setupLinearRecycler();
        setupListAdapter();
        screenLogger = MatchesUiMapper.INSTANCE.getScreenLogger(profileType);
        screenName = MatchesUiMapper.INSTANCE.getHeaderText(getContext(), profileType);
        initScrollListener();
        setupHeader();
        updateHqCta();
    }

    public void showNamedSnackbar(int resId, String name) {
        showMessage(getString(resId, name));
    }

    /**
     * Matches and near-me jump to the more-matches subtab, and recently-joined jumps to
     * my-matches. Every other type opens search inside MainActivity or finishes the host activity.
     */
    private void openSubTab(View view) {
        switch (profileType) {
            case matches:
            case near_me:
                ((MainActivity) getActivity()).selectSubtab(AppConstants.SUBTAB.MORE_MATCHES);
                break;

            case recently_joined:
                ((MainActivity) getActivity()).selectSubtab(AppConstants.SUBTAB.MY_MATCHES);
                break;

            default:
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).selectSubtab(AppConstants.SUBTAB.SEARCH);
                } else {
                    getActivity().finish();
                }
                break;

        }
    }

    /**
     * Ignores double clicks, and also ignores an empty list unless the user has come back from
     * refine. The refine screen opens only if the first page in the paging cache has a non-empty
     * page key; without one the click does nothing.
     */
    private void openRefine() {
        if (!ZalvaraUtils.isDoubleClicked()) {
            if (isListEmpty && !returnedFromRefine) {
                return;
            }
            PagingData data = pagingRepo.getPagingData(profileType, 0);
            String pageKey = "";
            if (data != null) {
                pageKey = data.getPageKey();
            }
            if (!TextUtils.isEmpty(pageKey)) {
                MyApplication.getCountModel().setFilterSelected(true);
                Intent intent = new Intent(getActivity(), RefineActivity.class);
                Bundle b = new Bundle();
                b.putBoolean("IsSearch", getArguments().getBoolean("IsSearch", false));
                b.putString("pg_searchresults_id", pageKey);
                b.putString("profile_type", profileType.toString());
                intent.putExtras(b);
                // Request code 122 has no case of its own in onActivityResult, so its result lands
                // in the default branch, where result code 123 triggers a reload.
                startActivityForResult(intent, 122);
            }
        }
    }

    private void setMatchItems(List list) {
        setMatchesItems(list);
    }

    private void scrollToTop() {
        binding.matchesList.scrollToPosition(0);
    }

    /**
     * Only stores the banners. The list picks them up on the next rebuild triggered by matches,
     * premium data or a banner change.
     */
    private void onBannersLoaded(List list) {
        matchesList = list;
    }

    // The closed banner leaves the loaded banner list, and the list is built again without it.
    @Override
    public void onBannerClosed(int itemPosition) {
        if (matchesList != null) {
            List<ListItem> banners = new ArrayList<>(matchesList);
            // Removes by the item object found at that adapter position. If that object is not in
            // the banner list, remove finds nothing and the list is rebuilt unchanged.
            banners.remove(listAdapter.getItems().get(itemPosition));
            matchesList = banners;
            rebuildList();
        }
    }

    /**
     * While loading, and with refresh allowed, a fresh tab adapter fills the secondary list shown
     * in place of the swipe spinner. Otherwise the secondary list is hidden.
     */
    private void updateLoadingState() {
        if (isRefreshAllowed()) {
            setupAdapter();
            binding.secondList.setVisibility(View.VISIBLE);
        } else binding.secondList.setVisibility(View.GONE);
    }

    /**
     * Cancels any queued rebuild before storing the new list and scheduling another one. A burst
     * of updates therefore collapses to the newest rebuild that has not started yet.
     */
    private void onMatchesLoaded(List list) {
        if (list != null && isViewCreated) {
            setupThreadExecutor();
            pendingMatches = list;
            rebuildList();
        }
    }

    /**
     * Returns a copy with the refine header at index 0. buildItemsWithPremium relies on that index
     * when it places the carousel.
     */
    private List<ListItem> addRefineHeader(List<ListItem> dataList) {
        ArrayList<ListItem> list = new ArrayList<>(dataList);
        list.add(0, new MatchesRefineData(refineDataProvider.getRefineData(profileType), isMatchesType(profileType)));
        return list;
    }

    private void onPremiumLoaded(List list) {
        if (list != null && isViewCreated) {
            setupThreadExecutor();
            pendingPremiumItems = list;
            rebuildList();
        }
    }

    /**
     * For matches, a global one-shot flag is consumed here and two panel signals are sent through
     * sentSignalToOpenSelectedPanel. The empty-state bar then gets type-specific text and a button
     * that opens another subtab.
     */
    private void setupHeader() {
        if (profileType == ProfileTypeConstants.matches) {
            if (AppConstants.ISFIRSTNORECOMMENDATION) {
                AppConstants.ISFIRSTNORECOMMENDATION = false;
                sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS.DAILY10);
                sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS.SEARCH);
            }
        }
        MatchesUiMapper.NoResultData noResultData = MatchesUiMapper.INSTANCE.getEmptyState(getContext(), profileType);
        binding.navigationBar.messageText.setText(noResultData.getLabelText());
        binding.navigationBar.actionButton.setText(noResultData.getButtonText());
        binding.navigationBar.actionButton.setOnClickListener(this::openSubTab);
    }

    /**
     * Builds a new adapter on each call, so every loading state replaces the placeholder tabs for
     * the current type.
     */
    private void setupAdapter() {
        premiumAdapter = new SecondaryListAdapter(ProfileTabsFactory.INSTANCE.createTabItems(profileType));
        binding.secondList.setAdapter(premiumAdapter);
    }

    private void resetFabTint() {
        if (getActivity() != null) {
            binding.fab.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), in.dortarix.hypersdk.R.color.white));
            binding.fab.setSupportImageTintList(null);
        }
    }

    /**
     * Uses a white background when the profile-card experiment is on and the theme background
     * otherwise.
     */
    private void setListBackground() {
        if (nudgeHelper.isProfileCardEnabled()) {
            binding.matchesList.setBackgroundColor(Color.WHITE);
        } else {
            binding.matchesList.setBackgroundResource(R.color.activity_background);
        }
    }

    /**
     * True only when the profile-card experiment is on and no return from refine has happened. It
     * chooses between the secondary placeholder list and the swipe spinner.
     */
    private boolean isRefreshAllowed() {
        return !returnedFromRefine && nudgeHelper.isProfileCardEnabled();
    }

    private void setupLayoutManager() {
        recyclerView = binding.matchesList;
        layoutManager = new PreCachingLayoutManager(getActivity(), 600);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void setFabTintBlue() {
        if (getActivity() != null) {
            binding.fab.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.blue_4));
            binding.fab.setSupportImageTintList(ContextCompat.getColorStateList(getActivity(), in.dortarix.hypersdk.R.color.white));
        }
    }

    /**
     * Copies every extra from the state into the intent and records the reported profile before
     * launching with request code 111. The result of that launch later performs the report action.
     */
    private void openReportMisuse(ReportMisuseState action) {
        Intent intent = new Intent(getContext(), ReportMisuseActivity.class);
        for (String key : action.getExtras().keySet()) {
            intent.putExtra(key, action.getExtras().get(key));
        }
        listViewModel.setReportedProfile(action.getProfileId());
        startActivityForResult(intent, 111);
    }

    /**
     * A null tracking map opens the plans screen with no extras.
     */
    private void openPaymentPlans(Map<String, String> source) {
        Intent i = new Intent(getContext(), PaymentPlansActivity.class);
        if (source != null) {
            for (String key : source.keySet()) {
                i.putExtra(key, source.get(key));
            }
        }
        startActivity(i);
    }

    /**
     * Adds the card-view panel ordinal as parent_source into the caller's map, so the map passed
     * in is changed as well.
     */
    private void openPrivateChat(Map<String, Object> data) {
        Intent intent = new Intent(requireContext(), PrivateChatActivity.class);
        data.put("parent_source", AppConstants.PANEL_ITEMS.CARD_VIEW.ordinal());
        intent.putExtras(MapExtensionsKt.toBundle(data));
        startActivity(intent);
    }

    /**
     * After a successful connect, and only while the fragment is attached, the contextual photo
     * flow launches for that profile. Any other action or status is ignored here.
     */
    private void handleActionState(Resource<ActionResponse> actionState) {
        if (actionState.getStatus().equals(Status.SUCCESS)
                && actionState.getData() != null) {
            if (actionState.getData().getActions() == ACTIONS.CONNECT && isAdded()) {
                contextualPhotoHelper.launch(actionState.getData().getProfileId(),
                        getChildFragmentManager(), this, getEventJourney().getEventSource());
            }
        }
    }

    /**
     * Registering itemChangeObserver here pairs with the unregister call in onDestroyView.
     */
    private void setupListAdapter() {
        listAdapter = new MatchesAdapter(
                getContext(),
                listViewModel,
                this,
                this,
                actionStateListener,
                this,
                profileType,
                getEventJourney(), () -> onDismissBanner());
        recyclerView.setAdapter(listAdapter);
        listAdapter.registerAdapterDataObserver(itemChangeObserver);
    }

    /**
     * Both view models come from the fragment scope. Banners are reset before the banner
     * repository is observed. Premium data is observed only for the matches type, so other types
     * never get a carousel from this source.
     */
    private void initViewModels() {
        listViewModel = ViewModelProviders.of(this, viewModelFactory).get(MatchesListViewModel.class);
        moreMatchesViewModel = ViewModelProviders.of(this, viewModelFactory).get(MoreMatchesViewModel.class);
        listViewModel.init(profileType, getEventJourney());
        bannerRepo.resetBanners();
        bannerRepo.invoke().observe(this, this::onBannersLoaded);
        listViewModel.getMatchesList().observe(this, this::onMatchesLoaded);

        if (profileType.equals(ProfileTypeConstants.matches)) {
            listViewModel.getPremiumList().observe(this, this::onPremiumLoaded);
        }
    }

    /**
     * Picks the on or off subheader from the toggle and applies it only for matches. A null toggle
     * changes nothing.
     */
    private void updateMySubHeader(Boolean isLoggedIn) {
        if (isLoggedIn != null) {
            String subHeader = getString(isLoggedIn ? R.string.sub_header_my_matches_on : R.string.sub_header_my_matches);
            if (profileType == ProfileTypeConstants.matches) {
                listAdapter.setSubHeader(subHeader);
            }
        }
    }

    /**
     * When a similar action is done, similar profiles load for its input. The state is then
     * cleared so the same done state does not load them a second time.
     */
    private void observeViewModel() {
        matchesViewModel = ViewModelProviders.of(this, viewModelFactory).get(MatchesPresenter.class);
        matchesViewModel.similarActionState().observe(this, new Observer<SimilarActionState>() {
            @Override
            public void onChanged(SimilarActionState similarActionState) {
                if (similarActionState instanceof SimilarActionDone) {
                    matchesHelper.loadSimilarProfiles(((SimilarActionDone) similarActionState).getInput());
                    matchesViewModel.clearSimilarActionState();
                }
            }
        });

    }

    /**
     * Each state sets the spinner and the secondary list. Loading may show the placeholder list.
     * Error shows a popup only while the user sees this tab. Success applies the refined flag to
     * both the adapter and the FAB tint. The free-match state launches the celebration and reports
     * it shown.
     */
    private void handleState(MatchesListState matchesListState) {
        if (matchesListState != null) {
            if (matchesListState instanceof LoadingState) {
                setLoading(((LoadingState) matchesListState).getLoading());
                updateLoadingState();
            } else if (matchesListState instanceof ErrorState) {
                setLoading(false);
                ErrorState viewState = (ErrorState) matchesListState;
                if (getUserVisibleHint() && canShowErrorDialog()) {
                    showAlertPopup(viewState.getHeader(), viewState.getMessage());
                }
                binding.secondList.setVisibility(View.GONE);
            } else if (matchesListState instanceof SuccessState) {
                setLoading(false);
                listAdapter.setRefined((((SuccessState) matchesListState).isRefined()));
                updateTintForRefined(((SuccessState) matchesListState).isRefined());
                binding.secondList.setVisibility(View.GONE);
            } else if (matchesListState instanceof ShowFreeItsAMatch) {
                ItsAMatchCelebrationLauncher.INSTANCE.launch(getActivity(), ((ShowFreeItsAMatch) matchesListState));
                listViewModel.onItsAMatchShown();
                binding.secondList.setVisibility(View.GONE);
            } else if (matchesListState instanceof ShowMyMatchesNudgeState) {
                showNudgeSheet();
            }
        }
    }

    /**
     * Marks the nudge as shown first, which stops seen-item marking. Gender falls back to the name
     * of MALE when member info or its gender is null. The sheet is not cancelable, and
     * commitAllowingStateLoss lets it be added even after state has been saved.
     */
    private void showNudgeSheet() {
        isNudgeShown = true;
        int matchCount = nudgeStateLiveData.getValue() != null && nudgeStateLiveData.getValue().getSecond() != null
                ? nudgeStateLiveData.getValue().getSecond().intValue() : 0;
        String defaultGender = GenderEnum.MALE.name();
        String gender = preferenceHelper.getMemberInfo() != null && preferenceHelper.getMemberInfo().getGender() != null
                ? preferenceHelper.getMemberInfo().getGender() : defaultGender;
        NudgeBottomSheet nudgeBottomSheet = NudgeBottomSheet.Companion.newInstance(gender, matchCount);
        nudgeBottomSheet.setCancelable(false);
        nudgeBottomSheet.setCancelListener(() -> onNudgeIgnored());
        nudgeBottomSheet.setCloseListener(() -> onNudgeClosed());
        nudgeBottomSheet.setConfirmListener(() -> onNudgeConfirmed());
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(nudgeBottomSheet, "NudgeBottomSheet");
        transaction.commitAllowingStateLoss();
        trackNudgeEvent(NudgeTrackerName.layer_shown);
    }

    /**
     * Only the state observer is tied to the view lifecycle. The other observers use the fragment
     * as owner, so they stay subscribed between a view being destroyed and recreated.
     */
    private void observeLiveData() {
        listViewModel.getState().observe(getViewLifecycleOwner(), this::handleState);
        listViewModel.getMyMatchesToggle().observe(this, this::updateMySubHeader);
        if (profileType.equals(ProfileTypeConstants.matches)) {
            visibleHintLiveData.observe(this, this::onVisibleHint);
        }
        listViewModel.getSnackbarMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A null message shows no snackbar.
                if (s != null) {
                    Snackbar.make(binding.coordinatorLayout, s, Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setPremiumItems(List<ListItem> premiumItems) {
        if (listAdapter != null)
            listAdapter.setPremiumItems(premiumItems);
    }

    private void updateTintForRefined(boolean isRefined) {
        if (isRefined) {
            setFabTintBlue();
        } else {
            resetFabTint();
        }
    }

    // Reuses one single-thread executor and drops a rebuild that is still queued.
    private void setupThreadExecutor() {
        if (executor == null) {
            // Core and maximum size are both 1 with an unbounded queue, so rebuilds run one at a
            // time, in order, and never overlap on the shared items list.
            executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        }
        // remove drops a task only while it is still queued. A rebuild that is already running
        // finishes and posts its result, and the newer rebuild's post then replaces it.
        if (pendingRunnable != null) {
            executor.remove(pendingRunnable);
        }
    }

    /**
     * executor starts null, so setupThreadExecutor must have run at least once. onMatchesLoaded
     * and onPremiumLoaded create the executor, while onBannerClosed, onDismissBanner and the
     * saved-card path rely on an earlier call.
     */
    private void rebuildList() {
        pendingRunnable = this::buildMatchesList;
        executePending();
    }

    private void executePending() {
        executor.execute(pendingRunnable);
    }

    // Runs on the executor; the merged list is handed back to the main thread.
    private void buildMatchesList() {
        // A null pendingMatches keeps the previous items. An empty list clears them without adding
        // cards, banners or the header.
        if (pendingMatches != null) {
            items.clear();
            if (!pendingMatches.isEmpty()) {
                items.addAll(pendingMatches);
                // The completion helper is reset before its cards are added, so each rebuild
                // starts from fresh cards. Banners are mixed in next, then the recently-joined
                // banner is inserted, and the refine header goes on top.
                completeYourProfileHelper.reset();
                completeYourProfileHelper.addCards(items);
                List<ListItem> itemsWithCompleteYourProfile = bannerInjector.mixBanners(items, matchesList, getProfileType());
                List<ListItem> itemsWithBanner = addRefineHeader(bannerInjector.insertRecentlyJoinedBanner(itemsWithCompleteYourProfile, preferenceHelper.getNewMatchesBannerData(), getProfileType()));
                items.clear();
                items.addAll(itemsWithBanner);
            }
        }
        if (pendingPremiumItems != null && !pendingPremiumItems.isEmpty()) {
            premiumCarousel = new PremiumCarousalData2(pendingPremiumItems);
        } else {
            premiumCarousel = null;
        }
        List<ListItem> list = buildItemsWithPremium();
        // The posted list is a separate copy, so the main thread gets its own snapshot while later
        // rebuilds reuse items.
        handler.post(() -> setMatchItems(list));
    }

    private void updateRefreshVisibility() {
        // The empty-state bar replaces the list only when the list is empty and loading has
        // finished, and that also closes any similar-profiles panel.
        if (isListEmpty && !isRefreshEnabled) {
            binding.navigationBar.getRoot().setVisibility(View.VISIBLE);
            binding.matchesList.setVisibility(View.GONE);
            matchesHelper.resetSimilarProfiles(false);
        } else {
            binding.navigationBar.getRoot().setVisibility(View.GONE);
            binding.matchesList.setVisibility(View.VISIBLE);

        }
    }

    /**
     * The swipe spinner shows only when refresh is not allowed. For example, loading true with the
     * experiment off shows the spinner, while with the experiment on and no refine return the
     * spinner stays off and the placeholder list appears instead.
     */
    private void setLoading(boolean isLoading) {
        isRefreshEnabled = isLoading;
        binding.swipeRefresh.setRefreshing(!isRefreshAllowed() ? isLoading : false);
        updateRefreshVisibility();
    }

    /**
     * Only readArguments calls this, after it has checked the arguments for null. ENTRY_SOURCE
     * defaults to -1 when absent.
     */
    private void trackListingView() {
        Map<String, Object> map = new HashMap<>();
        map.put("profile_type", profileType);
        map.put("ENTRY_SOURCE", getArguments().getInt("ENTRY_SOURCE", -1));
        map.put("event_type", TrackableEvent.listing_view);
        eventTracker.dispatch(map);
    }

    /**
     * Sends the event name together with the experiment bucket. The remaining payload fields are
     * empty strings.
     */
    private void trackNudgeEvent(NudgeTrackerName name) {
        crossPlatformTracking.track(new CrossPlatformProjectTracking.TrackPayload(CrossPlatformProjectTracking.ProjectNames.nudge_matches,
                name.name(), nudgeHelper.getExperimentNudgeBucket(), "", "", "", "", ""));
    }

    private boolean isMatchesType(ProfileTypeConstants type) {
        return type == ProfileTypeConstants.matches;
    }

    private void setupLinearRecycler() {
        binding.secondList.setHasFixedSize(true);
        binding.secondList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void initScrollListener() {
        addScrollListener();
    }

    private void addScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateFabVisibility();

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager lm = (LinearLayoutManager) MatchesFragment2.this.recyclerView.getLayoutManager();
                int firstVisible = lm.findFirstVisibleItemPosition();
                if ((newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING)
                        && !isNudgeShown && shouldTrackCards()) {
                    trackSeenItems(recyclerView, lm);
                }
                if (firstVisible != firstVisiblePosition) {
                    matchesHelper.resetSimilarProfiles(false);
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.post(() -> trackVisible(recyclerView));
                }
            }

            // Tries views in this order: the stored first position, the first fully visible, the
            // last fully visible, then the first partly visible. subList(0, p + 1) marks every
            // item up to and including that position, so position 4 marks items 0 to 4, and a
            // position of -1 gives an empty sublist.
            private void trackSeenItems(RecyclerView recyclerView, LinearLayoutManager lm) {
                int completePos = lm.findLastCompletelyVisibleItemPosition();
                int completeFirstBuPos = lm.findFirstCompletelyVisibleItemPosition();
                int rawFirstInbuPos = lm.findFirstVisibleItemPosition();
                View view = lm.findViewByPosition(firstVisiblePosition);
                if (view == null) {
                    view = lm.findViewByPosition(completeFirstBuPos);
                }
                if (view == null) {
                    view = lm.findViewByPosition(completePos);
                }
                if (view == null) {
                    view = lm.findViewByPosition(rawFirstInbuPos);
                }
                if (view == null) {
                    return;
                }
                int currentlyVisiblePosition = recyclerView.getChildAdapterPosition(view);
                MatchesAdapter adapter = (MatchesAdapter) recyclerView.getAdapter();

                if (adapter == null) {
                    return;
                }
                List<ListItem> items = adapter.getItems();
                listViewModel.markItemsSeen(items.subList(0, currentlyVisiblePosition + 1));
            }

            private void trackVisible(RecyclerView recyclerView) {
                trackVisibleCard(recyclerView);
            }
        });
    }

    /**
     * Requires the new-matches nudge experiment, the matches type and a true first value in
     * nudgeStateLiveData. A null LiveData value returns false.
     */
    private boolean shouldTrackCards() {
        return nudgeHelper.isNewMatchesNudgeEnabled() && isMatchesType(profileType) &&
                nudgeStateLiveData.getValue() != null && nudgeStateLiveData.getValue().getFirst().booleanValue();
    }

    /**
     * Cancels both timers first, so only the card where scrolling rests gets view events. It picks
     * a view the same way trackSeenItems does and gives up on a non-profile item. It then sends an
     * immediate card-viewed event, sends scroll_past after 1 second and scroll_view after 5
     * seconds, each only for an id the store does not already hold under that name.
     */
    private void trackVisibleCard(RecyclerView recyclerView) {
        if (scrollViewTimer != null) {
            scrollViewTimer.cancel();
            scrollViewTimer = null;
        }
        if (scrollPastTimer != null) {
            scrollPastTimer.cancel();
            scrollPastTimer = null;
        }
        MatchesAdapter adapter = (MatchesAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();

        int completePos = lm.findLastCompletelyVisibleItemPosition();
        int completeFirstBuPos = lm.findFirstCompletelyVisibleItemPosition();
        int rawFirstInbuPos = lm.findFirstVisibleItemPosition();

        View view = lm.findViewByPosition(firstVisiblePosition);
        if (view == null) {
            view = lm.findViewByPosition(completeFirstBuPos);
        }
        if (view == null) {
            view = lm.findViewByPosition(completePos);
        }
        if (view == null) {
            view = lm.findViewByPosition(rawFirstInbuPos);
        }
        if (view == null) {
            return;
        }
        int currentlyVisiblePosition = recyclerView.getChildAdapterPosition(view);
        if (currentlyVisiblePosition < 0) {
            return;
        }
        if (!(adapter.getItems().get(currentlyVisiblePosition) instanceof ProfileId)) {
            return;
        }
        String profileId = ((ProfileId) adapter.getItems().get(currentlyVisiblePosition)).getId();

        List<String> profileIds = new ArrayList<>();
        profileIds.add(profileId);
        trackCardViewed(TrackableEvent.matches_card_viewed, profileId, currentlyVisiblePosition);
        scrollPastTimer = new CountDownTimer(1000L, 100L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                List<String> seenItems = filterNotIn(snowPlowTracker.getSet("scroll_past"), profileIds);
                sendViewEvents("scroll_past", seenItems);

            }
        }.start();
        scrollViewTimer = new CountDownTimer(5000L, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                List<String> unSeenItems = filterNotIn(snowPlowTracker.getSet("scroll_view"), profileIds);
                sendViewEvents("scroll_view", unSeenItems);
            }
        }.start();
    }

    /**
     * Adds the event, profile id, adapter position and the journey's tracking map to one event
     * before dispatching it.
     */
    private void trackCardViewed(TrackableEvent trackableEvent, String profileId, int currentlyVisiblePosition) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("event_type", trackableEvent);
        map.put("profile_id", profileId);
        map.put("cache", "true");
        map.put("position", currentlyVisiblePosition);
        map.putAll(getEventJourney().toTrackingMap());
        eventTracker.dispatch(map);
    }

    /**
     * Runs on the network executor. Each id is added to the store before it is tracked, and that
     * stored set is what filterNotIn checks, so one id is not sent twice for the same event name.
     */
    private void sendViewEvents(final String eventName, final List<String> profileIds) {
        backgroundExecutor.networkIO().execute(new Runnable() {
            @Override
            public void run() {

                for (String profileId : profileIds) {
                    snowPlowTracker.addToSet(eventName, profileId);
                    trueViewTracking.track(getEventJourney(), eventName, profileId);
                }
            }
        });
    }

    /**
     * Returns the targets that are not in sources, in their original order. For example, sources
     * {a} and targets [a, b] give [b].
     */
    private ImmutableList<String> filterNotIn(final Set<String> sources, List<String> targetList) {
        return FluentIterable.from(targetList).filter(new Predicate<String>() {
            @Override
            public boolean apply(String input) {
                return !sources.contains(input);
            }
        }).toList();
    }

    /**
     * True only for the featured type while a carousel exists from the last rebuild.
     */
    private boolean isFeaturedCarousel(ProfileTypeConstants profileType) {
        return profileType.equals(ProfileTypeConstants.featured) && premiumCarousel != null;
    }

    @Override
    public void openProfile(View v, String profileId, int pos, ProfileTypeConstants type, EventTrackingData trackingData, boolean openPrefs) {
        if (getContext() == null) return;
        // Records the click position before launching, since both return paths use it to scroll
        // back and to find the shared-element view.
        trackProfileView(profileId);
        lastClickedPosition[0] = pos;

        Intent intent = profileNavigator.createIntent();
        Bundle extras = new Bundle();
        extras.putString("profile_type", type.toString());
        extras.putString("profile_id", profileId);
        extras.putInt("selected_position", pos);
        extras.putBoolean("scroll_to_prefs", openPrefs);
        // The featured carousel passes premium ids with a static flag, and other lists pass the
        // ids of every profile item currently in the adapter, skipping banners and cards.
        if (isFeaturedCarousel(type)) {
            ArrayList<String> list = new ArrayList<>(listAdapter.getPremiumItems().size());
            int i = 0;
            for (PremiumProfileData data : listAdapter.getPremiumItems()) {
                // Stops at 20 ids, so 35 premium items give only the first 20.
                if (i == 20) break;
                list.add(data.getProfileId().getId());
                i++;
            }
            extras.putStringArrayList("profiles", list);
            extras.putBoolean("static", true);
        } else {
            ArrayList<String> list = new ArrayList<>(getCurrentItems().size());
            for (ListItem item : getCurrentItems()) {
                if (item instanceof ProfileId) {
                    list.add(((ProfileId) item).getId());
                }
            }
            extras.putStringArrayList("profiles", list);
        }
        intent.putExtras(extras);
        // Clearing both flags and storing the type prepares the return, which either
        // onActivityReenter or the 924 result then handles.
        isVisibleForScroll = false;
        returningFromDetail = false;
        selectedProfileType = type;
        // Scene-transition options are used above Lollipop. A journey is added to the intent only
        // when tracking data is given, and in that case the overload with an extra false argument
        // is used.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity());
            if (trackingData != null) {
                BaseFragment.addEventJourney(intent, trackingData);
                startActivityForResult(intent, 924, options.toBundle(), false);
            } else {
                startActivityForResult(intent, 924, options.toBundle());
            }
        } else {
            if (trackingData != null) {
                BaseFragment.addEventJourney(intent, trackingData);
                startActivityForResult(intent, 924, false);
            } else {
                startActivityForResult(intent, 924);
            }

        }
    }

    protected void setupRefreshAndFab(View view) {
        ZalvaraUtils.getCardViewImgHeight(getActivity());
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setColorSchemeResources(R.color.app_theme_color);
        binding.fab.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setColorSchemeResources(R.color.app_theme_color);
        // The similar-profiles controller gets empty callbacks and attaches to the root view
        // passed in. The HQ banner and image views route their clicks to onClick.
        matchesHelper = new SimilarProfilesController(getActivity(), new SimilarProfilesListener() {
            @Override
            public void onOpened() {
            }

            @Override
            public void onClosed() {
            }

            @Override
            public void onItemsChanged() {
            }
        }, false);
        matchesHelper.attachTo(view);
        binding.constraintLayout.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);
    }

    @Override
    public boolean onActionStateReceived(ProfileCardState state) {
        if (state instanceof ProfileUpgradeState) {
            openPaymentPlans(((ProfileUpgradeState) state).getTrackingData());
            return true;
        }
        if (state instanceof ReportMisuseState) {
            openReportMisuse((ReportMisuseState) state);
            return true;
        }
        if (state instanceof ProfileOptionActionState) {
            listViewModel.onActionResult(((ProfileOptionActionState) state).getActionState());
            return true;
        }
        if (state instanceof ChatScreenState) {
            openPrivateChat(((ChatScreenState) state).getData());
            return true;
        }
        return false;
    }

    private void trackHqEvent(HQ_Profile_Events showCardShown) {
        hqProfileTracker.track(showCardShown);
    }

    /**
     * For matches, shows the HQ banner to a non-paying member who has not dismissed it, whose
     * profile was activated at least 8 days ago and who is in the experiment, and tracks each
     * showing. A profile activated 7 days ago keeps the banner hidden.
     */
    private void updateHqCta() {
        if (profileType == ProfileTypeConstants.matches) {
            Boolean isPayingMember = preferenceHelper.getMemberInfo().getPremiumStatus().equalsIgnoreCase("true");
            Boolean isHqCtaShown = preferenceHelper.getHqCtaShown();
            Boolean is7DaysAgo = DateUtil.daysBetween(new Date(Utils.getTimeInMillisec(preferenceHelper.getMemberInfo().getProfileActivated())), new Date()) >= 8;
            String debug = isHqCtaShown + "   " + nudgeHelper.getHqProfileBucket() + "   " + is7DaysAgo;
            if (!isPayingMember && !isHqCtaShown && is7DaysAgo && nudgeHelper.isHqProfileExperimentEnabled()) {
                trackHqEvent(HQ_Profile_Events.show_hq_cta_shown);
                binding.constraintLayout.setVisibility(View.VISIBLE);
            } else {
                binding.constraintLayout.setVisibility(View.GONE);
            }
        } else {
            binding.constraintLayout.setVisibility(View.GONE);
        }
    }

    private void trackProfileView(String profileId) {
        Map<String, Object> map = new HashMap<>();
        map.put("profile_id", profileId);
        map.putAll(getEventJourney().toTrackingMap());
        map.put("event_type", TrackableEvent.profile_view_from_list.toString());
        eventTracker.dispatch(map);
    }

    private void reloadData() {
        String debug = getProfileType() + "reloadData: ";
        listViewModel.refine();
    }

    /**
     * Skips the fetch only when the fragment came from a listing and the type is featured with a
     * cached first page. A listing-sourced fragment with any other type still fetches.
     */
    private void fetchLatest() {
        String debug = getProfileType() + "fetchLatest: ";
        if (getProfileType() != null && (!fromListing || shouldFetchFeatured(profileType))) {
            listViewModel.fetchLatest();
        }
    }

    private boolean shouldFetchFeatured(ProfileTypeConstants type) {
        return !ProfileTypeConstants.featured.equals(type) ||
                pagingRepo.getPagingData(type, 0) == null;
    }

    /**
     * For the carousel, it searches forward from the given index only. For the list, it searches
     * forward to the end and, if nothing is found, backward to 0, so the card is found whether it
     * moved up or down from that index. Afterwards scroll reporting is turned back on.
     */
    private void scrollToFeed(int currentIndex, String profileId) {
        boolean found = false;
        if (isFeaturedCarousel(selectedProfileType)) {
            for (int i = currentIndex; i < premiumCarousel.getPremiumList().size(); i++) {
                if (premiumCarousel.getPremiumList().get(i).getProfileId().getId().equals(profileId)) {
                    lastClickedPosition[0] = i;
                    listAdapter.scrollCarouselTo(i);
                    break;
                }
            }
        } else {
            for (int i = currentIndex; i < getCurrentItems().size(); i++) {
                found = checkIfFound(i, profileId);
                if (found) {
                    break;
                }
            }
            if (!found) {
                for (int i = currentIndex; i >= 0; i--) {
                    if (checkIfFound(i, profileId)) {
                        break;
                    }
                }
            }
        }
        isVisibleForScroll = true;
    }

    private boolean checkIfFound(int pos, String profileId) {
        // Non-profile items such as banners and cards never match.
        boolean isPosValidAndItemNotEmpty = getCurrentItems().get(pos) instanceof ProfileId;
        if (isPosValidAndItemNotEmpty) {
            if (((ProfileId) getCurrentItems().get(pos)).getId().equals(profileId)) {
                lastClickedPosition[0] = pos;
                binding.matchesList.scrollToPosition(pos);
                return true;
            }
        }
        return false;
    }

    private void afterComingFromDetail(String profileId, int selectedPosition) {
        // Clamps the returned position to the last index. Position 30 with 12 items starts the
        // search at 11, and an empty list gives a bound of -1, which skips the search.
        selectedPosition = Math.min(getCurrentItems().size() - 1, selectedPosition);
        if (selectedPosition >= 0) {
            scrollToFeed(
                    selectedPosition, profileId);
        }
    }

    /**
     * Returns an empty list instead of null once the adapter has been dropped in onDestroyView.
     */
    private List<ListItem> getCurrentItems() {
        if (listAdapter == null) {
            return new ArrayList<>();
        }
        return listAdapter.getItems();
    }

    /**
     * Reached through the handler, so it runs on the main thread. The carousel's premium list goes
     * to the adapter as a new copy.
     */
    public void setMatchesItems(List<ListItem> items) {
        isListEmpty = items.isEmpty();
        if (listAdapter != null) {
            listAdapter.setItems(items);
            if (premiumCarousel != null) {
                setPremiumItems(new ArrayList<>(premiumCarousel.getPremiumList()));
            }
        }
        updateRefreshVisibility();
    }

    /**
     * Employers and colleges use mode 423 and every other type uses 442, and the mode is passed
     * through to the search screen. The result returns on request code 3432.
     */
    public void openSearchActivity(String type, int pos, CompleteProfileCard card) {
        int mode;
        if (type.equals("employers") || type.equals("colleges")) {
            mode = 423;
        } else {
            mode = 442;
        }
        Intent intent = new Intent(getContext(), SearchActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("position", pos);
        intent.putExtra("mode", mode);
        intent.putExtra("text", card.getData(type));
        if (card instanceof NoEmployerDetailsCardData) {
            intent.putExtra("hint", ((NoEmployerDetailsCardData) card).getHintType());
        }
        startActivityForResult(intent, 3432);
        getActivity().overridePendingTransition(android.R.anim.fade_in, 0);
    }

    /**
     * Loads cached match mini profiles from a new cache store, passing 10 to it. The 2022 result
     * uses these to show similar profiles.
     */
    public List<MiniProfileData> getMiniProfiles() {
        return new MatchesCacheStore().loadMatchMiniProfiles(10);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before readArguments, because listing tracking uses the injected
        // event tracker.
        InjectorHolder.injector.inject(this);
        snowPlowTracker = ViewedEventStore.getInstance(getActivity());
        readArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MatchesFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        // Detaches and drops the adapter and its observer, runs the same cleanup as going
        // invisible, and removes every queued handler task, including pending list posts and the
        // delayed nudge scroll.
        recyclerView.setAdapter(null);
        listAdapter.unregisterAdapterDataObserver(itemChangeObserver);
        listAdapter = null;
        cleanupOnPause();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Unless the fragment was opened from a listing, old profile data is deleted. Refine is
     * removed in both cases. A null view model, before initViewModels has run, skips both steps.
     */
    private void cleanupOnPause() {
        if (listViewModel != null) {
            if (!fromListing) {
                listViewModel.deleteOldProfile();
            }
            listViewModel.removeRefine();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ZalvaraUtils.gaTracker(getActivity(), screenName);
    }

    @Override
    public ProfileTypeConstants getProfileType() {
        return profileType;
    }

    @Override
    public SCREEN getScreenID() {
        return SCREEN.LISTING;
    }

    /**
     * Runs when the detail screen returns with a shared-element transition. It scrolls to the
     * returned profile and postpones the enter transition. A pre-draw listener then picks the last
     * clicked holder's photo view as the shared element before resuming. Setting
     * returningFromDetail makes the later 924 result skip its own scroll.
     */
    public void onActivityReenter(int resultCode, final Intent data) {
        returningFromDetail = true;

        if (!isVisibleForScroll && listAdapter != null) {
            final MediaSharedElementCallback mediaSharedElementCallback = new MediaSharedElementCallback();
            getActivity().setExitSharedElementCallback(mediaSharedElementCallback);
            int position = data.getIntExtra("selected_position", 0);
            afterComingFromDetail(data.getStringExtra("profile_id"), position);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                getActivity().supportPostponeEnterTransition();
                // Removes itself and the exit callback once the exit transition ends or is
                // cancelled, so the callback is not reused on a later return.
                TransitionCallback transitionCallback = new TransitionCallback() {
                    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                    private void cleanUp() {
                        if (getActivity() != null) {
                            getActivity().getWindow().getSharedElementExitTransition().removeListener(this);
                            getActivity().setExitSharedElementCallback((SharedElementCallback) null);
                        }
                    }

                    @Override
                    public void onTransitionCancel(Transition transition) {
                        cleanUp();
                    }

                    @Override
                    public void onTransitionEnd(Transition transition) {
                        cleanUp();
                    }
                };
                getActivity().getWindow().getSharedElementExitTransition().addListener(transitionCallback);
            }
            if (isFeaturedCarousel(selectedProfileType)) {
                listAdapter.getCarouselView().getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // Each pre-draw listener removes itself first, so it runs once, on
                                // the first frame after the scroll.
                                listAdapter.getCarouselView().getViewTreeObserver().removeOnPreDrawListener(this);
                                listAdapter.getCarouselView().findViewHolderForAdapterPosition(lastClickedPosition[0]);
                                getActivity().supportStartPostponedEnterTransition();
                                return true;
                            }
                        });
            } else {
                recyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(lastClickedPosition[0]);
                        if (viewHolder instanceof MatchesProfileDelegate.ProfileViewHolder) {
                            mediaSharedElementCallback.setSharedElementViews(((MatchesProfileDelegate.ProfileViewHolder) viewHolder).getBinding().view3.getBinding().imgProfilePhoto);
                        }
                        getActivity().supportStartPostponedEnterTransition();
                        return true;
                    }
                });
            }

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order matters. View models come before views because the adapter takes
        // listViewModel, views come before setLoading because setLoading uses binding and
        // matchesHelper, and the final call replays the current visible hint now that the view
        // exists.
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        initViewModels();
        setupViews(view);
        setLoading(true);
        observeLiveData();
        observeViewModel();
        setUserVisibleHint(getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A null profileType means onCreate has not read the arguments yet, so the hint is
        // ignored.
        if (profileType == null) {
            return;
        }
        if (isVisibleToUser) {
            // On becoming visible, a pending refresh runs, the latest data is fetched, the list
            // scrolls to the top and similar profiles reset. Going invisible runs cleanupOnPause.
            if (profileType.equals(ProfileTypeConstants.matches) &&
                    listAdapter != null && pendingVisibleRefresh) {
                refreshMatchesAdapter();
            }
            fetchLatest();
            try {
                recyclerView.scrollToPosition(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            matchesHelper.resetSimilarProfiles(true);
            if (getActivity() != null &&
                    (PreferenceUtil.getInstance(getActivity()).hasContainedPreferenceKey("coachmarkStatus") &&
                            PreferenceUtil.getInstance(getActivity()).getBooleanPreference("coachmarkStatus") &&
                            isMatchesType(profileType))
            ) {

                ZalvaraUtils.showCoachMark(getActivity(), AppConstants.COACH_MARK.MOST_PM_ONCEIN_LIFETIME);
                // Writing false after the coach mark is shown means it appears once per stored
                // flag.
                PreferenceUtil.getInstance(getActivity()).setPreference("coachmarkStatus", false);
            }
            if (screenLogger != null) {
                TrackingHelper.setCustomScreenLogName(screenLogger);
            }
            // The refine coach mark only needs both keys to exist. Their values are not checked.
            if (PreferenceUtil.getInstance(getActivity()).hasContainedPreferenceKey("isNewUser")) {
                if (PreferenceUtil.getInstance(getActivity()).hasContainedPreferenceKey("isFirstSearchVisit")) {
                    ZalvaraUtils.showCoachMark(getActivity(), AppConstants.COACH_MARK.REFINE);

                }
            }
        } else {
            cleanupOnPause();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab_matches_refine:
                openRefine();
                break;
            case R.id.btnClose:
                binding.constraintLayout.setVisibility(View.GONE);
                preferenceHelper.setHqCtaShown(true);
                trackHqEvent(HQ_Profile_Events.show_hq_cta_close);
                break;
            case R.id.hq_btn:
                startActivity(new Intent(getActivity(), ShowHQProfileActivity.class));
                preferenceHelper.setHqCtaShown(true);
                trackHqEvent(HQ_Profile_Events.show_hq_cta_clicked);
                binding.constraintLayout.setVisibility(View.GONE);
                break;
        }
    }

    private boolean isCarouselItem(ListItem item) {
        return item instanceof PromoCardData || item instanceof InfoCardData
                || item instanceof AlertCardData || item instanceof BannerCardData;
    }

    private boolean isRefineItem(ListItem item) {
        return item instanceof MatchesRefineData;
    }

    /**
     * The carousel goes after the refine header, and also after a carousel-type card sitting right
     * below that header. Otherwise it goes after a leading carousel-type card, or at the top. For
     * example, [refine, promo, p1] gives [refine, promo, premium, p1], and [p1, p2] gives
     * [premium, p1, p2].
     */
    private List<ListItem> buildItemsWithPremium() {
        List<ListItem> list = new ArrayList<>();
        if (items != null) {
            list.addAll(items);
        }
        if (premiumCarousel != null) {
            if (!list.isEmpty() && isRefineItem(list.get(0))) {
                insertPremiumItem(list);
            } else if (!list.isEmpty() && isCarouselItem(list.get(0))) {
                list.add(1, premiumCarousel);
            } else {
                list.add(0, premiumCarousel);
            }
        }
        return list;
    }

    private void insertPremiumItem(List<ListItem> list) {
        // Reads index 1 safely, since buildMatchesList adds the refine header only to a non-empty
        // list, so a list that starts with it has at least two items.
        if (isCarouselItem(list.get(1))) {
            list.add(2, premiumCarousel);
        } else {
            list.add(1, premiumCarousel);
        }
    }

    @Override
    public void onBannerItemClick(int position, ListItem item, String type, String eventLoc) {
        if (item instanceof ProfileWithoutPhotoCardData || item instanceof ProfileWithoutPhotoCardDataAlternate) {
            openImagePicker(type, eventLoc, new ImagePickerBottomSheetFragment.PhotoSourceCallback() {
                @Override
                public void onSourceSelected(int source) {
                    if (position > 1) {
                        recyclerView.smoothScrollToPosition(position - 1);
                    }
                    listAdapter.onPhotoSourceSelected();
                }

                @Override
                public void onCancelled() {

                }
            });
        } else if (item instanceof MatchesRefineData) {
            openRefine();
        }
    }

    @Override
    public void onCompleteProfileClick(int position, CompleteProfileCard completeProfileCard, String type) {
        // The pending flag blocks a second search screen until the 3432 result clears it, and the
        // card is kept for that result.
        if (!isCallbackPending) {
            isCallbackPending = true;
            openSearchActivity(type, position, completeProfileCard);
            pendingCardCallback = completeProfileCard;
        }
    }

    public void onItemBound(int overallPosition) {
        // Reports the bound position only while this fragment is visible and no detail screen is
        // open.
        if (isVisible() && isVisibleForScroll) {
            listViewModel.onScrolledToPosition(overallPosition);
        }
    }

    @Override
    public void onRefresh() {
        String debug = profileType + "onRefresh: refesh called";
        listViewModel.refresh();
    }

    @Override
    public void sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS items) {

    }

    @Override
    public void setUp(View view) {

    }

    /**
     * The first-time-user and import flags are set on every call. A null callback leaves the
     * picker without one.
     */
    public void openImagePicker(String type, String eventLoc, ImagePickerBottomSheetFragment.PhotoSourceCallback callback) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("FirstTimeUser", true);
        bundle.putBoolean("IS_IMPORT_SELECTED_FROM_PREVIOUS_SCREEN", true);
        bundle.putString("eventReferrer", type);
        bundle.putString("eventLoc", eventLoc);
        ImagePickerBottomSheetFragment imagePickerBottomSheetFragment = new ImagePickerBottomSheetFragment();
        if (callback != null) {
            imagePickerBottomSheetFragment.setCallback(callback);
        }
        imagePickerBottomSheetFragment.setArguments(bundle);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(
                imagePickerBottomSheetFragment,
                "BottomSheet Fragment"
        );
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches by request code. Codes 111, 924, 3432 and the default branch for 122 come
        // from launches in this class.
        switch (requestCode) {
            case 111: {
                // A non-empty map of the returned extras triggers the report action in the view
                // model.
                Map<String, String> extras = BundleExtensionsKt.toMap(data);
                if (!extras.isEmpty()) {
                    listViewModel.performAction("report", extras, false, "");
                }
                break;
            }
            case 924: {
                // Skipped when onActivityReenter has already scrolled back for this return.
                if (data != null && !returningFromDetail) {
                    isVisibleForScroll = false;
                    int position = data.getIntExtra("selected_position", 0);
                    afterComingFromDetail(data.getStringExtra("profile_id"), position);
                }
                break;
            }
            case 2022: {
                // Shows similar profiles from the cache at the returned position only while the
                // tab is visible. An empty cache resets the panel instead.
                if (this.getUserVisibleHint()) {
                    List<MiniProfileData> miniProfileData = getMiniProfiles();
                    if (miniProfileData.size() > 0) {
                        int currentPosition = data.getIntExtra("CURRENT_POSITION", 0);
                        matchesHelper.showSimilarProfiles(miniProfileData, currentPosition);
                    } else {
                        matchesHelper.resetSimilarProfiles(true);
                    }
                }
                break;
            }
            case 3432: {
                isCallbackPending = false;
                // On success the card stored in onCompleteProfileClick gets the
                // search result, and the pending flag is cleared either way so another card can be
                // opened.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Bundle extras = data.getExtras();
                    CompleteYourProfileHelper.handleSearchResult(extras, pendingCardCallback);
                    listAdapter.notifyDataSetChanged();
                    // The filled section is saved to the profile; once saved, the cards are built
                    // again from the member's profile, without the completed one.
                    LiveData<Resource<Profile>> saved = listViewModel.saveProfileCard(pendingCardCallback);
                    if (saved != null) {
                        saved.observe(getViewLifecycleOwner(), result -> {
                            if (result != null && result.getStatus() == Status.SUCCESS) rebuildList();
                        });
                    }
                }
                break;
            }
            case 12132: {
                if (data != null) {
                    // The profile name is passed through ellipsizeTextEnd with 8 before it is
                    // placed in the message.
                    showNamedSnackbar(R.string.snackbar_profile_moved_to_accepted_members,
                            StringUtils.ellipsizeTextEnd(data.getStringExtra("profileName"), 8));
                }
                break;
            }
            case 12133: {
                if (resultCode == Activity.RESULT_OK) {
                    ItsAMatchDataPremium matchData = ItsAMatchDataPremium.parse(data.getStringExtra("data"));

                    // Only the accept action shows a snackbar. Any other action type passes
                    // without feedback.
                    switch (matchData.getActionType()) {
                        case "accept":
                            showNamedSnackbar(R.string.snackbar_profile_moved_to_accepted_members,
                                    StringUtils.ellipsizeTextEnd(data.getStringExtra("profileName"), 8));
                            break;
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // On a cancelled result the adapter is redrawn so the
                    // card returns to its prior state.
                    listAdapter.notifyDataSetChanged();
                }
                break;
            }
            default: {
                // Any other request code closes similar profiles. Result 123 sets
                // returnedFromRefine, which keeps openRefine usable on an empty list and turns off
                // the placeholder list, and then reloads. Result 253 opens the phone call dialog.
                matchesHelper.resetSimilarProfiles(false);
                if (resultCode == 123) {
                    returnedFromRefine = true;
                    reloadData();
                } else if (resultCode == 253) {
                    new CallSMSDialog(getActivity(), ActivityResponseConstants.SUBMIT_TYPE.PHONE_NO,
                            viewedUnviewedBatchTracking).showCallDialog();
                }
                break;
            }
        }
    }

}
