/*
 * Shows suggested profiles after registration or login, lets the user select them and send
 * connects, then routes to the next screen. onCreate reads the stoppage, post-login and trigger
 * extras and builds an OnboardingInterestManager as matchesManager. setupViews then loads its
 * suggestions into OnBoardingMatchesAdapter. The activity is handed to the manager and the adapter
 * as the OnBoardingView. Its callbacks (onConnectsSent, onVerificationRequired,
 * onConnectAllClicked, onContinue) play animations or run phone-verification gating before
 * continueToNextScreen. continueToNextScreen finishes, opens MainActivity, payment plans or the
 * split page, depending on isStoppage and the ExperimentBuckets flags.
 */
package com.zalvara.android.ui.on_boarding;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.zalvara.android.data.network.SOARequestHandler;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.di.gamification.connected.ConnectedProfilesRepo;
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verified.fragment.PhoneVerifiedFragment;
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment.Origin;
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment.PhoneVerifyGamificationFragment;
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus;
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.GateOpen;
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.PaGate;
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.ShowOnceRequest;
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore;
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.UpdateStatus;
import com.zalvara.android.repo.onboarding.IOnboardingPostLoginApi;
import com.zalvara.android.service.fcm.FcmTokenRegistrar;
import com.zalvara.android.tracking.EventTrackingData;
import com.zalvara.android.tracking.OnBoardingFirebase;
import com.zalvara.android.tracking.TrackableEvent;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.tracking.trackers.framework.ScreenTrackable;
import com.zalvara.android.ui.base.BaseActivity;
import com.zalvara.android.ui.bulk_interest.OnBoardingKibanaTracking;
import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;
import com.zalvara.android.ui.main.MainActivity;
import com.zalvara.android.ui.main.pay2stay.PayToStayViewModel;
import com.zalvara.android.ui.on_boarding.adapter.OnBoardingMatchesAdapter;
import com.zalvara.android.ui.on_boarding.layers.BulkOnBoardingConnectAllConfirmationBottomSheetDialog;
import com.zalvara.android.ui.payment.pp1_plans.PaymentPlansActivity;
import com.zalvara.android.ui.splitpage.SplitPageActivity;
import com.zalvara.android.utils.PaymentUtils;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.outline_provider.TweakedViewOutlineProvider;
import com.zalvara.android.utils.tracking.FirebaseTracking;
import com.sikhshaadi.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

public class OnBoardingActivity extends BaseActivity implements View.OnClickListener, OnBoardingView, ScreenTrackable {
    /**
     * Request code for the payment plans screen. onActivityResult matches it to decide whether
     * this screen finishes.
     */
    public static int paymentRequestCode=1111;
    /**
     * Name of the intent extra whose string onCreate parses with TriggerType.valueOf.
     */
    public static String triggerExtraKey;
    /**
     * Set from the IS_STOPPAGE extra. When true, continueToNextScreen goes through finishOrExit
     * and simply finishes back to the caller.
     */
    boolean isStoppage = false;

    Button connectButton;
    private Animation slideInAnimation;
    private Button toTopButton;

    private RecyclerView recyclerView;
    private OnBoardingMatchesAdapter adapter;
    private boolean isPostLogin;
    /**
     * Starts as reg and is forwarded to the manager and the adapter. In the tracking methods here,
     * weeklyTrigger selects the resurface_post7 labels.
     */
    private OnboardingRepo.TriggerType triggerType = OnboardingRepo.TriggerType.reg;
    private PayToStayViewModel viewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Injected, but onCreate replaces it with an OnboardingInterestManager built from this
     * activity's extras before setupViews first uses it.
     */
    @Inject
    OnBoardingDataSource matchesManager;
    @Inject
    OnboardingTracker trackingHelper;
    @Inject
    ExperimentBuckets onboardingConfig;
    @Inject
    OnBoardingKibanaTracking kibanaTracking;
    @Inject
    PaGate gamificationUseCase;
    @Inject
    PaStatusStore useCaseExecutor;
    @Inject
    ConnectedProfilesRepo paymentFlowHelper;
    @Inject
    OnboardingRepo onboardingRepo;
    @Inject
    SOARequestHandler soaRequestHandler;
    @Inject
    IOnboardingPostLoginApi postLoginApi;
    @Inject
    TrackerManager trackingManager;

    /**
     * Top fully visible position from the last idle scroll. It starts at 0, so settling at the
     * very top changes nothing.
     */
    private int lastScrollPosition = 0;

    /**
     * Wires the button only when bulk selection is enabled. Otherwise toTopButton and
     * slideInAnimation stay null, and showToTopButton and hideToTopButton do nothing.
     */
    private void setupToTopButton() {
        if(!isBulkConnectEnabled())return;
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_top);
        toTopButton = findViewById(R.id.onboarding_chipToTop);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, a custom outline plus elevation gives the chip its shadow.
            // Older versions skip both.
            toTopButton.setOutlineProvider(new TweakedViewOutlineProvider(getResources(), .96f, .96f, 7, 64));
            toTopButton.setElevation(24f);
        }

        toTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerView != null) recyclerView.smoothScrollToPosition(0);
                trackScreenEvent("to_top_pressed");
            }
        });
    }

    private boolean isShimmerLoaderEnabled(){
        return onboardingConfig.isBulkOnBoardingDesignEnabled();
    }

    /**
     * Returns true when the position equals the last one seen; otherwise it records the position
     * and returns false. Example: lastScrollPosition 0 and an idle stop at 3 returns false and
     * stores 3; a second idle stop at 3 returns true.
     */
    private boolean isSameScrollPosition(int currentTopModelPos) {
        if (currentTopModelPos != lastScrollPosition) {
            lastScrollPosition = currentTopModelPos;
        } else {
            return true;
        }
        return false;
    }

    private boolean isBulkConnectEnabled(){
        return onboardingConfig.isOnboardingSelectionEnabled();
    }

    /**
     * Clears the app-wide payToStay and landing flags, refreshes the FCM token if needed, and
     * starts MainActivity on the DAILY10 panel. CLEAR_TASK with NEW_TASK replaces the back stack,
     * so this screen cannot be returned to. The panel is passed as an ordinal, so the receiver
     * must read it by ordinal.
     */
    private void navigateToMain() {

        AppConstants.payToStayStoppageIsForNewUser = false;
        viewModel.setStripTrigger(true);
        AppConstants.landingVisible = false;
        FcmTokenRegistrar.refreshTokenIfNeeded(OnBoardingActivity.this);
        Intent i = new Intent(OnBoardingActivity.this, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.putExtra("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal());
        startActivity(i);
        finish();
        ZalvaraUtils.isThisLaunch = true;
    }

    /**
     * Confirm callback of the connect-all sheet. It sends exactly the profiles captured when the
     * sheet was opened via sendConfirmedConnects, then logs the click.
     */
    private Unit onConnectConfirmed(List<MiniProfileData> profiles) {
        matchesManager.sendConfirmedConnects(profiles, true);
        trackScreenEvent("confirmation_dialog_confirm_clicked");
        return null;
    }

    private Unit onConnectCancelled() {
        trackScreenEvent("confirmation_dialog_cancel_clicked");
        return null;
    }

    private void proceedToNext() {
        continueToNextScreen();
    }

    /**
     * Swaps the progress button for the tick and starts the tick drawable; rbl runs 1 s after that
     * animation ends. The compat AnimatedVectorDrawable is checked first, then the platform
     * Animatable2 on API 23 and above. For any other drawable nothing is started and rbl does not
     * run.
     */
    private void animateTickAndFinish(final CircularProgressButton progressButton, final AppCompatImageView tickImageView, final Runnable rbl) {
        progressButton.setVisibility(View.GONE);
        tickImageView.setVisibility(View.VISIBLE);
        if (tickImageView.getDrawable() instanceof androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat) {
            ((androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat) tickImageView.getDrawable()).registerAnimationCallback(new androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback() {
                @Override
                public void onAnimationStart(Drawable drawable) {

                }

                @Override
                public void onAnimationEnd(Drawable drawable) {
                    new Handler().postDelayed(rbl, 1000);
                }
            });
            ((androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat) tickImageView.getDrawable()).start();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (tickImageView.getDrawable() instanceof Animatable2)) {
                ((Animatable2) tickImageView.getDrawable()).registerAnimationCallback(new Animatable2.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        new Handler().postDelayed(rbl, 1000);
                    }

                    @Override
                    public void onAnimationStart(Drawable drawable) {

                    }
                });
                ((Animatable2) tickImageView.getDrawable()).start();
            }
        }
    }

    /**
     * Proceed callback for PhoneVerifiedFragment. It continues after 1 s and returns Unit.INSTANCE
     * to satisfy the Kotlin function type.
     */
    private Unit onPhoneVerifiedProceed() {
        new Handler().postDelayed(OnBoardingActivity.this::continueToNextScreen, 1000);
        return Unit.INSTANCE;
    }

    /**
     * Hides the connect button and starts the progress morph. After 350 ms it hands over to
     * animateTickAndFinish.
     */
    private void startSendAnimation(CircularProgressButton progressButton, AppCompatImageView tickImageView, Runnable rbl) {
        connectButton.setVisibility(View.INVISIBLE);
        progressButton.startAnimation();
        new Handler().postDelayed(() -> {
            animateTickAndFinish(progressButton, tickImageView, rbl);
        }, 350);
    }

    private void proceedAfterAnimation() {
        continueToNextScreen();
    }

    /**
     * Completion callback given to PhoneVerifyGamificationFragment.launch. It continues 1 s later
     * through proceedToNext.
     */
    private Unit proceedAfterGamification() {
        new Handler().postDelayed(this::proceedToNext, 1000);
        return Unit.INSTANCE;
    }

    /**
     * Reads the stored member login and reports onboarding as shown for it. markOnboardingShown
     * runs this off the main thread through AsyncTask.execute.
     */
    private void updateOnboardingShown() {
        String login =
                PreferenceUtil.getInstance(this.getApplicationContext())
                        .getPreference("logger_memberlogin");
        postLoginApi.updateOnboardingShownPostLogin(login);
    }

    /**
     * Replaces the CTA with the conclusion toast and slides it up 50 px over 300 ms. When the
     * slide ends, it plays the green tick and continues 2 s later by posting on the toast view.
     */
    private void showConclusionToast() {
        findViewById(R.id.onboardingCTA).setVisibility(View.GONE);
        View stamp = findViewById(R.id.conclusionToast);
        stamp.setVisibility(View.VISIBLE);

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(stamp, "translationY", 50f, 0f);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.setDuration(300);
        objectAnimator.setStartDelay(0);
        objectAnimator.addListener(
                new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        showGreenTick();
                        stamp.postDelayed(
                                new Runnable() {
                                    public void run() {
                                        continueToNextScreen();
                                    }
                                },
                                2000);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
        objectAnimator.start();
    }

    /**
     * Routing: stoppage or quick split goes to finishOrExit; otherwise payment plans open if that
     * experiment is on, else the split page. Example: isStoppage false and quick split true leads
     * to navigateToMain. The split-page branch starts the next activity without finishing this
     * one.
     */
    private void continueToNextScreen() {
        if (isStoppage || onboardingConfig.isQuickSplitEnabled()) {
            finishOrExit();
        } else {
            if (onboardingConfig.isRegFlowPaymentPageEnabled()) {
                openPaymentPlans();
            } else {
                FirebaseTracking.INSTANCE.trackEvent("post_reg_split_page");
                Intent i = new Intent(this, SplitPageActivity.class);
                i.putExtra("payment_reference", "app_splitpage");
                startActivity(i);
            }
        }
    }


    /**
     * Fades the connect button out and the progress overlay in (100 ms, after a 50 ms delay). When
     * that stops, startSendAnimation runs, so rbl executes only at the end of the fade, morph and
     * tick chain.
     */
    private void playSendMessageAnimation(Runnable rbl) {
        final CircularProgressButton progressButton = findViewById(R.id.btn_send_message_overlay);
        final AppCompatImageView tickImageView = findViewById(R.id.iv_tick);
        com.github.florent37.viewanimator.AnimationBuilder animator = com.github.florent37.viewanimator.ViewAnimator.animate(connectButton);
        animator.fadeOut();
        com.github.florent37.viewanimator.AnimationBuilder childAnimator = animator.andAnimate(progressButton);
        childAnimator.fadeIn();
        childAnimator.startDelay(50L);
        childAnimator.duration(100L);
        childAnimator.onStop(() -> {
            startSendAnimation(progressButton, tickImageView, rbl);

        });
        childAnimator.start();
    }

    private void playSendAndContinue() {
        playSendMessageAnimation(() -> {
            proceedAfterAnimation();
        });
    }



    private void finishOrExit() {
        if (isStoppage) {
            finish();
        } else {
            navigateToMain();
        }
    }


    /**
     * Must run before navigateToMain, which calls viewModel.setStripTrigger. onCreate calls it
     * right after injection so that viewModelFactory is set.
     */
    private void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PayToStayViewModel.class);
    }

    private void setupActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setLogo(R.drawable.zalvara_logo_left_padded);
            getSupportActionBar().setDisplayUseLogoEnabled(true);
            getSupportActionBar().setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.appbar_shape));
            getSupportActionBar().setElevation(0);
        }
    }

    /**
     * Does nothing if the button is missing or already visible. With the animation, the view
     * becomes visible in onAnimationStart, and the start is posted to the main looper rather than
     * run inline. Without the animation, it is shown at once.
     */
    private void showToTopButton() {
        if (toTopButton == null) return;
        if (toTopButton.getVisibility() == View.VISIBLE) {
            return;
        }
        if (slideInAnimation != null) {
            toTopButton.setAnimation(slideInAnimation);
            toTopButton.getAnimation().setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    toTopButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    toTopButton.getAnimation().start();
                }
            });
        } else {
            toTopButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the shimmer view when the bulk design flag is on, otherwise the plain loader.
     * hideLoader checks the same flag so the matching view is hidden.
     */
    private void showLoader(){
        if(isShimmerLoaderEnabled()) {
            findViewById(R.id.shimmer_loader_view).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.loader_view).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the CTA and opens the gamified phone verification flow. Its completion leads to
     * proceedAfterGamification.
     */
    private void showPhoneVerificationFlow() {
        findViewById(R.id.onboardingCTA).setVisibility(View.GONE);
        PhoneVerifyGamificationFragment.launch(getSupportFragmentManager(), Origin.BULK_INTEREST, "onboardmatches", this::proceedAfterGamification);
    }

    /**
     * Started for result with paymentRequestCode, so onActivityResult can finish this screen on
     * RESULT_OK. The referral model is built from tracking data tagged onboarding_matches_bi.
     */
    private void openPaymentPlans(){
        FirebaseTracking.INSTANCE.trackEvent("post_reg_payment_page");
        EventTrackingData eventTrackingData = new EventTrackingData("onboarding_matches_bi", "onboarding_matches_bi", "", "", "", "onboarding_matches_bi", null,null);
        Intent i = new Intent(this, PaymentPlansActivity.class);
        i.putExtra("source","onboarding_matches_bi");
        i.putExtra("profile_id","");
        i.putExtra("payment_referral", PaymentUtils.Companion.getPaymentReferralModel(eventTrackingData));
        startActivityForResult(i,paymentRequestCode);
        overridePendingTransition(R.anim.slide_in_right_default,R.anim.slide_out_left_default);
    }

    /**
     * Dispatches a map to TrackerManager with event_type onboarding_interest and the given action
     * name.
     */
    private void trackInterestEvent(String memberAction) {
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", TrackableEvent.onboarding_interest.toString());
        map.put("action", memberAction);
        trackingManager.dispatch(map);
    }

    private void trackOnboardMatches(OnBoardingTrackingEvent event , List<String> profileIds) {
        trackingHelper.trackOnboardingEvent(event, "onboardmatches",profileIds);
    }

    private void trackResurfaceLogin(OnBoardingTrackingEvent event , List<String> profileIds){
        trackingHelper.trackOnboardingEvent(event, "resurface_login",profileIds);
    }


    private void trackResurfacePost7(OnBoardingTrackingEvent event , List<String> profileIds){
        trackingHelper.trackOnboardingEvent(event, "resurface_post7",profileIds);
    }

    /**
     * Label choice: weeklyTrigger is checked first, then post-login, otherwise onboardmatches. The
     * sent profiles are reduced to their member logins.
     */
    private void trackIntSent(List<MiniProfileData> sendConnectsList){
        if(OnboardingRepo.TriggerType.weeklyTrigger==triggerType){
            trackResurfacePost7(OnBoardingTrackingEvent.resurface_post7_intsent,extractMemberLogins(sendConnectsList));
        }else if(isPostLogin){
            trackResurfaceLogin(OnBoardingTrackingEvent.resurface_login_intsent,extractMemberLogins(sendConnectsList));
        }else{
            trackOnboardMatches(OnBoardingTrackingEvent.onboardingmatches_intsent,extractMemberLogins(sendConnectsList));
        }
    }

    private void trackSkipped(){
        if(OnboardingRepo.TriggerType.weeklyTrigger==triggerType){
            trackResurfacePost7(OnBoardingTrackingEvent.resurface_post7_skipped,new ArrayList<>());
        }else if(isPostLogin){
            trackResurfaceLogin(OnBoardingTrackingEvent.resurface_login_skipped,new ArrayList<>());
        }else{
            trackOnboardMatches(OnBoardingTrackingEvent.onboardingmatches_skipped, new ArrayList<>());
        }
    }

    /**
     * Checks isPostLogin first, so weeklyTrigger selects resurface_post7 only for post-login
     * sessions. Example: weeklyTrigger without post-login logs onboardingmatches_viewed.
     */
    private void trackViewed(){
        if(isPostLogin){
            if(OnboardingRepo.TriggerType.weeklyTrigger ==triggerType){
                trackResurfacePost7(OnBoardingTrackingEvent.resurface_post7_viewed,new ArrayList<>());
            }else {
                trackResurfaceLogin(OnBoardingTrackingEvent.resurface_login_viewed,new ArrayList<>());
            }
        }else{
            trackOnboardMatches(OnBoardingTrackingEvent.onboardingmatches_viewed,new ArrayList<>());
        }
    }

    /**
     * Reports onboarding as shown only for post-login sessions, on a background thread.
     */
    private void markOnboardingShown() {
        if(isPostLogin)
            AsyncTask.execute(() -> updateOnboardingShown());
    }
    /**
     * Takes the adapter's current selection. With the shimmer design, the manager's sendConnects
     * handles it and no interest event is tracked here. Otherwise sendNewConnects returns the list
     * that is then tracked.
     */
    private void sendConnects() {
        List<MiniProfileData> sendConnectsList = adapter.getSelectedProfiles();
        if(isShimmerLoaderEnabled()) {
            matchesManager.sendConnects(sendConnectsList, isShimmerLoaderEnabled());
        }else {
            sendConnectsList = matchesManager.sendNewConnects(sendConnectsList,  isShimmerLoaderEnabled());
            trackInterestEvent(OnBoardingFirebase.onboarding_interest_new_connects_sent.name());
            trackIntSent(sendConnectsList);
        }
    }

    /**
     * Logs the skip, then continues. Back press and the skip menu item both use it.
     */
    private void skipOnboarding() {
        trackInterestEvent(OnBoardingFirebase.onboarding_interest_new_skipped.name());
        trackSkipped();
        continueToNextScreen();
    }

    /**
     * Loads the tick animation drawable and starts it only on API 21 and above, and only if the
     * drawable is present.
     */
    private void showGreenTick() {
        ImageView image = findViewById(R.id.imgGreenTick);
        image.setImageResource(R.drawable.green_tick_animation);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Getting the Animatable drawable from ImageView
            Animatable drawableAnimation = (Animatable) image.getDrawable();
            if (drawableAnimation != null) {
                // Starting the animation
                drawableAnimation.start();
            }
        }
    }

    /**
     * Maps profiles to member logins in input order, producing a Guava immutable list. An empty
     * input gives an empty list.
     */
    private List<String> extractMemberLogins(List<MiniProfileData> sendConnectsList) {
        return FluentIterable.from(sendConnectsList).transform(new Function<MiniProfileData, String>() {
            @Override
            public String apply(MiniProfileData miniProfileData) {
                return miniProfileData.getMemberlogin();
            }
        }).toList();
    }

    private void hideToTopButton(){
        if (toTopButton != null) {
            toTopButton.setVisibility(View.GONE);
        }
    }

    private void hideLoader(){
        if (isShimmerLoaderEnabled()) {
            findViewById(R.id.shimmer_loader_view).setVisibility(View.GONE);
        } else {
            findViewById(R.id.loader_view).setVisibility(View.GONE);
        }
    }

    /**
     * Order matters here. connectButton must exist before the adapter, which receives it.
     * Suggestions load synchronously between showLoader and hideLoader. setupToTopButton runs
     * before the scroll listener can call showToTopButton.
     */
    private void setupViews() {
        setupActionBar();
        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        showLoader();
        connectButton = findViewById(R.id.onboarding_connect);
        connectButton.setOnClickListener(this);
        ArrayList<MiniProfileData> suggestions = matchesManager.loadSuggestions();
        adapter = new OnBoardingMatchesAdapter(this, suggestions, connectButton, isPostLogin,isBulkConnectEnabled(), triggerType);
        recyclerView.setAdapter(adapter);
        hideLoader();
        markOnboardingShown();
        setupToTopButton();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only when scrolling settles. A top position of 2 or more shows the to-top
                // button, 0 or 1 hides it, and an unchanged position is skipped.
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Returns -1 when no item is fully visible, which falls into the hide
                        // branch.
                        int currentTopModelPos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                        String logMessage = "onScrollStateChanged: " + currentTopModelPos;
                        if(isSameScrollPosition(currentTopModelPos))return;

                        if (currentTopModelPos >= 2) {
                            showToTopButton();
                        } else {
                            hideToTopButton();
                        }
                }
            }
        });

    }


    @Override
    public void onContinue() {
        continueToNextScreen();
    }

    /**
     * The gate decides. If the show-once request opens it, phone verification runs; otherwise the
     * conclusion toast is shown, and it continues on its own.
     */
    @Override
    public void onVerificationRequired(int position) {
        if (gamificationUseCase.evaluate(ShowOnceRequest.INSTANCE) == GateOpen.INSTANCE) {
            showPhoneVerificationFlow();
        } else {
            showConclusionToast();
        }
    }

    /**
     * Tracks the sent list, then plays the send animation, which ends in continueToNextScreen.
     */
    @Override
    public void onConnectsSent(List<MiniProfileData> profiles) {
        trackInterestEvent(OnBoardingFirebase.onboarding_interest_new_connects_sent.name());
        trackIntSent(profiles);
        playSendAndContinue();
    }

    /**
     * Opens the confirmation sheet and tells it whether position equals the adapter's profile
     * count. commitAllowingStateLoss and the caught IllegalStateException stop a late show from
     * crashing the activity. The displayed event is logged in either case.
     */
    @Override
    public void onConnectAllClicked(List<MiniProfileData> profiles, int position) {
        BulkOnBoardingConnectAllConfirmationBottomSheetDialog animationStopListener = BulkOnBoardingConnectAllConfirmationBottomSheetDialog.Companion.newInstance(position, position == adapter.getProfileCount());
        animationStopListener.setConfirmListener(() -> {
            return onConnectConfirmed(profiles);
        });
        animationStopListener.setCancelListener(this::onConnectCancelled);

        try {
            androidx.fragment.app.FragmentTransaction supportTransaction = getSupportFragmentManager().beginTransaction();
            supportTransaction.add(animationStopListener, "bulk_onboarding_confirmation_dialog");
            supportTransaction.commitAllowingStateLoss();
        } catch (IllegalStateException ignored) {
        }
        trackScreenEvent("confirmation_dialog_displayed");
    }

    @Override
    public void onFailure(Throwable error) {
    }

    @Override
    public void onErrorResponse(SOARecommendationModel.Error error) {
        ZalvaraUtils.handleErrorResponse(error, this, null);
    }

    /**
     * Payment plans: RESULT_OK finishes this screen, and RESULT_CANCELED only logs, leaving the
     * user here. Request code 257: RESULT_OK stores COMPLETE and shows PhoneVerifiedFragment,
     * whose proceed callback continues after 1 s. RESULT_CANCELED continues after 1 s directly.
     * Other result codes do nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == paymentRequestCode) {
            switch (resultCode) {
                case RESULT_OK:
                    FirebaseTracking.INSTANCE.trackEvent("post_reg_payment_page_skipped");
                    finish();
                    break;
                case RESULT_CANCELED:
                    FirebaseTracking.INSTANCE.trackEvent("post_reg_payment_page_back_pressed");
                    break;
            }
        }else if (requestCode == 257) {
            switch (resultCode) {
                case RESULT_OK:
                    useCaseExecutor.handle(new UpdateStatus(MalePaStatus.COMPLETE));
                    PhoneVerifiedFragment.show(getSupportFragmentManager(), "onboardmatches", ()->{
                        return onPhoneVerifiedProceed();
                    });

                    break;
                case RESULT_CANCELED:
                    new Handler().postDelayed(OnBoardingActivity.this::continueToNextScreen, 1000);
                    break;
            }
        }


    }

    /**
     * super is not called, so back never pops this screen directly. It routes through
     * skipOnboarding, which finishes only in the stoppage or main-navigation paths.
     */
    @Override
    public void onBackPressed() {
        skipOnboarding();
        trackScreenEvent("back_pressed");
    }

    /**
     * Only the connect button is registered with this listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.onboarding_connect:
                sendConnects();
                trackScreenEvent("connect_pressed");
                break;
        }
    }

    /**
     * Injection must come before initViewModel and the manager construction, which use injected
     * fields. The manager must exist before setContentView and setupViews load the suggestions.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorHolder.getInjector().inject(this);
        initViewModel();
        isStoppage = getIntent().getBooleanExtra("IS_STOPPAGE", false);
        isPostLogin = getIntent().getBooleanExtra("IS_POSTlOGIN",false);
        // An unknown trigger name or a missing extra keeps the default reg.
        try {
             triggerType = OnboardingRepo.TriggerType.valueOf(getIntent().getStringExtra(triggerExtraKey));
        }
        catch (IllegalArgumentException | NullPointerException e){

        }
        // Replaces the injected handler with one built for this activity, and passes it to the
        // manager below.
        soaRequestHandler = new SOARequestHandler(this);
        matchesManager = new OnboardingInterestManager(isPostLogin, this, PreferenceUtil.getInstance(this), soaRequestHandler, onboardingRepo, triggerType, gamificationUseCase, useCaseExecutor, paymentFlowHelper);
        setContentView(R.layout.activity_onboarding);
        setupViews();
        trackInterestEvent(OnBoardingFirebase.onboarding_interest_new_viewed.name());
        trackScreenEvent("viewed");
        trackViewed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.skip_on_menu_with_arrow, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_skip_with_arrow) {
            skipOnboarding();
        }
        return true;
    }

    /**
     * The skip item uses a custom action view, so taps arrive on its inner button rather than
     * through the menu. That button forwards to onOptionsItemSelected and logs skipped.
     */
    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        final MenuItem item = menu.findItem(R.id.menu_skip_with_arrow);
        View view = item.getActionView();
        Button button = view.findViewById(R.id.menuButton);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(item);
                OnBoardingActivity.this.trackScreenEvent("skipped");
            }
        });
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Forwards the action, with an empty second argument, to the injected screen-event tracker.
     */
    void trackScreenEvent(String action){
        kibanaTracking.trackEvent(action,"");
    }
}
