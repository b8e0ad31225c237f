/*
 * Shows the payment thank-you page, a list of rows for one order, with a progress bar until the
 * presenter answers. onCreate injects fields, sets the layout and starts tracking. It then tints
 * the action and status bars from an optional intent color and creates a presenter that fetches
 * details for the order id in the intent extras. The presenter calls back into hideLoading and
 * showThankYouDetails, which builds the adapter and closes the load-time span opened in
 * initTracking. Screen-time events are paired in onResume and onStop. Back and the compose menu
 * item relaunch MainActivity in a fresh task.
 */
package com.zalvara.android.ui.payment.thank_you;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.ui.base.BaseActivity;
import com.zalvara.android.ui.custom.scrolview.ObservableRecyclerView;
import com.zalvara.android.ui.main.MainActivity;
import com.zalvara.android.ui.payment.pp2_modes.ExperimentBucketProvider;
import com.zalvara.android.ui.payment.pp2_modes.graph.PaymentGraphKt;
import com.zalvara.android.ui.payment.pptracking.PPEventType;
import com.zalvara.android.ui.payment.pptracking.PaymentEvent;
import com.zalvara.android.ui.payment.pptracking.PaymentEventTracker;
import com.zalvara.android.ui.payment.pptracking.PaymentPageType;
import com.zalvara.android.ui.payment.pptracking.r.PaymentTrackingReporter;
import com.zalvara.android.ui.payment.utils.PaymentContants;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.shared.list.ListItem;
import com.zalvara.android.utils.constants.AppConstants;
import com.sikhshaadi.android.R;

import java.util.ArrayList;

public class ThankYouActivity extends BaseActivity implements ThankYouView, ExperimentBucketProvider {
    /**
     * Filled by ThankYouActivity_MembersInjector during injection and returned unchanged by
     * getExperimentBucket.
     */
    ExperimentBucket experimentBucket;
    ThankYouAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Set in initTracking. onResume, onStop and showThankYouDetails all use it, so initTracking
     * must run first in onCreate.
     */
    PaymentEventTracker paymentEventTracker;
    ProgressBar progressBar;
    ThankYouPresenter presenter;
    PreferenceUtil preferenceUtil;
    private ObservableRecyclerView recyclerView;
    PaymentTrackingReporter trackingPresenter;

    /**
     * Starts out showing the progress bar. hideLoading runs when the presenter gets any response,
     * a failure included.
     */
    private void setUpRecyclerView() {
        this.layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(this.layoutManager);
        showLoading();
    }

    private void bindViews() {
        this.progressBar = (ProgressBar) findViewById(R.id.progress_payment);
        this.recyclerView = (ObservableRecyclerView) findViewById(R.id.rvthankyoudtls);
    }

    private void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // The landing panel is passed as the ordinal of DAILY10, not its name.
        intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal());
        // NEW_TASK together with CLEAR_TASK wipes the current task, so this activity and anything
        // beneath it are gone once MainActivity starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void setStatusBarColor2(int i) {
        // Window.setStatusBarColor exists only from API 21. On older devices this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Drop the translucent status bar and let the window draw its background
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(i);
        }
    }

    private void initTracking() {
        // The tracker comes from the pptracking package's InjectorHolder, not the di
        // InjectorHolder used in onCreate.
        PaymentEventTracker tracker = com.zalvara.android.ui.payment.pptracking.InjectorHolder.getInjector().getTracker();
        this.paymentEventTracker = tracker;
        // First closes the screen-time span of the generic gateway page, then opens the thank-you
        // page's load-time span, which showThankYouDetails ends.
        tracker.trackEvent(new PaymentEvent.ScreenTimeTrackingEvents(new PaymentPageType.PaymentGateway("GenericGateway"), PPEventType.GatewayEndEvent));
        this.paymentEventTracker.trackEvent(new PaymentEvent.LoadTimeTrackingEvents(PaymentPageType.ThankYouPage.INSTANCE, PPEventType.EventStart));
    }

    private void applyActionBarColor() {
        // Any exception is printed and the default bar colors stay. One example is the
        // IllegalArgumentException Color.parseColor throws for text it cannot read; "#1E88E5"
        // parses, "blue-ish" does not.
        try {
            if (getIntent().hasExtra(PaymentContants.INSTANCE.getLayerColorKey())) {
                int parseColor = Color.parseColor(getIntent().getStringExtra(PaymentContants.INSTANCE.getLayerColorKey()));
                ColorDrawable colorDrawable = new ColorDrawable(parseColor);
                // With no support action bar only the status bar is tinted. The same parsed color
                // is used for both.
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setBackgroundDrawable(colorDrawable);
                }
                setStatusBarColor2(parseColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ExperimentBucket getExperimentBucket() {
        return this.experimentBucket;
    }

    public void showLoading() {
        this.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showThankYouDetails(ArrayList<ListItem> arrayList) {
        // Each call builds a new adapter over the given list and replaces any earlier one.
        this.recyclerView.setVisibility(View.VISIBLE);
        this.adapter = new ThankYouAdapter(this, arrayList);
        this.recyclerView.setAdapter(this.adapter);
        // Ends the load-time span opened in initTracking, so the load-time span runs from onCreate
        // until the rows are bound.
        this.paymentEventTracker.trackEvent(new PaymentEvent.LoadTimeTrackingEvents(PaymentPageType.ThankYouPage.INSTANCE, PPEventType.EventEnd));
    }

    @Override
    public void onBackPressed() {
        // Back never simply finishes this screen; it always starts MainActivity with the task
        // cleared.
        openMainActivity();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection runs before anything else, so experimentBucket is set by the time any code
        // asks for it.
        InjectorHolder.injector.inject(this);
        setContentView(R.layout.activity_thank_you);
        // initTracking must come before onResume, which immediately uses paymentEventTracker.
        initTracking();
        applyActionBarColor();
        this.preferenceUtil = PreferenceUtil.getInstance(getApplicationContext());
        // The reporter from the activity's payment graph goes to the presenter, which calls
        // trackThankYou after a successful load.
        this.trackingPresenter = PaymentGraphKt.createGraphForActivity(this).getPaymentTrackingReporter();
        this.presenter = new ThankYouPresenterImpl(this.preferenceUtil, this, this.trackingPresenter);
        // Requires the launching intent to carry extras with the order id under PaymentContants'
        // order-id key. That id is also shown in the Order Id row.
        this.presenter.fetchThankYouDetails(getIntent().getExtras().getString(PaymentContants.INSTANCE.getOrderIdParam()));
        // bindViews must precede setUpRecyclerView, which uses recyclerView and progressBar.
        bindViews();
        setUpRecyclerView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.actionbar_rightarrow_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only miCompose acts. The method returns true for every item, consuming it without
        // calling super.
        if (menuItem.getItemId() == R.id.miCompose) {
            openMainActivity();
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each onResume opens a thank-you screen-time span and each onStop closes one. A return
        // from the background therefore yields another start and end pair.
        this.paymentEventTracker.trackEvent(new PaymentEvent.ScreenTimeTrackingEvents(PaymentPageType.ThankYouPage.INSTANCE, PPEventType.EventStart));
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.paymentEventTracker.trackEvent(new PaymentEvent.ScreenTimeTrackingEvents(PaymentPageType.ThankYouPage.INSTANCE, PPEventType.EventEnd));
    }
}
