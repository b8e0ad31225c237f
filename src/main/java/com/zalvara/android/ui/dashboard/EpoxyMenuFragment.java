/*
 * Shows the dashboard list and reloads it on pull-to-refresh. onRefresh observes a login check
 * from repository, and a SUCCESS result runs DashboardPresenter. The presenter's callbacks stop
 * the spinner and, on success, cache data to preferences through MyZalvaraPreferenceDataExtractor
 * before the adapter re-reads it. Dependencies are injected in onCreate before either ViewModel is
 * built, and onCreateView binds views before anything touches them. The experiment bucket picks
 * between a plain title layout and an app-bar layout whose elevation follows scrolling. A static
 * flag lets a reload be requested for the next onResume.
 */
package com.zalvara.android.ui.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvara.android.authentication.repo.AuthSession;
import com.zalvara.android.data.network.models.dashboard.model.RequestGenerator;
import com.zalvara.android.data.network.models.dashboard.response.MyZalvaraResponse;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.data.preference.cache_user_data.IPreferenceDataExtractor;
import com.zalvara.android.data.preference.cache_user_data.PreferenceCachingHelper;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus;
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.FetchStatusRequest;
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore;
import com.zalvara.android.di.factory.dispatch.data.MyZalvaraEvent;
import com.zalvara.android.di.factory.dispatch.data.MyZalvaraLoadedEvent;
import com.zalvara.android.di.factory.dispatch.data.MyZalvaraUiState;
import com.zalvara.android.di.factory.dispatch.data.MyZalvaraViewModel;
import com.zalvara.android.di.preferences.factory.ZalvaraLiveWidgetViewModel;
import com.zalvara.android.tabs.bottombar.BottomBarAnimator;
import com.zalvara.android.ui.base.BaseFragment;
import com.zalvara.android.ui.main.MainNavigator;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton;
import com.evvitix.helpers.view.StateView;
import com.evvitix.helpers.view.connector.ConnectorBinder;
import com.sikhshaadi.android.R;

import javax.inject.Provider;

public class EpoxyMenuFragment extends BaseFragment implements DashboardView, SwipeRefreshLayout.OnRefreshListener, StateView<MyZalvaraUiState, MyZalvaraEvent> {

    private SwipeRefreshLayout swipeContainer;
    private RecyclerView recyclerView;
    /**
     * Read and cleared by onResume; because it is static, setting it asks whichever instance
     * resumes next to reload, not a particular one.
     */
    public static Boolean shouldRefreshOnResume = false;
    /**
     * Set in onAttach from the host context; the cast there throws ClassCastException if the host
     * is not an AppCompatActivity.
     */
    private AppCompatActivity activity;
    private DashboardAdapter adapter;

    private TextView dashboardTitle;

    /**
     * Filled, like the other package-private fields below, by EpoxyMenuFragmentMembersInjector
     * during onCreate; they cannot be private, because that class assigns them directly.
     */
    AuthSession repository;

    PaStatusStore phoneVerifyUseCase;
    private AppBarLayout appBar;
    private ImageView notificationMark;
    private RelativeLayout notificationCenterLayout;


    MyZalvaraViewModel viewModel;
    ZalvaraLiveWidgetViewModel phoneVerifyViewModel;
    ViewModelProvider.Factory viewModelFactory;

    private MainNavigator mainTabsController;

    Provider<ExperimentBucket> experimentBucketProvider;

    /**
     * Compared against B in applyExperimentLayout; null or any other value gets the title layout.
     */
    ExperimentBucket experimentBucket;

    AppPreferenceHelper preferenceHelper;


    @Override
    public void onMyZalvaraFailed() {
        swipeContainer.setRefreshing(false);
    }


    @Override
    public void onMyZalvaraLoaded(MyZalvaraResponse response) {
        swipeContainer.setRefreshing(false);
        // Tells the activity-scoped phone verify model to refresh after each successful load.
        phoneVerifyViewModel.refresh();
        IPreferenceDataExtractor extractor = new MyZalvaraPreferenceDataExtractor();
        // The anonymous subclass receives the cache's callbacks: onSaved makes the adapter re-read
        // its data, and landingPage is left empty so nothing navigates.
        final PreferenceCachingHelper cachingHelper = new PreferenceCachingHelper(AppPreferenceHelper.getInstance(getActivity()), null, extractor) {
            @Override
            public void onSaved() {
                adapter.refreshData();
            }

            @Override
            public void landingPage(String landingNavigation) {

            }
        };
        cachingHelper.save();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 216 is the request code this screen reacts to; only a successful return triggers a reload.
        if(requestCode == 216 && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (AppCompatActivity) context;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first: viewModelFactory is null until this call, and both
        // providers below use it.
        InjectorHolder.getInjector().inject(this);

        // The dashboard model is scoped to this fragment, while the phone verify model is scoped
        // to the activity, so other fragments of the same activity share that instance.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MyZalvaraViewModel.class);
        phoneVerifyViewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(ZalvaraLiveWidgetViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_epoxy_menu, container, false);
        // Can run before bindViews because it only touches views of the activity, not of the
        // inflated layout; activity was already set in onAttach.
        handlePhoneVerifyCounter();
        // Must precede every line below, since they all use the fields it fills.
        bindViews(view);
        //initialize SwipeRefreshLayout
        swipeContainer.setColorSchemeResources(R.color.app_theme_color);
        swipeContainer.setOnRefreshListener(this);
        TabsAndBottomHelperSingleton.getInstance().showTopTabs();
        setupRecyclerView();
        applyExperimentLayout();
        return view;
    }

    @Override
    public void onRefresh() {
        // Shows the spinner for programmatic calls too, such as from onResume and
        // onActivityResult, not just swipes.
        swipeContainer.setRefreshing(true);
        // Each call returns a new LiveData and starts one login check, so each refresh's observer
        // gets only its own result.
        repository.observeLoginResult().observe(this, resource -> {
            handleResource(resource);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared after starting the reload, so one request produces one reload.
        if(shouldRefreshOnResume){
            onRefresh();
            shouldRefreshOnResume = false;
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment as the StateView of viewModel, which is how onEvent gets called.
        new ConnectorBinder<>(this, viewModel).bind(this);
    }

    @Override
    public void onEvent(MyZalvaraEvent event) {
        // Only the loaded event matters; any other event is ignored.
        if(event instanceof MyZalvaraLoadedEvent) {
            adapter.refreshData();
        }
    }

    @Override
    public void renderState(MyZalvaraUiState state) {

    }

    private void loadMyZalvaraData(){
        // Both values come from stored preferences; the email is passed twice, once on its own and
        // once inside the generated request.
        String email = PreferenceUtil.getInstance(getContext()).getPreference("logger_memberlogin");
        String abc = PreferenceUtil.getInstance(getContext()).getPreference("abc");
        // Login check first, then the dashboard request; the presenter reports back through
        // onMyZalvaraLoaded or onMyZalvaraFailed.
        new DashboardPresenter(this).loadMyZalvara(abc, email, RequestGenerator.generateMyZalvaraRequest(email));
    }

    // Fraction of the scrollable range that has already been scrolled
    private Double computeScrollRatio(int offset, int maxY, int scrollExtent) {
        try {
            // Multiplying and dividing by 100 cancel, so the result is offset / (range - extent):
            // offset 300, range 2000 and extent 500 give 300 / 1500 = 0.2. The division is
            // floating point, so a range equal to the extent yields NaN or Infinity rather than an
            // exception, and both fail the <= 0.20 test.
            return ((offset * 100.0) / (double) (maxY - scrollExtent)) / (double) 100;
        } catch (Exception exception) {
            return 1.0;
        }
    }
    private void attachScrollListener() {
        // The listener built here is added to recyclerView, so onScrolled runs on each scroll.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                try {
                    // Offset, extent and range share one unit, so the ratio is 0 at the top and 1
                    // once the offset reaches range minus extent at the bottom.
                    int offset = recyclerView.computeVerticalScrollOffset();
                    int scrollExtent = recyclerView.computeVerticalScrollExtent();
                    int maxY = recyclerView.computeVerticalScrollRange();

                    Double scrollRatio = computeScrollRatio(offset, maxY, scrollExtent);

                    // At 20% or less the app bar gets elevation 0, beyond that 4.
                    if(scrollRatio <= 0.20) {
                            ViewCompat.setElevation(appBar, 0);
                    }else  ViewCompat.setElevation(appBar, 4);
                }catch (Exception ignored) {}
            }
        });
    }
    private void applyExperimentLayout() {
        // Bucket B gets the app-bar layout with notification center and scroll-driven elevation;
        // the scroll listener is attached only here, so other buckets never change elevation.
        if(experimentBucket == ExperimentBucket.B){
            dashboardTitle.setVisibility(View.GONE);
            appBar.setVisibility(View.VISIBLE);
            ZalvaraUtils.setLightStatusBarStyle(getActivity());
            setupNotificationCenter();
            attachScrollListener();
        } else {
            dashboardTitle.setVisibility(View.VISIBLE);
            appBar.setVisibility(View.GONE);
            ZalvaraUtils.setStatusBarColorForLollyPop(getActivity(), ContextCompat.getColor(getContext(), R.color.app_theme_color));
        }
    }
    private void setupNotificationCenter() {
        // The unread dot reflects the stored count when the view is created; after that it changes
        // only by being hidden on click.
        if(preferenceHelper.getNotificationCenterUnreadCount() > 0){
            notificationMark.setVisibility(View.VISIBLE);
        } else notificationMark.setVisibility(View.GONE);
        notificationCenterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZalvaraUtils.showLog("NotificationCenter", "Epoxy");
                notificationMark.setVisibility(View.GONE);
                // mainTabsController comes from bindViews, which runs before this listener is set.
                mainTabsController.openMyZalvaraSourceTab(AppConstants.PARENT_SOURCE.MYSHAADI.ordinal(), 0);
            }
        });
    }
    private void bindViews(View view) {
        swipeContainer = view.findViewById(R.id.swipe_container);
        recyclerView = view.findViewById(R.id.rv_dashboard);
        dashboardTitle = view.findViewById(R.id.tvDashboard);
        appBar = view.findViewById(R.id.appbar_dashboard);
        notificationMark = view.findViewById(R.id.imageView_notification_mark);
        notificationCenterLayout = view.findViewById(R.id.relativeLayout_notification_center);

        mainTabsController = new MainNavigator(getActivity());
    }
    private void handleResource(com.zalvara.android.data.retrofitwrapper.Resource resource) {
        // Null resources are ignored; statuses not listed are passed over without touching the
        // spinner.
        if (resource != null) {
            switch (resource.getStatus()) {
                case SUCCESS:
                    // Only a successful login check goes on to the dashboard request.
                    loadMyZalvaraData();
                    break;
                case ERROR:
                case UNSUCCESSFUL:
                    onMyZalvaraFailed();
                    break;
            }
        }
    }
    private void setupRecyclerView() {
        // Passes both a fresh bucket from the provider and the injected one.
        adapter = new DashboardAdapter(activity, experimentBucketProvider.get(), experimentBucket);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The listener below scrolls to the top after the first layout pass.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            recyclerView.smoothScrollToPosition(0);
            // Removes itself so the scroll to the top happens once per registration, not on every
            // later layout pass.
            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
    };
    private void handlePhoneVerifyCounter() {
        // Only CAN_SHOW_COUNTER adjusts the margin of the activity's counter view; every other
        // status shows the bottom bar with animation instead.
        MalePaStatus status = phoneVerifyUseCase.handle(FetchStatusRequest.INSTANCE);

        if(status == MalePaStatus.CAN_SHOW_COUNTER)
            BottomBarAnimator.INSTANCE.applyMenuMargin(activity.findViewById(R.id.ll_phone_verify_counter));
        else TabsAndBottomHelperSingleton.getInstance().showBottomBarWithAnimation();
    }

}
