package com.zalvara.android.ui.payment.pp2_modes;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvara.android.ui.base.BaseActivity;

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.GstCartState;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ModeOfPayment;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.payment.summary.PaymentModesView;
import com.zalvara.android.ui.payment.pp2_modes.dortarix.DortarixPaymentPresenter;
import com.zalvara.android.ui.payment.pp2_modes.dortarix.PaymentJsListener;
import com.zalvara.android.ui.payment.pp2_modes.downtimeaware.data.model.DownTimeMOP;
import com.zalvara.android.ui.payment.pp2_modes.upi.UpiCompletePaymentActivity;
import com.zalvara.android.ui.payment.pp2_modes.upi.UpiResultCallback;
import com.zalvara.android.ui.payment.pp2_modes.upi.installed_apps.InstalledUpiAppsSheet;
import com.zalvara.android.ui.payment.pptracking.PPEventType;
import com.zalvara.android.ui.payment.pptracking.Pp2LoadTimeTracker;
import com.zalvara.android.ui.payment.utils.PaymentContants;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.sikhshaadi.android.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The payment modes screen (PP2). It submits the cart chosen on the plans or order summary screen,
 * then shows the modes that the cart offers through PaymentModesLayout, with the GST summary
 * below them.
 */
public class PaymentModesActivity extends BaseActivity implements PaymentModesView, UpiResultCallback, PaymentJsListener {

    /**
     * Which section started the current Dortarix payment, so its result goes back to that section.
     */
    public static PaymentContants.DortarixRequestedBy dortarixRequestedBy = PaymentContants.DortarixRequestedBy.NotSelected;

    ExperimentBucket experimentBucket;
    ExperimentBucket upiExperimentBucket;
    Pp2LoadTimeTracker analyticsTracker;

    private PaymentCartPresenter presenter;
    private PaymentModesLayout paymentModesLayout;
    private DortarixPaymentPresenter paymentSubmitter;

    private ScrollView scrollView;
    private ViewGroup container;
    private ProgressBar progressBar;
    private TextView errorText;

    private String totalAmount;
    private String finalAmount;
    private String layerColor;
    private String tooltipText;
    private boolean boosterSelected;
    private boolean zalvaraCareSelected;
    private String boosterAmount;
    private String zalvaraCareAmount;
    private boolean processing;
    private boolean submitEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorHolder.getComponent().inject(this);
        if (analyticsTracker != null) {
            analyticsTracker.onPaymentEvent(PPEventType.EventStart);
        }
        setContentView(R.layout.activity_payment_new);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        scrollView = findViewById(R.id.sv_payment_modes_host);
        container = findViewById(R.id.ll_payment_modes_container);
        progressBar = findViewById(R.id.pb_payment_modes);
        errorText = findViewById(R.id.tv_payment_modes_error);

        // The plans put the plan's price (a number), the pending order its total as text.
        Object total = getIntent().getExtras() == null ? null : getIntent().getExtras().get("totalAmount");
        totalAmount = total == null ? null : String.valueOf(total);
        layerColor = getIntent().getStringExtra("layer_color");
        tooltipText = getIntent().getStringExtra("refundTooltip");
        boosterSelected = getIntent().getBooleanExtra("isBoosterSelected", false);
        zalvaraCareSelected = getIntent().getBooleanExtra("isZalvaraCareSelected", false);
        boosterAmount = getIntent().getStringExtra("boosterAmount");
        zalvaraCareAmount = getIntent().getStringExtra("zalvaraCareAmount");

        presenter = new PaymentCartPresenter(PreferenceUtil.getInstance(this), this);
        submitCart();
    }

    /**
     * The cart is built from the product the member chose; the presenter loads the payment modes
     * once the cart is stored.
     */
    private void submitCart() {
        showProgress();
        Map<String, String> params = new HashMap<>();
        putIfPresent(params, "productcode", getIntent().getStringExtra("productcode"));
        putIfPresent(params, "discountcode", getIntent().getStringExtra("discountcode"));
        putIfPresent(params, "orderid", getIntent().getStringExtra("responseOrderid"));
        putIfPresent(params, "payment_source", getIntent().getStringExtra("source"));
        params.put("profile_booster", String.valueOf(boosterSelected));
        params.put("zalvara_care", String.valueOf(zalvaraCareSelected));
        params.put("is_ptp", String.valueOf(getIntent().getBooleanExtra("is_ptp", false)));
        presenter.onResult(params, false);
    }

    private static void putIfPresent(Map<String, String> params, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    @Override
    public void showProgress() {
        processing = true;
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        submitEnabled = enabled;
        if (paymentModesLayout != null) {
            paymentModesLayout.setModesEnabled(enabled);
        }
    }

    @Override
    public void showError() {
        processing = false;
        progressBar.setVisibility(View.GONE);
        errorText.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        errorText.setVisibility(View.GONE);
    }

    @Override
    public void showToast(String error) {
        processing = false;
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showPaymentModes(ModeOfPayment[] typeOptions, CartDetails response, GstCartState gstCartState) {
        processing = false;
        progressBar.setVisibility(View.GONE);
        finalAmount = response.getFinal_price();
        if (paymentModesLayout == null) {
            paymentModesLayout = new PaymentModesLayout(this, layerColor, tooltipText);
            paymentModesLayout.addLayout(container);
            paymentSubmitter = new DortarixPaymentPresenter(this, container, experimentBucket);
            paymentSubmitter.setCallback(this);
        }
        paymentModesLayout.bindPaymentModes(typeOptions, response, getFinalAmount(), paymentSubmitter);
        paymentModesLayout.setModesEnabled(submitEnabled);
        new GstCartView(container, gstCartState);
        if (analyticsTracker != null) {
            analyticsTracker.onPaymentEvent(PPEventType.EventEnd);
        }
    }

    @Override
    public void showDowntimeModes(List<DownTimeMOP> downtimes) {
        if (paymentModesLayout != null) {
            paymentModesLayout.applyDowntimeMops(downtimes);
        }
    }

    /**
     * The amount to pay: the cart's final price (with GST where it applies), else the total the
     * previous screen showed.
     */
    public String getFinalAmount() {
        return TextUtils.isEmpty(finalAmount) ? totalAmount : finalAmount;
    }

    public boolean isProcessing() {
        return processing;
    }

    public boolean isBoosterSelected() {
        return boosterSelected;
    }

    public boolean isZalvaraCareSelected() {
        return zalvaraCareSelected;
    }

    public String getBoosterAmount() {
        return boosterAmount;
    }

    public String getZalvaraCareAmount() {
        return zalvaraCareAmount;
    }

    /**
     * Scrolls the screen so that the given view (a mode's tab) sits at the top.
     */
    public void scrollVerticallyToPosition(View view) {
        Rect bounds = new Rect();
        view.getDrawingRect(bounds);
        scrollView.offsetDescendantRectToMyCoords(view, bounds);
        scrollView.smoothScrollTo(0, bounds.top);
    }

    /**
     * Lets the member finish a UPI order in one of the UPI apps installed on the device.
     */
    public void showUpiAppsSheet(String orderId, String formData) {
        InstalledUpiAppsSheet.Companion.newInstance(formData, orderId, UpiAppsKt.getInstalledUpiApps(this))
                .show(getSupportFragmentManager(), "InstalledUpiAppsSheet");
    }

    /**
     * The UPI app the member picked pays the order through the payment gateway.
     */
    @Override
    public void onUpiPaymentResponse(PaymentResponse paymentResponse, String packageName) {
        paymentSubmitter.submitAppPackage(paymentResponse, packageName);
    }

    /**
     * The UPI app takes over the payment; the order's status is then followed on the complete
     * payment screen.
     */
    @Override
    public void onUpiIntentDetails(String packageName, String paymentId, String currency, String amount, String orderId) {
        Intent intent = new Intent(this, UpiCompletePaymentActivity.class);
        intent.putExtra(PaymentContants.INSTANCE.getOrderIdParam(), orderId);
        if (layerColor != null) {
            intent.putExtra(PaymentContants.INSTANCE.getLayerColorKey(), layerColor);
        }
        startActivity(intent);
    }

    /**
     * The gateway's results of the card, net banking and UPI submits go back to the modes, which
     * open the thank-you page or show the cancelled payment.
     */
    @Override
    public void onJsonReceived(String json) {
        paymentModesLayout.onSuccess(json);
    }

    @Override
    public void onCardInfo(String cardInfo) {
    }

    /**
     * A refused payment: the screen comes back (the submit hid its action bar) and shows the
     * payment as cancelled.
     */
    @Override
    public void onUpiResponse(String response) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        paymentModesLayout.onError(response);
    }

    @Override
    public void onRedirect(String url) {
    }

    @Override
    protected void onDestroy() {
        if (paymentSubmitter != null) {
            paymentSubmitter.clear();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
