/*
 * Builds and runs the payment-mode screen. addLayout inflates one of two layouts, and initViews
 * wires every tab, collapsible section and card form, then opens a default section.
 * bindPaymentModes shows only the modes in the server's list and builds a sub-view for each
 * non-card mode. Each tab's expand method toggles its section and collapses the one held in
 * currentSection. Card submits are validated in onClick and sent through paymentOptionListener to
 * the Dortarix sheet or the Checkout subscription, chosen from flags in modes. Results return
 * through onSuccess and onError, which open ThankYouActivity or show a cancel message.
 */
package com.zalvara.android.ui.payment.pp2_modes;

import androidx.transition.TransitionManager;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.AutoSubscriptionDetails;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.AutoSubscriptionType;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ModeOfPayment;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse;
import com.zalvara.android.data.payment.DortaRixResponseDataModel;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.ui.custom.CustomDimProgressDialog;
import com.zalvara.android.ui.payment.pp2_modes.autoSubsciption.DiscountSticker;
import com.zalvara.android.ui.payment.pp2_modes.downtimeaware.data.model.DownTimeMOP;
import com.zalvara.android.ui.payment.pp2_modes.downtimeaware.ui.WarningTextView;
import com.zalvara.android.ui.payment.pp2_modes.token.CheckoutTokenClient;
import com.zalvara.android.ui.payment.pp2_modes.dortarix.PaymentResultCallback;
import com.zalvara.android.ui.payment.pp2_modes.dortarix.PaymentSubmitter;
import com.zalvara.android.ui.payment.pp2_modes.netbanking.NetBankingModeView;
import com.zalvara.android.ui.payment.pp2_modes.upi.UpiPaymentHandler;
import com.zalvara.android.ui.payment.pptracking.PPEventType;
import com.zalvara.android.ui.payment.pptracking.PaymentEvent;
import com.zalvara.android.ui.payment.pptracking.PaymentEventTracker;
import com.zalvara.android.ui.payment.pptracking.InjectorHolder;
import com.zalvara.android.ui.payment.pptracking.PaymentPageType;
import com.zalvara.android.ui.payment.thank_you.ThankYouActivity;
import com.zalvara.android.ui.payment.utils.PaymentContants;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.constants.PaymentConstant;
import com.zalvara.android.utils.handlers.IInflateLayouts;
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2;
import com.zalvara.android.utils.tooltip.ToolTip;
import com.zalvara.android.utils.tracking.FirebaseTracking;
import com.sikhshaadi.android.R;

import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The same instance is passed as the result view to PlaceOrderPresenterImpl and as the callback to
 * every mode sub-view built in bindPaymentModes, so all of their results come back into the
 * methods below.
 */
public class PaymentModesLayout implements IInflateLayouts, View.OnClickListener, View.OnTouchListener,PaymentResultView,PaymentResultCallback {

    /**
     * context and activity hold the same object, because the constructor casts one to the other.
     * Many methods further cast it to PaymentModesActivity, so this layout only works inside that
     * activity.
     */
    Context context;
    Activity activity;
    TextView creditCardTab, debitCardTab, netBankingTab, upiTab, cashPickupTab, payAtBankTab, centerTab, cashPaymentTab, paypalTab, paytmTab, emiTab;
    private CustomDimProgressDialog progressDialog;
    /**
     * Read from the "dortarix_cards" preference in initViews. The value "A", in any case, makes a
     * valid card submit stop after its screen-time event instead of opening the Dortarix sheet.
     */
    private String dortarixCards = "";
    public ExpandableLayout2 creditCardExpandable, debitCardExpandable, paypalExpandable, paytmExpandable;
    ExpandableLayout2 netBankingExpandable, cashPickupExpandable, payAtBankExpandable, centerExpandable, cashPaymentExpandable, upiExpandable, emiExpandable;
    /**
     * The section most recently picked through an expand method. The next expand call collapses it
     * before recording its own section, which is how opening one tab closes the previous one.
     */
    private ExpandableLayout2 currentSection;
    /**
     * Holds the error text
     */
    TextView errorText;
    LinearLayout errorLayout;

    /**
     * View for the main root layout
     */
    View rootView, paytmDivider, creditCardDivider, debitDivider, netBankingDivider, cashPickupDivider, payAtBankDivider, centerDivider, cashPaymentDivider, upiDivider, emiDivider;

    /**
     * Credit Card view layout
     */
    LinearLayout creditCardLayout;
    TextInputEditText creditCardNumberEdit, creditNameEdit;
    AppCompatEditText creditCvvEdit;
    WarningTextView creditWarningView;
    Button creditNextButton;
    Spinner creditMonthSpinner, creditYearSpinner;
    TextView creditPayableAmountText, creditExpiryError;
    View creditMonthView, creditYearView;
    TextInputLayout creditCvvLayout, creditCardNumberLayout, creditNameLayout;

    /**
     * Each checkbox is assigned only when bindPaymentModes meets the matching category. Until then
     * it is null, including during the net-banking tab click that reads
     * netBankingAutoRenewCheckbox.
     */
    AppCompatCheckBox creditAutoRenewCheckbox, debitAutoRenewCheckbox, netBankingAutoRenewCheckbox, paypalAutoRenewCheckbox;

    /**
     * Debit Card view
     */
    LinearLayout debitCardLayout;
    AppCompatEditText debitCardNumberEdit, debitCvvEdit, debitNameEdit;
    WarningTextView debitWarningView;
    Button debitNextButton;
    /**
     * The sub-view fields from here down are created only in bindPaymentModes for modes present in
     * the list. refreshPaymentSummary, setModesEnabled and showDowntimeWarnings reach them later.
     */
    CashPaymentMode cashPaymentMode;
    private PaymentSubmitter paymentSubmitter;
    com.zalvara.android.ui.payment.pp2_modes.emi.EmiPaymentView emiPaymentView;
    private CartDetails cartDetails;

    /**
     * Loaded from a preference in initViews. Only the value "B", in any case, makes the PAYTM mode
     * visible and builds its view in bindPaymentModes.
     */
    private String paytmBucket = "";

    /**
     * The last non-null list given to applyDowntimeMops. It is kept so the warnings can still be
     * matched once modes arrives, whichever of the two calls comes first.
     */
    private List<DownTimeMOP> downtimeMops;
    public NetBankingModeView netBankingView;
    com.zalvara.android.ui.payment.pp2_modes.payatbank.PayAtBankModeView payAtBankView;
    com.zalvara.android.ui.payment.pp2_modes.centre.ZalvaraCentreModeView zalvaraCentreView;
    /**
     * Read by addLayout to pick the inflated layout and by openDefaultSection to pick the section
     * opened first. Bucket B gets the second layout and UPI.
     */
    ExperimentBucket layoutBucket;

    /**
     * Handed unchanged to UpiPaymentHandler when a UPI mode is bound.
     */
    ExperimentBucket experimentBucket;

    com.zalvara.android.ui.payment.pp2_modes.l0.PayPalModeView payPalModeView;
    com.zalvara.android.ui.payment.pp2_modes.paytm.PaytmModeView paytmModeView;

    com.zalvara.android.ui.payment.pp2_modes.cashpickup.CashPickupModeView cashPickupView;

    /**
     * Handed to PlaceOrderPresenterImpl in initViews. It is used there, not in this class.
     */
    CheckoutTokenClient checkoutTokenClient;

    PaymentEventTracker eventTracker;
    /**
     * Set by bindPaymentModes. The three flag lookups below iterate it, so a card submit before
     * that call has no list to read.
     */
    private ModeOfPayment[] modes;



    Spinner debitMonthSpinner, debitYearSpinner;
    TextView debitPayableAmountText, debitExpiryError;
    View debitMonthView, debitYearView;
    TextInputLayout debitCvvLayout, debitCardNumberLayout, debitNameLayout;
    /**
     * Created in initViews. Despite the method name onError, it receives both the tracking event
     * names and the card submits.
     */
    private PaymentOptionListener paymentOptionListener;

    private ImageView tooltipIcon;
    private ConstraintLayout matchGuaranteeLayout;
    TextView ipAddressText;

    /**
     * Set to "Credit Card" or "Debit Card" only when a card form passes every check. The tracking
     * helpers use it to choose event names, and restoreState writes it into the bundle as
     * "selectedMode".
     */
    private String paymentMode = "";
    com.zalvara.android.ui.payment.pp2_modes.downtime.bankcheck.DowntimeMopFilter downtimeMopFilter;
    /**
     * Turns true the first time applyDowntimeMops matches warnings. bindPaymentModes then skips
     * its retry, and expanded sections receive MATCH_PARENT layout params.
     */
    private Boolean downtimeApplied = false;

    /**
     * Empty until a card submit takes the Dortarix path, which sets "dortarixExpressGateway".
     * While it holds any other value, the success and cancel tracking helpers send nothing.
     */
    private String gatewayName = "";

    /**
     * Written only by the debit number watcher and read by the debit submit branch. The Maestro
     * exemptions therefore follow whatever was last typed into the debit number field.
     */
    private PaymentConstant.CARD_TYPE cardType;

    UpiPaymentHandler upiPaymentHandler;

    /**
     * Both come from the constructor. layerColor is passed to several mode views, to the tooltip
     * status bar and to ThankYouActivity; tooltipText fills the tooltip.
     */
    private String layerColor = "", tooltipText = "";

    /**
     * Fields are injected through the app component first, then the tracker is taken from the
     * payment-tracking injector. context must be an Activity, or the cast on the next lines throws
     * ClassCastException.
     */
    public PaymentModesLayout(Context context, String layerColor, String tooltipText) {
        com.zalvara.android.di.InjectorHolder.getComponent().inject(this);
        eventTracker = InjectorHolder.getInjector().getTracker();
        this.context = context;
        activity = (Activity) context;
        this.layerColor = layerColor;
        this.tooltipText = tooltipText;
    }

    /**
     * Hides the action bar before handing off. Card submissions are marked as requested by Card,
     * so the activity can route the Dortarix result.
     */
    private void submitDortarixPayment(PaymentResponse p, CardDetailsModel cardDetailsModel) {
        ((PaymentModesActivity) activity).getSupportActionBar().hide();
        PaymentModesActivity.dortarixRequestedBy = PaymentContants.DortarixRequestedBy.Card;
        // The amount is read from the activity at the moment the response arrives, not captured
        // when the sheet was opened.
        paymentSubmitter.submitCardAmount(p, cardDetailsModel, ((PaymentModesActivity) context).getFinalAmount());
    }


    /**
     * Picks a cancel event name from gatewayName and paymentMode and reports it through
     * paymentOptionListener.onError. Any paymentMode other than exactly "Credit Card" gets the
     * debit-card name.
     */
    private void trackPaymentCancel() {
        if (gatewayName.equals("otherGateway")) {
            paymentOptionListener.onError(paymentMode.equals("Credit Card") ? FirebaseTracking.CC_PAYMENT.cc_other_payment_cancel.name() : FirebaseTracking.DC_PAYMENT.dc_other_payment_cancel.name());
        } else if (gatewayName.equals("dortarixExpressGateway")) {
            paymentOptionListener.onError(paymentMode.equals("Credit Card") ? FirebaseTracking.CC_PAYMENT.cc_dortarix_payment_cancel.name() : FirebaseTracking.DC_PAYMENT.dc_dortarix_payment_cancel.name());
        }
    }

    /**
     * Uses the same selection as trackPaymentCancel with the success names. For example,
     * gatewayName "dortarixExpressGateway" with paymentMode "Debit Card" reports
     * dc_dortarix_payment_success.
     */
    private void trackPaymentSuccess() {
        if (gatewayName.equals("otherGateway")) {
            paymentOptionListener.onError(paymentMode.equals("Credit Card") ? FirebaseTracking.CC_PAYMENT.cc_other_payment_success.name() : FirebaseTracking.DC_PAYMENT.dc_other_payment_success.name());
        } else if (gatewayName.equals("dortarixExpressGateway")) {
            paymentOptionListener.onError(paymentMode.equals("Credit Card") ? FirebaseTracking.CC_PAYMENT.cc_dortarix_payment_success.name() : FirebaseTracking.DC_PAYMENT.dc_dortarix_payment_success.name());
        }
    }
    /**
     * Returns the Dortarix flag of the first mode whose category equals category exactly, or false
     * when none matches. Later modes with the same category are never consulted.
     */
    @SuppressWarnings("ConstantConditions")
    private Boolean getDortarixPayment(String category) {
        for (ModeOfPayment mop : modes) {
            if (mop.getCategory().equals(category)) {
                return mop.getDortarix_payment();

            }
        }
        return false;
    }
    /**
     * Unlike getDortarixPayment, a matching mode whose checkout flag is null is skipped and the
     * scan goes on. A later entry with the same category can therefore still supply true; with no
     * usable match the result is false.
     */
    @SuppressWarnings("ConstantConditions")
    private Boolean getCheckoutPayment(String category) {
        for (ModeOfPayment mop : modes) {
            if (mop.getCategory().equals(category)) {
                if(mop.getCheckout_payment() != null) {
                    return mop.getCheckout_payment();
                }
            }
        }
        return false;
    }

    /**
     * Returns the auto-subscription type of the first matching mode that carries details, else
     * NONE. Both card submits pass it to startSubscription alongside the checkbox state.
     */
    private AutoSubscriptionType getAutoSubscriptionType2(String category) {
        for (ModeOfPayment mop : modes) {
            if (mop.getCategory().equals(category)) {
                if(mop.getAutoSubscriptionDetails() != null) {
                    return mop.getAutoSubscriptionDetails().getAutoSubscriptionType();
                }
            }
        }
        return AutoSubscriptionType.NONE;
    }

    /**
     * Picks the auto-renew checkbox for the section: the one inside the discount container for opt-in, else the plain one.
     */
    private com.zalvara.android.ui.payment.pp2_modes.autoSubsciption.AutoSubscriptionViews buildAutoSubscriptionView(AutoSubscriptionDetails details, ViewGroup parent) {
        // parent must contain R.id.discount_container, which in turn holds R.id.tv_saved, and
        // details must be non-null, or a lookup below fails. The checkbox id is searched in two
        // scopes: across parent and within the container.
        ConstraintLayout discountContainer = parent.findViewById(R.id.discount_container);
        DiscountSticker discountSticker = discountContainer.findViewById(R.id.tv_saved);
        AppCompatCheckBox checkbox = parent.findViewById(R.id.auto_renew_checkbox);
        AppCompatCheckBox optInCheckbox = discountContainer.findViewById(R.id.auto_renew_checkbox);
        // For OPTIN, the container's checkbox replaces the plain one in the returned views, so
        // callers bind the checkbox the user actually sees. Every other type keeps the plain
        // checkbox visible and hides the container.
        if (details.getAutoSubscriptionType() == AutoSubscriptionType.OPTIN) {
            checkbox.setVisibility(View.GONE);
            discountContainer.setVisibility(View.VISIBLE);
            checkbox = optInCheckbox;
        } else {
            checkbox.setVisibility(View.VISIBLE);
            discountContainer.setVisibility(View.GONE);
        }
        return new com.zalvara.android.ui.payment.pp2_modes.autoSubsciption.AutoSubscriptionViews(checkbox, discountContainer, discountSticker);
    }

    /**
     * Only the amex type counts as unsupported; every other result of getCardType, including an
     * unrecognised number, passes. This check always passes false as the third argument, unlike
     * the debit watcher.
     */
    private boolean isCardNotSupported(String number, String type) {
        PaymentConstant.CARD_TYPE card = ZalvaraUtils.getCardType(number, type, false);
        switch (card) {
            case amex:
                return true;
        }
        return false;
    }

    /**
     * Shows the inline banner that sits above the sections. updateCreditCardArrow then collapses
     * the open section and sets the credit-card arrow.
     */
    public void showError2(String message) {
        errorLayout.setVisibility(View.VISIBLE);
        errorText.setText(message);
        updateCreditCardArrow();
    }

    /**
     * The four auto-renew handlers are passed to AutoSubscriptionBinder as Kotlin function values,
     * so each returns Unit. Each one re-renders the payable text for its mode with the new
     * checkbox state.
     */
    private Unit onPaypalAutoRenewChanged(String totalAmount, ModeOfPayment mop, Boolean isChecked) {
        refreshPaymentSummary(totalAmount, mop, isChecked);
        return Unit.INSTANCE;
    }

    private Unit onCreditAutoRenewChanged(String totalAmount, ModeOfPayment mop, Boolean isChecked) {
        refreshPaymentSummary(totalAmount, mop, isChecked);
        return Unit.INSTANCE;
    }

    private Unit onDebitAutoRenewChanged(String totalAmount, ModeOfPayment mop, Boolean isChecked) {
        refreshPaymentSummary(totalAmount, mop, isChecked);
        return Unit.INSTANCE;
    }

    private Unit onNetBankingAutoRenewChanged(String totalAmount, ModeOfPayment mop, Boolean isChecked) {
        refreshPaymentSummary(totalAmount, mop, isChecked);
        return Unit.INSTANCE;
    }

    /**
     * The three expand helpers are the targets of the delayed runnables in the schedule methods.
     * They call expand rather than toggle and leave currentSection and every tab arrow untouched.
     */
    private void expandPayAtBankSection() {
        payAtBankExpandable.expand();
    }

    private void expandNetBankingSection() {
        netBankingExpandable.expand();
    }

    private void expandCashPickupSection() {
        cashPickupExpandable.expand();
    }

    /**
     * Sends each entry flagged for display to the view of its category. The switch strings must
     * match the category spelling exactly, for example "Net banking" with a lower-case b, and
     * other categories are ignored.
     */
    private void showDowntimeWarnings(List<DownTimeMOP> downApplied) {
        if (!downApplied.isEmpty()) {
            for (DownTimeMOP down : downApplied) {
                if (down.getShouldShowWarning()) {
                    // The PAYTM, Net banking, PayPal and UPI targets exist only after
                    // bindPaymentModes built them, which is why applyDowntimeMops waits until
                    // modes is set.
                    switch (down.getCategory()) {
                        case "PAYTM":
                            paytmModeView.showDownTimeWarning(down);
                            break;
                        case "Credit Card":
                            creditWarningView.setWarningText(down.getText());
                            break;
                        case "Debit Card":
                            debitWarningView.setWarningText(down.getText());
                            break;
                        case "Net banking":
                            netBankingView.showDownTimeWarning(down);
                            break;
                        case "PayPal":
                            payPalModeView.showWarning(down);
                            break;
                        case "UPI":
                            upiPaymentHandler.showDownTimeWarning(down);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Clears the OTP error, restores the month underline colour and address box, and hides both
     * error labels. requestLayout and invalidate make the section re-measure once the error lines
     * are gone.
     */
    private void resetCashPickupErrors() {
        TextInputLayout etOtp = cashPickupExpandable.findViewById(R.id.tl_otp);
        etOtp.setError(null);
        etOtp.setErrorEnabled(false);
        etOtp.clearFocus();

        cashPickupExpandable.findViewById(R.id.view_month).setBackgroundColor(context.getResources().getColor(R.color.spinner_underline));
        cashPickupExpandable.findViewById(R.id.tv_cityerror).setVisibility(View.GONE);
        cashPickupExpandable.findViewById(R.id.et_address).setBackgroundResource(R.drawable.box_dark_grey);
        cashPickupExpandable.findViewById(R.id.tv_addresserror).setVisibility(View.GONE);
        cashPickupExpandable.requestLayout();
        cashPickupExpandable.invalidate();
    }

    /**
     * The UPI section has no error views to reset here, so only a re-measure and redraw are
     * requested.
     */
    private void resetUpiErrors() {
        upiExpandable.requestLayout();
        upiExpandable.invalidate();
    }

    /**
     * Clears the OTP error, restores the city underline and hides the city error, then re-measures
     * the section.
     */
    private void resetCenterErrors() {
        TextInputLayout etOtp = centerExpandable.findViewById(R.id.tl_otp);

        etOtp.setError(null);
        etOtp.setErrorEnabled(false);
        etOtp.clearFocus();

        centerExpandable.findViewById(R.id.view_city).setBackgroundColor(context.getResources().getColor(R.color.spinner_underline));
        centerExpandable.findViewById(R.id.tv_cityerror).setVisibility(View.GONE);
        centerExpandable.requestLayout();
        centerExpandable.invalidate();
    }

    /**
     * Restores the city underline and hides the city error. The cash-payment section has no OTP
     * field to clear.
     */
    private void resetCashPaymentErrors() {
        cashPaymentExpandable.findViewById(R.id.view_city).setBackgroundColor(context.getResources().getColor(R.color.spinner_underline));
        cashPaymentExpandable.findViewById(R.id.tv_cityerror).setVisibility(View.GONE);
        cashPaymentExpandable.requestLayout();
        cashPaymentExpandable.invalidate();

    }

    /**
     * Only the OTP field's error is cleared for the pay-at-bank section before it re-measures.
     */
    private void resetPayAtBankErrors() {
        TextInputLayout etOtp = payAtBankExpandable.findViewById(R.id.tl_otp);

        etOtp.setError(null);
        etOtp.setErrorEnabled(false);
        etOtp.clearFocus();

        payAtBankExpandable.requestLayout();
        payAtBankExpandable.invalidate();

    }


    /**
     * Clears all three credit input errors and their focus, hides the expiry message, and returns
     * both spinner underlines to the colour the submit check replaces on failure.
     */
    private void resetCreditCardErrors() {
        creditCardNumberLayout.setError(null);
        creditCardNumberLayout.setErrorEnabled(false);
        creditCardNumberLayout.clearFocus();

        creditNameLayout.setError(null);
        creditNameLayout.setErrorEnabled(false);
        creditNameLayout.clearFocus();

        creditCvvLayout.setError(null);
        creditCvvLayout.setErrorEnabled(false);
        creditCvvLayout.clearFocus();

        creditExpiryError.setVisibility(View.GONE);
        creditMonthView.setBackgroundColor(context.getResources().getColor(R.color.spinner_underline));
        creditYearView.setBackgroundColor(context.getResources().getColor(R.color.spinner_underline));

        creditCardExpandable.requestLayout();
        creditCardExpandable.invalidate();
    }

    /**
     * Mirrors resetCreditCardErrors for the debit form. PaymentExpansionListener runs it when the
     * debit section collapses.
     */
    private void resetDebitCardErrors() {
        debitCardNumberLayout.setError(null);
        debitCardNumberLayout.setErrorEnabled(false);
        debitCardNumberLayout.clearFocus();

        debitNameLayout.setError(null);
        debitNameLayout.setErrorEnabled(false);
        debitNameLayout.clearFocus();

        debitCvvLayout.setError(null);
        debitCvvLayout.setErrorEnabled(false);
        debitCvvLayout.clearFocus();

        debitExpiryError.setVisibility(View.GONE);
        debitMonthView.setBackgroundColor(context.getResources().getColor(R.color.spinner_underline));
        debitYearView.setBackgroundColor(context.getResources().getColor(R.color.spinner_underline));

        debitCardExpandable.requestLayout();
        debitCardExpandable.invalidate();
    }

    /**
     * Unlike the other reset methods, both lookups are null-checked here. A net-banking layout
     * without the city views is therefore skipped without error.
     */
    private void resetNetBankingErrors() {
        View viewCity = netBankingExpandable.findViewById(R.id.view_city);
        if (viewCity != null) {
            viewCity.setBackgroundColor(context.getResources().getColor(R.color.spinner_underline));
        }
        View tvCityError = netBankingExpandable.findViewById(R.id.tv_cityerror);
        if (tvCityError != null) {
            tvCityError.setVisibility(View.GONE);
        }
        netBankingExpandable.requestLayout();
        netBankingExpandable.invalidate();

    }

    /**
     * Must run after rootView is inflated, as addLayout does, and before bindPaymentModes, which
     * uses the views found here. One month adapter is shared by all four spinners; the year
     * spinners hold it only until populateYearSpinners replaces it.
     */
    public void initViews() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.spinner_item_monthyr, context.getResources().getStringArray(R.array.months_payment2));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);

        // The presenter receives this layout as its result view and the injected token client.
        // Card submits, retries and tracking names all go through it.
        paymentOptionListener = new PlaceOrderPresenterImpl(preferenceUtil, this,checkoutTokenClient);

        errorLayout = rootView.findViewById(R.id.ll_error);
        errorText = rootView.findViewById(R.id.tv_error_msg);

        // The dialog is cancelable, so a back press while it shows cancels it and runs
        // onPaymentCancelled, which shows a toast and asks the presenter to retry.
        progressDialog = new CustomDimProgressDialog(context);
        progressDialog.setCancelable(true);
        progressDialog.setOnCancelListener(dialog -> onPaymentCancelled(dialog));
        // Both preference values are read once here. Changes made after initViews are not seen by
        // the submit branches or by bindPaymentModes.
        dortarixCards = preferenceUtil.getPreference("dortarix_cards");
        paytmBucket = preferenceUtil.getPreference("CA000116");

        // Dividers are not changed here; bindPaymentModes makes one visible for every bound mode
        // except the last in the list.
        creditCardDivider = rootView.findViewById(R.id.dvdr_cc);
        debitDivider = rootView.findViewById(R.id.dvdr_dc);
        netBankingDivider = rootView.findViewById(R.id.dvdr_nb);
        cashPickupDivider = rootView.findViewById(R.id.dvdr_cashpickup);
        payAtBankDivider = rootView.findViewById(R.id.dvdr_pb);
        centerDivider = rootView.findViewById(R.id.dvdr_center);
        cashPaymentDivider = rootView.findViewById(R.id.dvdr_cashpayment);
        upiDivider = rootView.findViewById(R.id.dvdr_upi);
        paytmDivider = rootView.findViewById(R.id.dvdr_paytm);
        emiDivider = rootView.findViewById(R.id.dvdr_emi);
        ScrollView svPaymentsModes = rootView.findViewById(R.id.sv_payments_modes);

        // Each section is later matched by reference in PaymentExpansionListener, so these fields
        // must keep pointing at the views in rootView.
        creditCardExpandable = rootView.findViewById(R.id.expandable_cc);
        debitCardExpandable = rootView.findViewById(R.id.expandable_dc);
        netBankingExpandable = rootView.findViewById(R.id.expandable_nb);
        cashPickupExpandable = rootView.findViewById(R.id.expandable_cashpickup);
        payAtBankExpandable = rootView.findViewById(R.id.expandable_pb);
        centerExpandable = rootView.findViewById(R.id.expandable_center);
        cashPaymentExpandable = rootView.findViewById(R.id.expandable_cashpay);
        paypalExpandable = rootView.findViewById(R.id.expandable_paypal);
        upiExpandable = rootView.findViewById(R.id.expandable_upi);
        paytmExpandable = rootView.findViewById(R.id.expandable_paytm);
        emiExpandable = rootView.findViewById(R.id.expandable_emi);

        ipAddressText = rootView.findViewById(R.id.tvIp);


        creditCardTab = rootView.findViewById(R.id.tv_creditcard);
        debitCardTab = rootView.findViewById(R.id.tv_debitcard);
        netBankingTab = rootView.findViewById(R.id.tv_netbanking);
        upiTab = rootView.findViewById(R.id.tv_upi);
        cashPickupTab = rootView.findViewById(R.id.tv_cash_pickup);
        payAtBankTab = rootView.findViewById(R.id.tv_payment_at_bank);
        centerTab = rootView.findViewById(R.id.tv_center);
        cashPaymentTab = rootView.findViewById(R.id.tv_cashpayment);
        paypalTab = rootView.findViewById(R.id.tv_paypal);
        paytmTab = rootView.findViewById(R.id.tv_paytm);
        emiTab = rootView.findViewById(R.id.tv_emi);

        // Builds the two-line cash pickup label from HTML font tags. Html.fromHtml turns it into
        // styled text that replaces the tab's layout text.
        String red = "#51505d";
        String cashPickupString = "<font size=16 color=#51505D face=sans-serif>Cash Pickup </font>" + "<BR>" + "<font size=10 color=" + red + " face='sans-serif-light'>" + "(Estimated pickup time : </font>" + "<font size=10 color=" + red + " face='sans-serif-light'>24hrs to 48 hrs)" + "</font>";
        cashPickupTab.setText(Html.fromHtml(cashPickupString));


        // Every tab shares this instance as its click listener, and onClick tells the tabs apart
        // by view id.
        creditCardTab.setOnClickListener(this);
        debitCardTab.setOnClickListener(this);
        netBankingTab.setOnClickListener(this);
        upiTab.setOnClickListener(this);
        cashPickupTab.setOnClickListener(this);
        payAtBankTab.setOnClickListener(this);
        centerTab.setOnClickListener(this);
        cashPaymentTab.setOnClickListener(this);
        paypalTab.setOnClickListener(this);
        paytmTab.setOnClickListener(this);
        emiTab.setOnClickListener(this);


        //CREDIT CARD VIEW
        creditCardLayout = rootView.findViewById(R.id.cc_layout);
        // The tooltip icon also uses this instance as its click listener; onClick shows the
        // tooltip for the id iv_tooltip.
        matchGuaranteeLayout = rootView.findViewById(R.id.clMatchGuaranteeAndSecurity);
        tooltipIcon = matchGuaranteeLayout.findViewById(R.id.iv_tooltip);
        tooltipIcon.setOnClickListener(this);
        creditCardNumberEdit =  creditCardLayout.findViewById(R.id.card_number);
        creditCvvEdit =  creditCardLayout.findViewById(R.id.txt_cvv);
        creditWarningView =  creditCardLayout.findViewById(R.id.mop_warning_stub);
        creditNextButton =  creditCardLayout.findViewById(R.id.btn_next);
        creditMonthSpinner =  creditCardLayout.findViewById(R.id.spnr_month);
        creditYearSpinner =  creditCardLayout.findViewById(R.id.spnr_year);
        // Touching any of the four spinners hides the keyboard through onTouch before the spinner
        // opens.
        creditMonthSpinner.setOnTouchListener(this);
        creditYearSpinner.setOnTouchListener(this);
        creditMonthView =  creditCardLayout.findViewById(R.id.view_month);
        creditYearView =  creditCardLayout.findViewById(R.id.view_year);
        creditCvvLayout =  creditCardLayout.findViewById(R.id.text_cvv_layout);
        WebView wv =  creditCardLayout.findViewById(R.id.wv);
        creditExpiryError =  creditCardLayout.findViewById(R.id.tv_expdate_error);
        TextView tv_cvv_error =  creditCardLayout.findViewById(R.id.tv_cvv_error);
        creditPayableAmountText =  creditCardLayout.findViewById(R.id.txt_payable_amnt);

        creditCardNumberLayout =  creditCardLayout.findViewById(R.id.card_number_layout);
        creditNameLayout =  creditCardLayout.findViewById(R.id.text_input_layout);
        creditNameEdit =  creditCardLayout.findViewById(R.id.edit_text);

        // The check runs on each edit: first the unsupported-type message, then the brand icon.
        // The cardType here is a local variable, so typing a credit number never changes the field
        // the debit submit reads.
        creditCardNumberEdit.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                validateCreditCardNumber(s);
                PaymentConstant.CARD_TYPE cardType = ZalvaraUtils.getCardType(s.toString(), "cc", false);
                updateCreditCardIcon(cardType);
            }
        });

        creditNextButton.setOnClickListener(this);
        creditMonthSpinner.setAdapter(adapter);
        creditYearSpinner.setAdapter(adapter);
        /*
        Debit view
         */
        debitCardLayout = rootView.findViewById(R.id.dc_layout);
        debitWarningView = debitCardLayout.findViewById(R.id.mop_warning_stub);
        debitCardNumberEdit =  debitCardLayout.findViewById(R.id.card_number);
        debitCvvEdit =  debitCardLayout.findViewById(R.id.txt_cvv);

        debitNextButton =  debitCardLayout.findViewById(R.id.btn_next_debit);
        debitMonthSpinner =  debitCardLayout.findViewById(R.id.spnr_month);
        debitYearSpinner =  debitCardLayout.findViewById(R.id.spnr_year);
        debitMonthSpinner.setOnTouchListener(this);
        debitYearSpinner.setOnTouchListener(this);
        debitPayableAmountText =  debitCardLayout.findViewById(R.id.txt_payable_amnt);
        debitMonthView =  debitCardLayout.findViewById(R.id.view_month);
        debitYearView =  debitCardLayout.findViewById(R.id.view_year);
        debitCvvLayout =  debitCardLayout.findViewById(R.id.text_cvv_layout);
        debitExpiryError =  debitCardLayout.findViewById(R.id.tv_expdate_error);
        TextView tv_cvv_error_debit =  debitCardLayout.findViewById(R.id.tv_cvv_error);
        debitCardNumberLayout =  debitCardLayout.findViewById(R.id.card_number_layout);
        debitNameLayout =  debitCardLayout.findViewById(R.id.text_input_layout);
        debitNameEdit =  debitCardLayout.findViewById(R.id.edit_text);

        // Runs on each edit of the debit number. It updates the shared cardType field that later
        // decides the Maestro exemptions on submit.
        debitCardNumberEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                validateDebitCardNumber(s);
                // The activity's isProcessing() result is passed as the third argument here, where
                // the credit watcher and isCardNotSupported pass false.
                cardType = ZalvaraUtils.getCardType(s.toString(), "dc",((PaymentModesActivity) context).isProcessing());
                updateDebitCardIcon(cardType);
                // A Maestro result disables the CVV layout and both expiry spinners. The submit
                // branch then skips the expiry and CVV checks for the same card type.
                if (cardType == PaymentConstant.CARD_TYPE.maestro) {
                    debitCvvLayout.setEnabled(false);
                    debitMonthSpinner.setEnabled(false);
                    debitYearSpinner.setEnabled(false);
                } else {
                    debitCvvLayout.setEnabled(true);
                    debitMonthSpinner.setEnabled(true);
                    debitYearSpinner.setEnabled(true);
                }
            }
        });


        debitNextButton.setOnClickListener(this);
        debitMonthSpinner.setAdapter(adapter);
        debitYearSpinner.setAdapter(adapter);
        // This replaces the month adapter just set on both year spinners, so it has to follow
        // their lookups and adapter calls.
        populateYearSpinners();

        // Every section except credit card and cash payment is collapsed here, before
        // openDefaultSection picks the initial one.
        debitCardExpandable.collapse();
        netBankingExpandable.collapse();
        upiExpandable.collapse();
        cashPickupExpandable.collapse();
        payAtBankExpandable.collapse();
        centerExpandable.collapse();
        paypalExpandable.collapse();
        paytmExpandable.collapse();
        emiExpandable.collapse();
        openDefaultSection();

    }


    /**
     * Builds 21 entries. Index 0 is the placeholder string, and index i from 1 to 20 is the
     * current year plus i minus 1; with current year Y, index 1 is Y and index 20 is Y+19. Both
     * submit checks rely on index 0 meaning unset and index 1 meaning the current year.
     */
    public void populateYearSpinners() {
        String[] years = new String[21];
        years[0] = context.getResources().getString(R.string.exp_year_p2);
        for (int i = 1; i < 21; i++) {
            years[i] = "" + (Calendar.getInstance().get(Calendar.YEAR) + i - 1);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.spinner_item_monthyr, years);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        creditYearSpinner.setAdapter(adapter);
        debitYearSpinner.setAdapter(adapter);
    }

    /**
     * Opens UPI for layout bucket B, the credit card section otherwise.
     */
    private void openDefaultSection() {
        if (layoutBucket == ExperimentBucket.B) {
            resetUpiErrors();
            expandUpi();
            setCurrentSection(upiExpandable);
        } else {
            resetCreditCardErrors();
            expandCreditCard();
            setCurrentSection(creditCardExpandable);
            creditCardTab.requestFocus();
        }
        // mop is null here, so refreshPaymentSummary returns without touching any text. The
        // payable amounts are set from bindPaymentModes and the auto-renew callbacks.
        refreshPaymentSummary(((PaymentModesActivity) context).getFinalAmount(), null, false);
    }


    /**
     * Runs when the progress dialog is cancelled. It shows a long toast and tells the presenter to
     * retry.
     */
    private void onPaymentCancelled(DialogInterface dialog) {
        Toast.makeText(activity, context.getString(R.string.payment_transcation_cancelled), Toast.LENGTH_LONG).show();
        paymentOptionListener.onRetry();
    }

    /**
     * A null result keeps the stored list, so bindPaymentModes can call this with downtimeMops as
     * a retry. Matching waits until both modes and a list exist; which entries apply is decided by
     * downtimeMopFilter.
     */
    public void applyDowntimeMops(List<DownTimeMOP> result) {
        if (result != null) {
            downtimeMops = result;
        }
        if (modes != null && downtimeMops != null) {
            downtimeApplied = true;
            showDowntimeWarnings(downtimeMopFilter.matchPayments(downtimeMops, modes));
        }
    }

    /**
     * Both the null check and the isShowing check keep dismiss from running on a dialog that was
     * never created or is already gone.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * Only shows the progress dialog. Because that dialog is cancelable, the next back press
     * cancels it and runs onPaymentCancelled.
     */
    @Override
    public void onBackPressed() {
        progressDialog.show();
    }

    /**
     * Layout bucket B inflates payment_modes_2 and every other bucket inflates payment_modes.
     * Inflating with a null root drops the root element's layout params, so MATCH_PARENT by
     * WRAP_CONTENT is set by hand.
     */
    @Override
    public void addLayout(ViewGroup paymentContainer) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (layoutBucket == ExperimentBucket.B) {
            rootView = layoutInflater.inflate(R.layout.payment_modes_2, null);
        } else {
            rootView = layoutInflater.inflate(R.layout.payment_modes, null);
        }

        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Index 0 puts this layout ahead of the container's other children. initViews must follow,
        // because it looks up every view under rootView.
        paymentContainer.addView(rootView, 0);
        initViews();
    }

    /**
     * Rather than restoring views, this writes paymentMode into the given bundle as "selectedMode"
     * and starts ZalvaraWebViewActivity with the whole bundle as extras. A null bundle throws at
     * putString.
     */
    @Override
    public void restoreState(Bundle savedInstanceState) {
        Intent webViewActivity = new Intent(context, ZalvaraWebViewActivity.class);
        savedInstanceState.putString("selectedMode", paymentMode);
        webViewActivity.putExtras(savedInstanceState);
        context.startActivity(webViewActivity);
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    /**
     * Shows a short toast with the given text. The inline banner is shown through showError2
     * instead.
     */
    @Override
    public void showError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * flag is not read; every response is handed to submitDortarixPayment with its card details.
     */
    @Override
    public void onPaymentResponse(PaymentResponse p, CardDetailsModel cardDetailsModel, boolean flag) {
        submitDortarixPayment(p, cardDetailsModel);
    }

    /**
     * Shared by the expand methods: toggle this section, reset the other tabs' right arrow to
     * down, collapse the previous currentSection, record this section, then set this tab's arrow
     * from isExpanded. Here the previous section is collapsed even when it is this same section.
     */
    public void expandPaymentAtBank() {
        payAtBankExpandable.toggle();
        creditCardTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.creditcard_svgnew, 0, R.drawable.arrow_down_svg, 0);
        debitCardTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.debitcard_svg_p2, 0, R.drawable.arrow_down_svg, 0);
        emiTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_emi_details, 0, R.drawable.arrow_down_svg, 0);
        netBankingTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.netbanking_svg, 0, R.drawable.arrow_down_svg, 0);
        upiTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.upi_svg, 0, R.drawable.arrow_down_svg, 0);
        cashPickupTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cash_pickup_svg, 0, R.drawable.arrow_down_svg, 0);
        centerTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zalvara_center_svg, 0, R.drawable.arrow_down_svg, 0);
        cashPaymentTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_cash_svg, 0, R.drawable.arrow_down_svg, 0);
        paypalTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_paypal_svg, 0, R.drawable.arrow_down_svg, 0);
        paytmTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_paytm, 0, R.drawable.arrow_down_svg, 0);
        if (currentSection != null) {
            currentSection.collapse();
        }

        setCurrentSection(payAtBankExpandable);
        if (payAtBankExpandable.isExpanded()) {
            payAtBankTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_atbank_svg, 0, R.drawable.arrow_up_svg, 0);
        } else {
            payAtBankTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_atbank_svg, 0, R.drawable.arrow_down_svg, 0);
        }

    }

    /**
     * Forces a re-measure, then expands the section 100 ms later. new Handler() binds to the
     * calling thread's Looper, so the runnable runs on that thread after the pending layout pass.
     */
    public void scheduleNetBankingExpand() {
        netBankingExpandable.requestLayout();
        netBankingExpandable.invalidate();
        new Handler().postDelayed(() -> expandNetBankingSection(), 100);
    }

    /**
     * The credit tab's own arrow is not set here. updateCardArrow is posted to the section view so
     * it runs after this call returns and reads the state left by the toggle.
     */
    public void expandCreditCard() {
        creditCardExpandable.toggle();
        debitCardTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.debitcard_svg_p2, 0, R.drawable.arrow_down_svg, 0);
        emiTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_emi_details, 0, R.drawable.arrow_down_svg, 0);
        netBankingTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.netbanking_svg, 0, R.drawable.arrow_down_svg, 0);
        upiTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.upi_svg, 0, R.drawable.arrow_down_svg, 0);
        cashPickupTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cash_pickup_svg, 0, R.drawable.arrow_down_svg, 0);
        payAtBankTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_atbank_svg, 0, R.drawable.arrow_down_svg, 0);
        centerTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zalvara_center_svg, 0, R.drawable.arrow_down_svg, 0);
        cashPaymentTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_cash_svg, 0, R.drawable.arrow_down_svg, 0);
        paypalTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_paypal_svg, 0, R.drawable.arrow_down_svg, 0);
        paytmTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_paytm, 0, R.drawable.arrow_down_svg, 0);

        // The previous section is collapsed only if it is another one. A second tap on the credit
        // tab therefore closes this section through toggle, and a third tap reopens it.
        if (currentSection != null && currentSection != creditCardExpandable) {
            currentSection.collapse();
        }
        setCurrentSection(creditCardExpandable);
        creditCardExpandable.post(() -> updateCardArrow());
    }


    /**
     * Works the same way as scheduleNetBankingExpand, for the pay-at-bank section.
     */
    public void schedulePayAtBankExpand() {
        payAtBankExpandable.requestLayout();
        payAtBankExpandable.invalidate();
        new Handler().postDelayed(() -> expandPayAtBankSection(), 100);
    }

    /**
     * Follows the expand pattern for cash pickup. Its own arrow is drawn with the payment_cash_svg
     * icon, while the other methods reset this tab with cash_pickup_svg.
     */
    public void expandCashPickup() {
        cashPickupExpandable.toggle();
        creditCardTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.creditcard_svgnew, 0, R.drawable.arrow_down_svg, 0);
        debitCardTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.debitcard_svg_p2, 0, R.drawable.arrow_down_svg, 0);
        emiTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_emi_details, 0, R.drawable.arrow_down_svg, 0);
        netBankingTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.netbanking_svg, 0, R.drawable.arrow_down_svg, 0);
        upiTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.upi_svg, 0, R.drawable.arrow_down_svg, 0);
        payAtBankTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_atbank_svg, 0, R.drawable.arrow_down_svg, 0);
        centerTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zalvara_center_svg, 0, R.drawable.arrow_down_svg, 0);
        cashPaymentTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_cash_svg, 0, R.drawable.arrow_down_svg, 0);
        paypalTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_paypal_svg, 0, R.drawable.arrow_down_svg, 0);
        paytmTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_paytm, 0, R.drawable.arrow_down_svg, 0);
        if (currentSection != null) {
            currentSection.collapse();
        }
        setCurrentSection(cashPickupExpandable);
        if (cashPickupExpandable.isExpanded()) {
            cashPickupTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_cash_svg, 0, R.drawable.arrow_up_svg, 0);
        } else {
            cashPickupTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_cash_svg, 0, R.drawable.arrow_down_svg, 0);
        }
    }

    /**
     * Follows the expand pattern for the PayPal section; its arrow is set from isExpanded after
     * the previous section has been collapsed.
     */
    public void expandPaypal() {
        paypalExpandable.toggle();
        creditCardTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.creditcard_svgnew, 0, R.drawable.arrow_down_svg, 0);
        debitCardTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.debitcard_svg_p2, 0, R.drawable.arrow_down_svg, 0);
        emiTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_emi_details, 0, R.drawable.arrow_down_svg, 0);
        netBankingTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.netbanking_svg, 0, R.drawable.arrow_down_svg, 0);
        upiTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.upi_svg, 0, R.drawable.arrow_down_svg, 0);
        cashPickupTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cash_pickup_svg, 0, R.drawable.arrow_down_svg, 0);
        payAtBankTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_atbank_svg, 0, R.drawable.arrow_down_svg, 0);
        centerTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zalvara_center_svg, 0, R.drawable.arrow_down_svg, 0);
        cashPaymentTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_cash_svg, 0, R.drawable.arrow_down_svg, 0);
        paytmTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_paytm, 0, R.drawable.arrow_down_svg, 0);
        if (currentSection != null) {
            currentSection.collapse();
        }
        setCurrentSection(paypalExpandable);
        if (paypalExpandable.isExpanded()) {
            paypalTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_paypal_svg, 0, R.drawable.arrow_up_svg, 0);
        } else {
            paypalTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_paypal_svg, 0, R.drawable.arrow_down_svg, 0);
        }
    }

    /**
     * A new PaymentExpansionListener is set on every call, so the UPI section gets error resets
     * and scroll-to-tab even when this runs from openDefaultSection before bindPaymentModes.
     */
    public void expandUpi() {
        upiExpandable.toggle();
        upiExpandable.setListener(new PaymentExpansionListener((PaymentModesActivity) context, upiTab, upiExpandable));
        creditCardTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.creditcard_svgnew, 0, R.drawable.arrow_down_svg, 0);
        debitCardTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.debitcard_svg_p2, 0, R.drawable.arrow_down_svg, 0);
        emiTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_emi_details, 0, R.drawable.arrow_down_svg, 0);
        cashPickupTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cash_pickup_svg, 0, R.drawable.arrow_down_svg, 0);
        payAtBankTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_atbank_svg, 0, R.drawable.arrow_down_svg, 0);
        centerTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zalvara_center_svg, 0, R.drawable.arrow_down_svg, 0);
        cashPaymentTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_cash_svg, 0, R.drawable.arrow_down_svg, 0);
        paypalTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_paypal_svg, 0, R.drawable.arrow_down_svg, 0);
        netBankingTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.netbanking_svg, 0, R.drawable.arrow_down_svg, 0);
        paytmTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_paytm, 0, R.drawable.arrow_down_svg, 0);
        if (currentSection != null) {
            currentSection.collapse();
        }
        setCurrentSection(upiExpandable);
        if (upiExpandable.isExpanded()) {
            upiTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.upi_svg, 0, R.drawable.arrow_up_svg, 0);
        } else {
            upiTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.upi_svg, 0, R.drawable.arrow_down_svg, 0);
        }
    }

    /**
     * The listener is set again on each call, as in expandUpi. The arrow follows the negated
     * isExpanded: a collapsed section gets the up arrow and an expanded one the down arrow.
     */
    public void expandPaytm() {
        paytmExpandable.toggle();
        paytmExpandable.setListener(new PaymentExpansionListener((PaymentModesActivity) context, paytmTab, paytmExpandable));
        creditCardTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.creditcard_svgnew, 0, R.drawable.arrow_down_svg, 0);
        emiTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_emi_details, 0, R.drawable.arrow_down_svg, 0);
        debitCardTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.debitcard_svg_p2, 0, R.drawable.arrow_down_svg, 0);
        cashPickupTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cash_pickup_svg, 0, R.drawable.arrow_down_svg, 0);
        payAtBankTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_atbank_svg, 0, R.drawable.arrow_down_svg, 0);
        centerTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zalvara_center_svg, 0, R.drawable.arrow_down_svg, 0);
        cashPaymentTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_cash_svg, 0, R.drawable.arrow_down_svg, 0);
        paypalTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_paypal_svg, 0, R.drawable.arrow_down_svg, 0);
        netBankingTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.netbanking_svg, 0, R.drawable.arrow_down_svg, 0);
        if (currentSection != null) {
            currentSection.collapse();
        }
        setCurrentSection(paytmExpandable);
        if (!paytmExpandable.isExpanded()) {
            paytmTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_paytm, 0, R.drawable.arrow_up_svg, 0);
        } else {
            paytmTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_paytm, 0, R.drawable.arrow_down_svg, 0);
        }
    }

    /**
     * The EMI arrow is also chosen in the reverse order: an expanded section gets the down arrow.
     * The UPI and PAYTM tab arrows are not reset in this method.
     */
    public void expandEmi() {
        emiExpandable.toggle();
        creditCardTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.creditcard_svgnew, 0, R.drawable.arrow_down_svg, 0);
        debitCardTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.debitcard_svg_p2, 0, R.drawable.arrow_down_svg, 0);
        netBankingTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.netbanking_svg, 0, R.drawable.arrow_down_svg, 0);
        cashPickupTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cash_pickup_svg, 0, R.drawable.arrow_down_svg, 0);
        payAtBankTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_atbank_svg, 0, R.drawable.arrow_down_svg, 0);
        centerTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zalvara_center_svg, 0, R.drawable.arrow_down_svg, 0);
        cashPaymentTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_cash_svg, 0, R.drawable.arrow_down_svg, 0);
        paypalTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_paypal_svg, 0, R.drawable.arrow_down_svg, 0);
        if (currentSection != null) {
            currentSection.collapse();
        }
        setCurrentSection(emiExpandable);
        if (emiExpandable.isExpanded()) {
            emiTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_emi_details, 0, R.drawable.arrow_down_svg, 0);
        } else {
            emiTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_emi_details, 0, R.drawable.arrow_up_svg, 0);
        }
    }

    /**
     * Follows the expand pattern for the centre section, with the previous section collapsed
     * unconditionally.
     */
    public void expandCenter() {
        centerExpandable.toggle();
        creditCardTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.creditcard_svgnew, 0, R.drawable.arrow_down_svg, 0);
        debitCardTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.debitcard_svg_p2, 0, R.drawable.arrow_down_svg, 0);
        emiTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_emi_details, 0, R.drawable.arrow_down_svg, 0);
        netBankingTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.netbanking_svg, 0, R.drawable.arrow_down_svg, 0);
        upiTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.upi_svg, 0, R.drawable.arrow_down_svg, 0);
        cashPickupTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cash_pickup_svg, 0, R.drawable.arrow_down_svg, 0);
        payAtBankTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_atbank_svg, 0, R.drawable.arrow_down_svg, 0);
        cashPaymentTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_cash_svg, 0, R.drawable.arrow_down_svg, 0);
        paypalTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_paypal_svg, 0, R.drawable.arrow_down_svg, 0);
        paytmTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_paytm, 0, R.drawable.arrow_down_svg, 0);
        if (currentSection != null) {
            currentSection.collapse();
        }
        setCurrentSection(centerExpandable);
        if (centerExpandable.isExpanded()) {
            centerTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zalvara_center_svg, 0, R.drawable.arrow_up_svg, 0);
        } else {
            centerTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zalvara_center_svg, 0, R.drawable.arrow_down_svg, 0);
        }
    }

    /**
     * Follows the expand pattern for cash payment. bindPaymentModes sets no expansion listener on
     * this section, so nothing here depends on one.
     */
    public void expandCashPayment() {
        cashPaymentExpandable.toggle();
        creditCardTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.creditcard_svgnew, 0, R.drawable.arrow_down_svg, 0);
        debitCardTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.debitcard_svg_p2, 0, R.drawable.arrow_down_svg, 0);
        emiTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_emi_details, 0, R.drawable.arrow_down_svg, 0);
        netBankingTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.netbanking_svg, 0, R.drawable.arrow_down_svg, 0);
        upiTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.upi_svg, 0, R.drawable.arrow_down_svg, 0);
        cashPickupTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cash_pickup_svg, 0, R.drawable.arrow_down_svg, 0);
        payAtBankTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_atbank_svg, 0, R.drawable.arrow_down_svg, 0);
        centerTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zalvara_center_svg, 0, R.drawable.arrow_down_svg, 0);
        paypalTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_paypal_svg, 0, R.drawable.arrow_down_svg, 0);
        paytmTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_paytm, 0, R.drawable.arrow_down_svg, 0);
        if (currentSection != null) {
            currentSection.collapse();
        }
        setCurrentSection(cashPaymentExpandable);
        if (cashPaymentExpandable.isExpanded()) {
            cashPaymentTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_cash_svg, 0, R.drawable.arrow_up_svg, 0);
        } else {
            cashPaymentTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_cash_svg, 0, R.drawable.arrow_down_svg, 0);
        }
    }

    public void expandNetBanking() {
        netBankingExpandable.toggle();
        creditCardTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.creditcard_svgnew, 0, R.drawable.arrow_down_svg, 0);
        debitCardTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.debitcard_svg_p2, 0, R.drawable.arrow_down_svg, 0);
        emiTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_emi_details, 0, R.drawable.arrow_down_svg, 0);
        cashPickupTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cash_pickup_svg, 0, R.drawable.arrow_down_svg, 0);
        payAtBankTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_atbank_svg, 0, R.drawable.arrow_down_svg, 0);
        centerTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zalvara_center_svg, 0, R.drawable.arrow_down_svg, 0);
        cashPaymentTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_cash_svg, 0, R.drawable.arrow_down_svg, 0);
        paypalTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_paypal_svg, 0, R.drawable.arrow_down_svg, 0);
        paytmTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_paytm, 0, R.drawable.arrow_down_svg, 0);

        // The same guard as in expandCreditCard: a repeated tap on the net-banking tab is left
        // entirely to toggle.
        if (currentSection != null && currentSection != netBankingExpandable) {
            currentSection.collapse();
        }
        setCurrentSection(netBankingExpandable);
        if (netBankingExpandable.isExpanded()) {
            netBankingTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.netbanking_svg, 0, R.drawable.arrow_up_svg, 0);
        } else {
            netBankingTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.netbanking_svg, 0, R.drawable.arrow_down_svg, 0);
        }

    }

    public void expandDebitCard() {
        debitCardExpandable.toggle();
        creditCardTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.creditcard_svgnew, 0, R.drawable.arrow_down_svg, 0);
        emiTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_emi_details, 0, R.drawable.arrow_down_svg, 0);
        netBankingTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.netbanking_svg, 0, R.drawable.arrow_down_svg, 0);
        upiTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.upi_svg, 0, R.drawable.arrow_down_svg, 0);
        cashPickupTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cash_pickup_svg, 0, R.drawable.arrow_down_svg, 0);
        payAtBankTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_atbank_svg, 0, R.drawable.arrow_down_svg, 0);
        centerTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zalvara_center_svg, 0, R.drawable.arrow_down_svg, 0);
        cashPaymentTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_cash_svg, 0, R.drawable.arrow_down_svg, 0);
        paypalTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_paypal_svg, 0, R.drawable.arrow_down_svg, 0);
        paytmTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_paytm, 0, R.drawable.arrow_down_svg, 0);
        // The same guard as in expandCreditCard, so repeated taps on the debit tab alternate
        // between open and closed.
        if (currentSection != null && currentSection != debitCardExpandable) {
            currentSection.collapse();
        }
        setCurrentSection(debitCardExpandable);
        if (debitCardExpandable.isExpanded()) {
            debitCardTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.debitcard_svg_p2, 0, R.drawable.arrow_up_svg, 0);
        } else {
            debitCardTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.debitcard_svg_p2, 0, R.drawable.arrow_down_svg, 0);
        }
    }


    /**
     * Works the same way as scheduleNetBankingExpand, for the cash pickup section.
     */
    public void scheduleCashPickupExpand() {
        cashPickupExpandable.requestLayout();
        cashPickupExpandable.invalidate();
        new Handler().postDelayed(() -> expandCashPickupSection(), 100);
    }

    /**
     * Required by the view interface; messages passed here are dropped.
     */
    @Override
    public void showMessage(String s) {

    }

    /**
     * Dispatches by view id across the tabs, the two card submit buttons and the tooltip icon.
     * Tabs that refresh the summary pass a null mop, so that call returns at once.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_creditcard:
                expandCreditCard();
                hideKeyboard();
                break;

            case R.id.tv_debitcard:
                expandDebitCard();
                hideKeyboard();
                break;

            case R.id.tv_netbanking:
                expandNetBanking();
                // netBankingAutoRenewCheckbox is only assigned when a "Net banking" mode was
                // bound, and it is read before refreshPaymentSummary checks anything.
                refreshPaymentSummary(((PaymentModesActivity) context).getFinalAmount(), null, netBankingAutoRenewCheckbox.isChecked());
                hideKeyboard();
                break;

            case R.id.tv_upi:
                expandUpi();
                refreshPaymentSummary(((PaymentModesActivity) context).getFinalAmount(), null, false);
                hideKeyboard();
                break;

            case R.id.tv_emi:
                expandEmi();
                hideKeyboard();
                break;

            case R.id.tv_cash_pickup:
                expandCashPickup();
                refreshPaymentSummary(((PaymentModesActivity) context).getFinalAmount(), null, false);
                hideKeyboard();
                break;

            case R.id.tv_payment_at_bank:
                expandPaymentAtBank();
                refreshPaymentSummary(((PaymentModesActivity) context).getFinalAmount(), null, false);
                hideKeyboard();
                break;

            case R.id.tv_center:
                expandCenter();
                refreshPaymentSummary(((PaymentModesActivity) context).getFinalAmount(), null, false);
                hideKeyboard();
                break;
            case R.id.tv_cashpayment:
                expandCashPayment();
                hideKeyboard();
                break;

            case R.id.tv_paypal:
                expandPaypal();
                hideKeyboard();
                break;
            case R.id.tv_paytm:
                expandPaytm();
                refreshPaymentSummary(((PaymentModesActivity) context).getFinalAmount(), null, false);
                hideKeyboard();
                break;
            //Debit Validation
            case R.id.btn_next_debit:
                // The flag starts from the number check, and each later check can only clear it.
                // Every field therefore shows its own error in a single tap instead of stopping at
                // the first failure.
                String debitCardNumber = debitCardNumberEdit.getText().toString();
                boolean debitCardNumberCondition;
                boolean maestroCard = false;
                // Empty input and all-zero input such as "0000" fail here. Any other number is
                // first checked for an unsupported type and then by the Luhn check.
                if (!TextUtils.isEmpty(debitCardNumber) && !debitCardNumber.matches("^[0]+$")) {
                    if (isCardNotSupported(debitCardNumber, "dc")) {
                        debitCardNumberLayout.setErrorEnabled(true);
                        debitCardNumberLayout.setError(context.getString(R.string.payment_card_not_supported));
                        debitCardNumberCondition = false;
                    } else {
                        if (ZalvaraUtils.validateLuhn(debitCardNumber) && !TextUtils.isEmpty(debitCardNumber)) {
                            debitCardNumberLayout.setErrorEnabled(false);
                            debitCardNumberLayout.setError(null);
                            debitCardNumberCondition = true;
                        } else {
                            debitCardNumberLayout.setErrorEnabled(true);
                            debitCardNumberLayout.setError("Please enter a valid Card Number");
                            debitCardNumberCondition = false;
                        }
                    }
                } else {
                    debitCardNumberLayout.setErrorEnabled(true);
                    debitCardNumberLayout.setError("Please enter a valid Card Number");
                    // A missing or all-zero number also removes the brand icon that the watcher
                    // may have set.
                    debitCardNumberEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    debitCardNumberCondition = false;
                }
                // A name that is blank after trimming fails with the "enter" message. Otherwise
                // ZalvaraUtils.isValidUsername decides on the untrimmed text.
                if (TextUtils.isEmpty(debitNameEdit.getText().toString().trim())) {
                    debitNameLayout.setErrorEnabled(true);
                    debitNameLayout.setError("Please enter Name of the Card Holder");
                    debitCardNumberCondition = false;
                } else {
                    if (ZalvaraUtils.isValidUsername(debitNameEdit.getText().toString())) {
                        debitNameLayout.setErrorEnabled(false);
                        debitNameLayout.setError(null);
                    } else {
                        debitNameLayout.setErrorEnabled(true);
                        debitNameLayout.setError("Please enter valid Name of the Card Holder");
                        debitCardNumberCondition = false;
                    }
                }
                // Expiry fails if either spinner is at index 0, or if the year is index 1 (the
                // current year) and the month index is at most Calendar.MONTH, which counts from
                // 0. In the fourth month Calendar.MONTH is 3, so month indexes 1 to 3 fail and 4
                // passes.
                if (cardType != PaymentConstant.CARD_TYPE.maestro && (debitMonthSpinner.getSelectedItemPosition() == 0 || debitYearSpinner.getSelectedItemPosition() == 0 ||
                        (debitYearSpinner.getSelectedItemPosition() == 1 &&
                                (debitMonthSpinner.getSelectedItemPosition() <= Calendar.getInstance().get(Calendar.MONTH))))) {
                    debitExpiryError.setVisibility(View.VISIBLE);
                    debitMonthView.setBackgroundColor(context.getResources().getColor(R.color.nav_circular_notify_pending));
                    debitYearView.setBackgroundColor(context.getResources().getColor(R.color.nav_circular_notify_pending));
                    debitCardNumberCondition = false;
                } else {
                    debitExpiryError.setVisibility(View.GONE);
                    debitMonthView.setBackgroundColor(context.getResources().getColor(R.color.spinner_underline));
                    debitYearView.setBackgroundColor(context.getResources().getColor(R.color.spinner_underline));
                }
                // For Maestro, any CVV error is cleared instead of checked, and maestroCard is
                // set. That flag is passed to openPaymentSheet on the Dortarix path.
                if (cardType != PaymentConstant.CARD_TYPE.maestro) {
                    // Fewer than 3 characters after trimming fails. There is no upper bound and no
                    // digit check here.
                    if (TextUtils.isEmpty(debitCvvEdit.getText()) || debitCvvEdit.getText().toString().trim().length() < 3) {
                        debitCvvLayout.setErrorEnabled(true);
                        debitCvvLayout.setError("Invalid CVV");
                        debitCardNumberCondition = false;
                    } else {
                        debitCvvLayout.setErrorEnabled(false);
                        debitCvvLayout.setError(null);
                    }
                } else {
                    debitCvvLayout.setErrorEnabled(false);
                    debitCvvLayout.setError(null);
                    maestroCard = true;
                }

                // Reached only when every check passed. The screen-time start event is sent before
                // either gateway branch, so it is sent even when neither flag is set.
                if (debitCardNumberCondition) {
                    paymentMode = "Debit Card";
                    eventTracker.trackEvent(new PaymentEvent.ScreenTimeTrackingEvents(new PaymentPageType.PaymentGateway("Debit Card"), PPEventType.EventStart));
                    // The Dortarix flag is tested before the Checkout flag. If a mode has both set,
                    // only the Dortarix path runs.
                    if (getDortarixPayment(paymentMode)) {
                        // When the dortarix_cards preference is "A", this branch does nothing
                        // further. Only the screen-time event above has been sent.
                        if ("A".equalsIgnoreCase(dortarixCards)) {
                        } else {
                            // Set before tracking so that a later onSuccess picks the Dortarix
                            // event names for this submit.
                            gatewayName = "dortarixExpressGateway";
                            paymentOptionListener.onError(FirebaseTracking.DC_PAYMENT.dc_dortarix.name());
                            // The spinner values go in as their displayed strings, for example the
                            // year text, not their indexes.
                            CardDetailsModel cardDetailsModel = new CardDetailsModel(debitCardNumberEdit.getText().toString(), debitNameEdit.getText().toString(), debitMonthSpinner.getSelectedItem().toString(), debitYearSpinner.getSelectedItem().toString(), debitCvvEdit.getText().toString());
                            // maestroCard tells the sheet that CVV and expiry were skipped for
                            // this number; the booster and care selections are read from the
                            // activity at this moment.
                            paymentOptionListener.openPaymentSheet(AppConstants.DEBIT_CARD_MOP_ID, AppConstants.DEBIT_CARD_ONLINE, cardDetailsModel, ((PaymentModesActivity) context).isBoosterSelected(), ((PaymentModesActivity) context).isZalvaraCareSelected(), maestroCard,paymentMode);
                        }
                    } else if (getCheckoutPayment(paymentMode)) {
                        paymentOptionListener.onError(FirebaseTracking.DC_PAYMENT.dc_checkout.name());
                        // The Checkout path receives the raw fields plus the auto-renew checkbox
                        // state and the type from getAutoSubscriptionType2. debitAutoRenewCheckbox
                        // exists only if a Debit Card mode was bound.
                        paymentOptionListener.startSubscription(debitCardNumberEdit.getText().toString(), debitNameEdit.getText().toString(), debitMonthSpinner.getSelectedItem().toString(), debitYearSpinner.getSelectedItem().toString(), debitCvvEdit.getText().toString(), ((PaymentModesActivity) context).isBoosterSelected(), ((PaymentModesActivity) context).isZalvaraCareSelected(),paymentMode,debitAutoRenewCheckbox.isChecked(),getAutoSubscriptionType2(paymentMode));
                    }
                } else {
                    // On failure the section re-measures so the new error lines fit, then expand
                    // runs 100 ms later on this thread's Looper.
                    debitCardExpandable.requestLayout();
                    debitCardExpandable.invalidate();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            debitCardExpandable.expand();
                        }
                    }, 100);
                }
                break;
            //Credit Validation
            case R.id.btn_next:
                // Runs the same checks as the debit branch, with no Maestro exemption: expiry and
                // CVV are always checked here.
                String creditCardNumber = creditCardNumberEdit.getText().toString();
                boolean creditCardNumberCondition;
                if (!TextUtils.isEmpty(creditCardNumber) && !creditCardNumber.matches("^[0]+$")) {
                    if (isCardNotSupported(creditCardNumber, "cc")) {
                        creditCardNumberLayout.setErrorEnabled(true);
                        creditCardNumberLayout.setError(context.getString(R.string.payment_card_not_supported));
                        creditCardNumberCondition = false;
                    } else {
                        if (ZalvaraUtils.validateLuhn(creditCardNumber) && !TextUtils.isEmpty(creditCardNumber)) {
                            creditCardNumberLayout.setErrorEnabled(false);
                            creditCardNumberLayout.setError(null);
                            creditCardNumberCondition = true;
                        } else {
                            creditCardNumberLayout.setErrorEnabled(true);
                            creditCardNumberLayout.setError("Please enter a valid Card Number");
                            creditCardNumberCondition = false;
                        }
                    }
                } else {
                    creditCardNumberLayout.setErrorEnabled(true);
                    creditCardNumberLayout.setError("Please enter a valid Card Number");
                    creditCardNumberEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    creditCardNumberCondition = false;
                }
                if (TextUtils.isEmpty(creditNameEdit.getText().toString().trim())) {
                    creditNameLayout.setErrorEnabled(true);
                    creditNameLayout.setError("Please enter Name of the Card Holder");
                    creditCardNumberCondition = false;
                } else {
                    if (ZalvaraUtils.isValidUsername(creditNameEdit.getText().toString())) {
                        creditNameLayout.setErrorEnabled(false);
                        creditNameLayout.setError(null);
                    } else {
                        creditNameLayout.setErrorEnabled(true);
                        creditNameLayout.setError("Please enter valid Name of the Card Holder");
                        creditCardNumberCondition = false;
                    }
                }
                // Uses the same expiry rule as the debit form. Index 0 on either spinner, or the
                // current year with a month index at or below Calendar.MONTH, fails.
                if (creditMonthSpinner.getSelectedItemPosition() == 0 || creditYearSpinner.getSelectedItemPosition() == 0 ||
                        (creditYearSpinner.getSelectedItemPosition() == 1 &&
                                (creditMonthSpinner.getSelectedItemPosition() <= Calendar.getInstance().get(Calendar.MONTH)))) {
                    creditExpiryError.setVisibility(View.VISIBLE);
                    creditMonthView.setBackgroundColor(context.getResources().getColor(R.color.nav_circular_notify_pending));
                    creditYearView.setBackgroundColor(context.getResources().getColor(R.color.nav_circular_notify_pending));
                    creditCardNumberCondition = false;
                } else {
                    creditExpiryError.setVisibility(View.GONE);
                    creditMonthView.setBackgroundColor(context.getResources().getColor(R.color.spinner_underline));
                    creditYearView.setBackgroundColor(context.getResources().getColor(R.color.spinner_underline));
                }
                if (TextUtils.isEmpty(creditCvvEdit.getText()) || creditCvvEdit.getText().toString().trim().length() < 3) {
                    creditCvvLayout.setErrorEnabled(true);
                    creditCvvLayout.setError("Invalid CVV");
                    creditCardNumberCondition = false;
                } else {
                    creditCvvLayout.setErrorEnabled(false);
                    creditCvvLayout.setError(null);
                }
                // As on the debit side, the screen-time start event is sent as soon as the form
                // passes, before the gateway choice.
                if (creditCardNumberCondition) {
                    paymentMode = "Credit Card";
                    eventTracker.trackEvent(new PaymentEvent.ScreenTimeTrackingEvents(new PaymentPageType.PaymentGateway("Credit Card"), PPEventType.EventStart));
                    // Dortarix takes priority over Checkout, the same as for debit cards. The "A"
                    // value of dortarix_cards again leaves this branch with no action.
                    if (getDortarixPayment(paymentMode)) {
                        if ("A".equalsIgnoreCase(dortarixCards)) {
                        } else {
                            gatewayName = "dortarixExpressGateway";
                            paymentOptionListener.onError(FirebaseTracking.CC_PAYMENT.cc_dortarix.name());
                            CardDetailsModel cardDetailsModel = new CardDetailsModel(creditCardNumberEdit.getText().toString(), creditNameEdit.getText().toString(), creditMonthSpinner.getSelectedItem().toString(), creditYearSpinner.getSelectedItem().toString(), creditCvvEdit.getText().toString());
                            // Credit cards always send false for the Maestro argument, since CVV
                            // and expiry were checked above.
                            paymentOptionListener.openPaymentSheet(AppConstants.CREDIT_CARD_MOP_ID, AppConstants.CREDIT_CARD_ONLINE, cardDetailsModel, ((PaymentModesActivity) context).isBoosterSelected(), ((PaymentModesActivity) context).isZalvaraCareSelected(), false,paymentMode);
                        }
                    } else if (getCheckoutPayment(paymentMode)) {
                        paymentOptionListener.onError(FirebaseTracking.CC_PAYMENT.cc_checkout.name());
                        // creditAutoRenewCheckbox is assigned only when a Credit Card mode was
                        // bound in bindPaymentModes.
                        paymentOptionListener.startSubscription(creditCardNumberEdit.getText().toString(), creditNameEdit.getText().toString(), creditMonthSpinner.getSelectedItem().toString(), creditYearSpinner.getSelectedItem().toString(), creditCvvEdit.getText().toString(), ((PaymentModesActivity) context).isBoosterSelected(), ((PaymentModesActivity) context).isZalvaraCareSelected(),paymentMode,creditAutoRenewCheckbox.isChecked(),getAutoSubscriptionType2(paymentMode));
                    }

                } else {
                    creditCardExpandable.requestLayout();
                    creditCardExpandable.invalidate();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            creditCardExpandable.expand();
                        }
                    }, 100);
                }
                break;
            case R.id.iv_tooltip:
                // Shows a tooltip with tooltipText, anchored to the icon and closed by touches
                // outside matchGuaranteeLayout. layerColor tints the status bar while it is shown.
                new ToolTip(context)
                        .setLayoutResourceId(R.layout.layout_tip_image_text, tooltipText)
                        .setGravity(Gravity.NO_GRAVITY)
                        .setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, in.dortarix.hypersdk.R.color.colorTextPrimary))
                        .setLocationByAttachedView(tooltipIcon)
                        .setTouchOutsideDismiss(true, matchGuaranteeLayout)
                        .setMatchParent(false)
                        .setStatusBarColorForPayment(layerColor)
                        .setMarginLeftAndRight(24, 14).show();
                break;

        }
    }


    /**
     * The error text itself is not shown. The progress dialog is hidden, and the generic cancelled
     * message appears in every case.
     */
    @Override
    public void onError(String error) {
        hideProgress();
        Toast.makeText(activity, context.getString(R.string.payment_transcation_cancelled), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(String s) {
        // Two response shapes are handled. A JSON object with a "url" key is handled directly.
        // Anything else is parsed with Gson as a Dortarix response. Only JSONException is caught, so
        // a Gson parse failure is not handled here.
        try {
            // The progress dialog is hidden first, so it closes even when the parsing below
            // throws.
            hideProgress();
            // new JSONObject(s) throws for input that is not a JSON object, and that goes straight
            // to the catch. The Gson branch therefore only sees objects that lack a "url" key.
            if (new JSONObject(s).has("url")) {
                String url = new JSONObject(s).getString("url");
                // A present but empty url counts as a cancel and falls to the toast below.
                if (url != null && !url.isEmpty()) {
                    Uri uri = Uri.parse(url);
                    // contains matches a substring, so extra paths or query strings around the
                    // cancel address still match. Cancel is tested before thank-you, and a url
                    // matching neither does nothing.
                    if (url.contains(PaymentContants.INSTANCE.getCancelUrl())) {
                        trackPaymentCancel();
                        // The error query parameter, when present, is shown as its own short toast
                        // after the cancel event is tracked.
                        if (uri.getQueryParameter(PaymentContants.INSTANCE.getErrorKey()) != null) {
                            try {
                                Toast.makeText(context, uri.getQueryParameter(PaymentContants.INSTANCE.getErrorKey()), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (url.contains(PaymentContants.INSTANCE.getThankYouUrl())) {
                        // For example, a url that contains the thank-you address with the order-id
                        // parameter set to 42 starts ThankYouActivity with that extra set to 42.
                        trackPaymentSuccess();
                        Intent thankYouIntent = new Intent(context, ThankYouActivity.class);
                        // The order id and layerColor are added to the intent only when they are
                        // non-empty, so ThankYouActivity may receive neither.
                        String orderID = uri.getQueryParameter(PaymentContants.INSTANCE.getOrderIdParam());
                        if (!TextUtils.isEmpty(orderID)) {
                            thankYouIntent.putExtra(PaymentContants.INSTANCE.getOrderIdParam(), orderID);
                        }
                        if (!TextUtils.isEmpty(layerColor)) {
                            thankYouIntent.putExtra(PaymentContants.INSTANCE.getLayerColorKey(), layerColor);
                        }
                        activity.startActivity(thankYouIntent);
                    }
                } else {
                    // A "url" key with an empty value shows the generic cancelled message instead
                    // of opening any screen.
                    Toast.makeText(activity, context.getString(R.string.payment_transcation_cancelled), Toast.LENGTH_LONG).show();
                }
            } else {
                // A JSON object without "url" is read as a Dortarix response model.
                Gson gson = new Gson();
                DortaRixResponseDataModel dortarixDataModel = gson.fromJson(s, DortaRixResponseDataModel.class);
                // The url inside the model is handled with the same cancel and thank-you substring
                // tests as the plain url above.
                if (dortarixDataModel.getUrl() != null && !dortarixDataModel.getUrl().isEmpty()) {
                    Uri uri = Uri.parse(dortarixDataModel.getUrl());
                    if (dortarixDataModel.getUrl().contains(PaymentContants.INSTANCE.getCancelUrl())) {
                        trackPaymentCancel();
                        if (uri.getQueryParameter(PaymentContants.INSTANCE.getErrorKey()) != null) {
                            try {
                                Toast.makeText(context, uri.getQueryParameter(PaymentContants.INSTANCE.getErrorKey()), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (dortarixDataModel.getUrl().contains(PaymentContants.INSTANCE.getThankYouUrl())) {
                        trackPaymentSuccess();
                        Intent thankYouIntent = new Intent(context, ThankYouActivity.class);
                        String orderID = uri.getQueryParameter(PaymentContants.INSTANCE.getOrderIdParam());
                        if (!TextUtils.isEmpty(orderID)) {
                            thankYouIntent.putExtra(PaymentContants.INSTANCE.getOrderIdParam(), orderID);
                        }
                        if (!TextUtils.isEmpty(layerColor)) {
                            thankYouIntent.putExtra(PaymentContants.INSTANCE.getLayerColorKey(), layerColor);
                        }
                        activity.startActivity(thankYouIntent);
                    }
                } else if (dortarixDataModel.getResponse() != null && dortarixDataModel.getResponse().getOrderId() != null) {
                    // With no url in the model, a non-null nested response order id counts as
                    // success. The order id put on the intent is read from the model's top-level
                    // getOrderId and added only when non-empty.
                    Intent thankYouIntent = new Intent(context, ThankYouActivity.class);
                    String orderID = dortarixDataModel.getOrderId();
                    if (!TextUtils.isEmpty(orderID)) {
                        thankYouIntent.putExtra(PaymentContants.INSTANCE.getOrderIdParam(), orderID);
                    }
                    if (!TextUtils.isEmpty(layerColor)) {
                        thankYouIntent.putExtra(PaymentContants.INSTANCE.getLayerColorKey(), layerColor);
                    }
                    activity.startActivity(thankYouIntent);
                } else {
                    // Neither a url nor an order id means the generic cancelled message.
                    Toast.makeText(activity, context.getString(R.string.payment_transcation_cancelled), Toast.LENGTH_LONG).show();
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the keyboard when a month or year spinner is touched. Returning false leaves the event
     * unconsumed, so the spinner still opens its dropdown.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.spnr_month:
            case R.id.spnr_year:
                // When nothing has focus, a new detached View stands in so that getWindowToken has
                // an object to be called on.
                View vw = ((Activity) context).getCurrentFocus();
                if (vw == null) {
                    vw = new View(context);
                }
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(vw.getWindowToken(), 0);
                break;
        }
        return false;
    }

    /**
     * Live check on each edit. Below 4 characters any error is cleared, so the first digits never
     * show the unsupported message; from 4 characters on, the message appears or clears by card
     * type.
     */
    private void validateCreditCardNumber(CharSequence s) {
        if (s.toString().length() >= 4) {
            if (isCardNotSupported(s.toString(), "cc")) {
                creditCardNumberLayout.setErrorEnabled(true);
                creditCardNumberLayout.setError(context.getString(R.string.payment_card_not_supported));

            } else {
                creditCardNumberLayout.setErrorEnabled(false);
                creditCardNumberLayout.setError(null);
            }
        } else {
            creditCardNumberLayout.setErrorEnabled(false);
            creditCardNumberLayout.setError(null);
        }
    }

    /**
     * Mirrors validateCreditCardNumber for the debit field. The Luhn and emptiness checks happen
     * only on submit.
     */
    private void validateDebitCardNumber(CharSequence s) {
        if (s.toString().length() >= 4) {
            if (isCardNotSupported(s.toString(), "dc")) {
                debitCardNumberLayout.setErrorEnabled(true);
                debitCardNumberLayout.setError(context.getString(R.string.payment_card_not_supported));
            } else {
                debitCardNumberLayout.setErrorEnabled(false);
                debitCardNumberLayout.setError(null);
            }
        } else {
            debitCardNumberLayout.setErrorEnabled(false);
            debitCardNumberLayout.setError(null);
        }
    }

    /**
     * Mastercard, Visa and Maestro each get their icon at the end of the field. Every other type,
     * amex included, clears all four drawables.
     */
    public void updateCreditCardIcon(PaymentConstant.CARD_TYPE card_type) {
        switch (card_type) {
            case master:
                creditCardNumberEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mastercard_svg_p2, 0);
                break;
            case visa:
                creditCardNumberEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.visa_svg_p2, 0);
                break;
            case maestro:
                creditCardNumberEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.maestro_svg_p2, 0);
                break;
            default:
                creditCardNumberEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
        }
    }

    /**
     * Uses the same mapping as updateCreditCardIcon for the debit field. The Maestro icon appears
     * together with the disabled expiry and CVV inputs.
     */
    public void updateDebitCardIcon(PaymentConstant.CARD_TYPE card_type) {
        switch (card_type) {
            case visa:
                debitCardNumberEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.visa_svg_p2, 0);
                break;
            case master:
                debitCardNumberEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mastercard_svg_p2, 0);
                break;
            case maestro:
                debitCardNumberEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.maestro_svg_p2, 0);
                break;
            default:
                debitCardNumberEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
        }
    }

    /**
     * Hides the keyboard using the focused view's window token, with the same fallback as onTouch
     * when nothing has focus.
     */
    void hideKeyboard() {
        View vw = ((Activity) context).getCurrentFocus();
        if (vw == null) {
            vw = new View(context);
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(vw.getWindowToken(), 0);
    }

    /**
     * The only writer of currentSection. Each expand method and openDefaultSection call it after
     * collapsing the previous section.
     */
    private void setCurrentSection(ExpandableLayout2 currentSection) {
        this.currentSection = currentSection;
    }

    /**
     * Leaves context, activity and every injected field unset. Any method that touches context or
     * views needs the other constructor and then addLayout.
     */
    public PaymentModesLayout() {

    }


    /**
     * Must follow addLayout. Expansion listeners are attached to every section except PayPal and
     * cash payment. Each mode is then matched on its category: its tab and section are shown, and
     * a divider follows unless it is the last entry.
     */
    public void bindPaymentModes(ModeOfPayment[] modes, CartDetails cartDetails, String totalAmount, PaymentSubmitter paymentSubmitter) {
        creditCardExpandable.setListener(new PaymentExpansionListener((PaymentModesActivity) context, creditCardTab, creditCardExpandable));
        debitCardExpandable.setListener(new PaymentExpansionListener((PaymentModesActivity) context, debitCardTab, debitCardExpandable));
        netBankingExpandable.setListener(new PaymentExpansionListener((PaymentModesActivity) context, netBankingTab, netBankingExpandable));
        upiExpandable.setListener(new PaymentExpansionListener((PaymentModesActivity) context, upiTab, upiExpandable));
        cashPickupExpandable.setListener(new PaymentExpansionListener((PaymentModesActivity) context, cashPickupTab, cashPickupExpandable));
        payAtBankExpandable.setListener(new PaymentExpansionListener((PaymentModesActivity) context, payAtBankTab, payAtBankExpandable));
        centerExpandable.setListener(new PaymentExpansionListener((PaymentModesActivity) context, centerTab, centerExpandable));
        paytmExpandable.setListener(new PaymentExpansionListener((PaymentModesActivity) context, paytmTab, paytmExpandable));
        emiExpandable.setListener(new PaymentExpansionListener((PaymentModesActivity) context, emiTab, emiExpandable));
        // modes, paymentSubmitter and cartDetails are stored before the loop.
        // refreshPaymentSummary, called inside the loop, returns early while cartDetails is null.
        this.modes = modes;
        this.paymentSubmitter = paymentSubmitter;
        this.cartDetails = cartDetails;
        // Shows the stored IP address in bold inside the authorisation notice; Html.fromHtml
        // renders the b tags.
        String message = "By clicking on Pay Now, you authorize Acme Matrimony to charge your Card (details mentioned above). IP Address of this transaction is  <b>" + PreferenceUtil.getInstance(context).getPreference("ipAddress") + "</b>";
        ipAddressText.setText(Html.fromHtml(message));
        // With 3 modes lastIndex is 2, so only the entry at index 2 gets no divider. An empty
        // array gives -1, and the loop does not run at all.
        int lastIndex = modes.length - 1;
        for (int i = 0; i < modes.length; i++) {
            ModeOfPayment mop = modes[i];

            // Categories are compared as exact strings, and any category not listed below is
            // skipped without showing anything.
            switch (modes[i].getCategory()) {
                case "Credit Card":
                    creditCardTab.setVisibility(View.VISIBLE);
                    creditCardExpandable.setVisibility(View.VISIBLE);

                    if (i != lastIndex) {
                        creditCardDivider.setVisibility(View.VISIBLE);
                    }

                    // Card, net-banking and PayPal modes must carry auto-subscription details,
                    // because buildAutoSubscriptionView reads the type from them without a null
                    // check.
                    com.zalvara.android.ui.payment.pp2_modes.autoSubsciption.AutoSubscriptionViews ccViews = buildAutoSubscriptionView(mop.getAutoSubscriptionDetails(),creditCardExpandable);
                    creditAutoRenewCheckbox = ccViews.getCheckbox();
                    DiscountSticker ccSticker = ccViews.getDiscountSticker();
                    ConstraintLayout ccDiscountContainer = ccViews.getDiscountContainer();
                    // The binder receives a callback that re-renders the credit payable text
                    // whenever the checkbox changes, using the totalAmount given to this method.
                    com.zalvara.android.ui.payment.pp2_modes.autoSubsciption.AutoSubscriptionBinder.bindAutoSubscription(mop,cartDetails,creditAutoRenewCheckbox,ccDiscountContainer,(isChecked) -> onCreditAutoRenewChanged(totalAmount,mop,isChecked));
                    break;
                case "Payment at Bank":
                    payAtBankTab.setVisibility(View.VISIBLE);
                    payAtBankExpandable.setVisibility(View.VISIBLE);

                    if (i != lastIndex) {
                        payAtBankDivider.setVisibility(View.VISIBLE);
                    }
                    // Each non-card mode gets its own sub-view that builds its layout into the
                    // section, with this layout passed as the callback.
                    payAtBankView = new com.zalvara.android.ui.payment.pp2_modes.payatbank.PayAtBankModeView(context, this, modes[i].getId(), modes[i].getMode(),
                            ((PaymentModesActivity) context).isBoosterSelected(), ((PaymentModesActivity) context).isZalvaraCareSelected());
                    payAtBankView.addLayout(payAtBankExpandable);
                    // The first payable text is rendered right after the sub-view exists, since
                    // refreshPaymentSummary skips a mode whose view is still null.
                    refreshPaymentSummary(totalAmount, mop, false);
                    break;
                case "Debit Card":
                    debitCardTab.setVisibility(View.VISIBLE);
                    debitCardExpandable.setVisibility(View.VISIBLE);

                    if (i != lastIndex) {
                        debitDivider.setVisibility(View.VISIBLE);
                    }

                    com.zalvara.android.ui.payment.pp2_modes.autoSubsciption.AutoSubscriptionViews dcViews = buildAutoSubscriptionView(mop.getAutoSubscriptionDetails(),debitCardExpandable);
                    debitAutoRenewCheckbox = dcViews.getCheckbox();
                    DiscountSticker dcSticker = dcViews.getDiscountSticker();
                    ConstraintLayout dcDiscountContainer = dcViews.getDiscountContainer();
                    com.zalvara.android.ui.payment.pp2_modes.autoSubsciption.AutoSubscriptionBinder.bindAutoSubscription(mop,cartDetails,debitAutoRenewCheckbox,dcDiscountContainer,(isChecked) -> onDebitAutoRenewChanged(totalAmount,mop,isChecked));
                    break;
                case "Net banking":
                    netBankingTab.setVisibility(View.VISIBLE);
                    netBankingExpandable.setVisibility(View.VISIBLE);

                    if (i != lastIndex) {
                        netBankingDivider.setVisibility(View.VISIBLE);
                    }
                    // The net-banking view also receives the activity and paymentSubmitter, which
                    // the other non-card views built here do not get.
                    netBankingView = new NetBankingModeView(activity, context, this, modes[i].getId(), modes[i].getMode(),
                            ((PaymentModesActivity) context).isBoosterSelected(), ((PaymentModesActivity) context).isZalvaraCareSelected(), layerColor,paymentSubmitter);
                    netBankingView.addLayout(netBankingExpandable);

                    // Auto-subscription views are looked up after the net-banking sub-view has
                    // added its layout to the same section.
                    com.zalvara.android.ui.payment.pp2_modes.autoSubsciption.AutoSubscriptionViews nbViews = buildAutoSubscriptionView(mop.getAutoSubscriptionDetails(),netBankingExpandable);
                    netBankingAutoRenewCheckbox = nbViews.getCheckbox();
                    DiscountSticker nbSticker = nbViews.getDiscountSticker();
                    ConstraintLayout nbDiscountContainer = nbViews.getDiscountContainer();
                    com.zalvara.android.ui.payment.pp2_modes.autoSubsciption.AutoSubscriptionBinder.bindAutoSubscription(mop,cartDetails,netBankingAutoRenewCheckbox,nbDiscountContainer,(isChecked) -> onNetBankingAutoRenewChanged(totalAmount,mop,isChecked));
                    break;
                case "Zalvara.com Centre":
                    centerTab.setVisibility(View.VISIBLE);
                    centerExpandable.setVisibility(View.VISIBLE);

                    if (i != lastIndex) {
                        centerDivider.setVisibility(View.VISIBLE);
                    }
                    zalvaraCentreView = new com.zalvara.android.ui.payment.pp2_modes.centre.ZalvaraCentreModeView(context, this, modes[i].getId(), modes[i].getMode()
                            , ((PaymentModesActivity) context).isBoosterSelected(), ((PaymentModesActivity) context).isZalvaraCareSelected());
                    zalvaraCentreView.addLayout(centerExpandable);
                    refreshPaymentSummary(totalAmount, mop, false);
                    break;
                case "Cash Payment":
                    cashPaymentTab.setVisibility(View.VISIBLE);
                    cashPaymentExpandable.setVisibility(View.VISIBLE);
                    if (i != lastIndex) {
                        cashPaymentDivider.setVisibility(View.VISIBLE);
                    }
                    cashPaymentMode = new CashPaymentMode(context, this, modes[i].getId(), modes[i].getMode()
                            , ((PaymentModesActivity) context).isBoosterSelected(), ((PaymentModesActivity) context).isZalvaraCareSelected());
                    cashPaymentMode.addLayout(cashPaymentExpandable);
                    refreshPaymentSummary(totalAmount, mop, false);
                    break;
                // PayPal gets no divider handling here, so its divider view is never shown by this
                // method.
                case "PayPal":
                    paypalTab.setVisibility(View.VISIBLE);
                    paypalExpandable.setVisibility(View.VISIBLE);

                    payPalModeView = new com.zalvara.android.ui.payment.pp2_modes.l0.PayPalModeView(context, this, modes[i].getId(), modes[i].getMode()
                            , ((PaymentModesActivity) context).isBoosterSelected(), ((PaymentModesActivity) context).isZalvaraCareSelected());
                    payPalModeView.addLayout(paypalExpandable);
                    com.zalvara.android.ui.payment.pp2_modes.autoSubsciption.AutoSubscriptionViews ppViews = buildAutoSubscriptionView(mop.getAutoSubscriptionDetails(),paypalExpandable);
                    paypalAutoRenewCheckbox = ppViews.getCheckbox();
                    DiscountSticker ppSticker = ppViews.getDiscountSticker();
                    ConstraintLayout ppDiscountContainer = ppViews.getDiscountContainer();
                    // modes[i] is the same object as mop here.
                    com.zalvara.android.ui.payment.pp2_modes.autoSubsciption.AutoSubscriptionBinder.bindAutoSubscription(modes[i],cartDetails,paypalAutoRenewCheckbox,ppDiscountContainer,(isChecked) -> onPaypalAutoRenewChanged(totalAmount,mop,isChecked));
                    break;
                case "Doorstep Collection":
                    cashPickupTab.setVisibility(View.VISIBLE);
                    cashPickupExpandable.setVisibility(View.VISIBLE);

                    if (i != lastIndex) {
                        cashPickupDivider.setVisibility(View.VISIBLE);
                    }
                    cashPickupView = new com.zalvara.android.ui.payment.pp2_modes.cashpickup.CashPickupModeView(context, this, modes[i].getId(), modes[i].getMode()
                            , ((PaymentModesActivity) context).isBoosterSelected(), ((PaymentModesActivity) context).isZalvaraCareSelected());
                    cashPickupView.addLayout(cashPickupExpandable);
                    refreshPaymentSummary(totalAmount, mop, false);
                    break;

                case "UPI":
                    upiTab.setVisibility(View.VISIBLE);
                    upiExpandable.setVisibility(View.VISIBLE);

                    if (i != lastIndex) {
                        upiDivider.setVisibility(View.VISIBLE);
                    }
                    upiPaymentHandler = new UpiPaymentHandler(context, this, modes[i].getId(), modes[i].getMode()
                            , ((PaymentModesActivity) context).isBoosterSelected(), ((PaymentModesActivity) context).isZalvaraCareSelected(), layerColor,paymentSubmitter,experimentBucket);
                    upiPaymentHandler.addLayout(upiExpandable);
                    refreshPaymentSummary(totalAmount, mop, false);
                    break;
                case "PAYTM":
                    // The PAYTM mode is shown and tracked only for bucket "B". For any other
                    // bucket it stays hidden, paytmModeView stays null, and its downtime warning
                    // is never delivered.
                    if ("B".equalsIgnoreCase(paytmBucket)) {
                        FirebaseTracking.INSTANCE.trackEvent(FirebaseTracking.PAYTM.patym_visible_to_user.name());
                        paytmTab.setVisibility(View.VISIBLE);
                        paytmExpandable.setVisibility(View.VISIBLE);

                        if (i != lastIndex) {
                            paytmDivider.setVisibility(View.VISIBLE);
                        }
                        // Unlike the other sub-views, the Paytm view is attached to its section
                        // through attachTo.
                        paytmModeView = new com.zalvara.android.ui.payment.pp2_modes.paytm.PaytmModeView(context, this, modes[i].getId(), modes[i].getMode()
                                , ((PaymentModesActivity) context).isBoosterSelected(), ((PaymentModesActivity) context).isZalvaraCareSelected(), layerColor);
                        paytmModeView.attachTo(paytmExpandable);
                        refreshPaymentSummary(totalAmount, mop, false);
                    }
                    break;
                case "EMI":
                    // The EMI visibility event is tracked each time bindPaymentModes runs with an
                    // EMI mode.
                    FirebaseTracking.INSTANCE.trackEvent(FirebaseTracking.EMI.emi_visible_to_user.name());
                    emiTab.setVisibility(View.VISIBLE);
                    emiExpandable.setVisibility(View.VISIBLE);

                    if (i != lastIndex) {
                        emiDivider.setVisibility(View.VISIBLE);
                    }
                    // The EMI view receives the cart, the total and the add-on amounts from the
                    // activity, since it shows its own breakdown.
                    emiPaymentView = new com.zalvara.android.ui.payment.pp2_modes.emi.EmiPaymentView(context, this, modes[i].getId(), modes[i].getMode()
                            , ((PaymentModesActivity) context).isBoosterSelected(), ((PaymentModesActivity) context).isZalvaraCareSelected(), layerColor, cartDetails, totalAmount, ((PaymentModesActivity) context).getBoosterAmount(), ((PaymentModesActivity) context).getZalvaraCareAmount());
                    emiPaymentView.addLayout(emiExpandable);
                    refreshPaymentSummary(totalAmount, mop, false);
                    break;
            }

        }

        // Retries the downtime match in case applyDowntimeMops ran before modes was set. Once
        // warnings were applied this is skipped.
        if (!downtimeApplied) {
            applyDowntimeMops(downtimeMops);
        }
    }


    /**
     * Collapses the open section, sets the EMI arrow from its state with the same reversed order
     * as expandEmi, and scrolls the activity back to the credit-card tab.
     */
    void restoreSelectedMode() {

        if (currentSection != null) {
            currentSection.collapse();
        }
        if (emiExpandable.isExpanded()) {
            emiTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_emi_details, 0, R.drawable.arrow_down_svg, 0);
        } else {
            emiTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_emi_details, 0, R.drawable.arrow_up_svg, 0);
        }
        ((PaymentModesActivity) activity).scrollVerticallyToPosition(creditCardTab);
    }


    /**
     * Per-section listener. On collapse it resets that section's errors; on expand it widens the
     * section when downtime warnings were applied and scrolls its tab into view 200 ms later.
     */
    private class PaymentExpansionListener implements ExpandableLayout2.OnExpansionChangeListener {

        private final PaymentModesActivity activity;
        private final View sectionView;
        ExpandableLayout2 expandable;

        PaymentExpansionListener(PaymentModesActivity activity, View sectionView, ExpandableLayout2 expandable) {
            this.activity = activity;
            this.sectionView = sectionView;
            this.expandable = expandable;
        }

        /**
         * The section is checked again after the delay, so one that was closed within the 200 ms
         * is not scrolled to.
         */
        private void scrollToSection() {
            if (expandable.isExpanded()) {
                activity.scrollVerticallyToPosition(sectionView);
            }
        }

        /**
         * Compares against the outer class's section fields. PayPal, Paytm and EMI sections have
         * no reset branch, so collapsing them clears nothing.
         */
        public void onSectionCollapsed() {
            if (expandable.equals(creditCardExpandable)) {
                resetCreditCardErrors();
            } else if (expandable.equals(debitCardExpandable)) {
                resetDebitCardErrors();
            } else if (expandable.equals(netBankingExpandable)) {
                resetNetBankingErrors();
            } else if (expandable.equals(cashPickupExpandable)) {
                resetCashPickupErrors();
            } else if (expandable.equals(centerExpandable)) {
                resetCenterErrors();
            } else if (expandable.equals(cashPaymentExpandable)) {
                resetCashPaymentErrors();
            } else if (expandable.equals(payAtBankExpandable)) {
                resetPayAtBankErrors();
            } else if(expandable.equals(upiExpandable)){
                resetUpiErrors();
            }
        }

        public void onSectionExpanded() {
            // Once downtime warnings are applied, the expanded section gets MATCH_PARENT in both
            // directions so the added warning text has room.
            if (downtimeApplied) {
                expandable.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            new Handler().postDelayed(() -> scrollToSection(), 200);
        }

        /**
         * Only the fully collapsed and fully expanded states trigger work; intermediate animation
         * states are ignored.
         */
        @Override
        public void onExpansionChanged(float fraction, ExpandableLayout2.State state) {
            switch (state) {
                case COLLAPSED:
                    onSectionCollapsed();
                    break;
                case EXPANDED:
                    onSectionExpanded();
                    break;
            }
        }
    }

    /**
     * Forwards the OTP status to the pay-at-bank, centre and cash pickup views. The null checks
     * skip modes that were not bound.
     */
    public void setModesEnabled(boolean enabled) {
        if (payAtBankView != null) {
            payAtBankView.onOtpStatusChanged(enabled);
        }
        if (zalvaraCentreView != null) {
            zalvaraCentreView.onOtpStatusChanged(enabled);
        }
        if (cashPickupView != null) {
            cashPickupView.onOtpStatusChanged(enabled);
        }
    }

    /**
     * Collapses the open section, then gives the credit tab the up arrow when its section is not
     * expanded and the down arrow when it is.
     */
    private void updateCreditCardArrow() {
        if (currentSection != null) {
            currentSection.collapse();
        }
        if (!creditCardExpandable.isExpanded()) {
            creditCardTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.creditcard_svgnew, 0, R.drawable.arrow_up_svg, 0);
        } else {
            creditCardTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.creditcard_svgnew, 0, R.drawable.arrow_down_svg, 0);
        }
    }

    /**
     * Sets the credit tab's arrow to match the section's state. expandCreditCard posts this so it
     * runs after the toggle.
     */
    private void updateCardArrow() {
        if (creditCardExpandable.isExpanded()) {
            creditCardTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.creditcard_svgnew, 0, R.drawable.arrow_up_svg, 0);
        } else {
            creditCardTab.setCompoundDrawablesWithIntrinsicBounds(R.drawable.creditcard_svgnew, 0, R.drawable.arrow_down_svg, 0);
        }
    }

    /**
     * Renders the payable-amount text for one mode into its view. A null mop, or a null
     * cartDetails before bindPaymentModes, returns at once. autoRenew is applied only for Credit
     * Card, Debit Card and Net banking; the other categories pass false.
     */
    public void refreshPaymentSummary(String totalAmount, ModeOfPayment mop, boolean autoRenew) {
        if (mop == null || cartDetails == null) return ;
        Spannable text;
        switch (mop.getCategory()){
            case "Credit Card":{
                text = com.zalvara.android.ui.payment.pp2_modes.autoSubsciption.AutoSubscriptionTextKt.buildAutoSubscriptionText(mop.getAutoSubscriptionDetails(), totalAmount,cartDetails,autoRenew,this.context);
                // The delayed transition must start before setText so that the resulting layout
                // change inside the section is captured and animated.
                TransitionManager.beginDelayedTransition(creditCardExpandable);
                creditPayableAmountText.setText(text);
                break;
            }
            case "Debit Card":{
                text = com.zalvara.android.ui.payment.pp2_modes.autoSubsciption.AutoSubscriptionTextKt.buildAutoSubscriptionText(mop.getAutoSubscriptionDetails(), totalAmount,cartDetails,autoRenew,this.context);
                TransitionManager.beginDelayedTransition(debitCardExpandable);
                debitPayableAmountText.setText(text);
                break;

            }
            case "Doorstep Collection":{
                // Sub-views built in bindPaymentModes are null-checked in each case, so a category
                // whose mode was not bound is skipped after its text is built.
                text = com.zalvara.android.ui.payment.pp2_modes.autoSubsciption.AutoSubscriptionTextKt.buildAutoSubscriptionText(mop.getAutoSubscriptionDetails(), totalAmount,cartDetails,false,this.context);
                if(cashPickupView != null){
                    cashPickupView.setPayableAmount(text);
                }
                break;
            }
            case "Net banking":{
                text = com.zalvara.android.ui.payment.pp2_modes.autoSubsciption.AutoSubscriptionTextKt.buildAutoSubscriptionText(mop.getAutoSubscriptionDetails(), totalAmount,cartDetails,autoRenew,this.context);
                TransitionManager.beginDelayedTransition(debitCardExpandable);
                if(netBankingView != null){
                    netBankingView.setPayableAmount(text);
                }
                break;
            }
            case "PAYTM" :{
                text = com.zalvara.android.ui.payment.pp2_modes.autoSubsciption.AutoSubscriptionTextKt.buildAutoSubscriptionText(mop.getAutoSubscriptionDetails(), totalAmount,cartDetails,false,this.context);
                if(paytmModeView != null){
                    paytmModeView.setTotalPayable(text);
                }
                break;
            }
            case "Zalvara.com Centre" :{
                text = com.zalvara.android.ui.payment.pp2_modes.autoSubsciption.AutoSubscriptionTextKt.buildAutoSubscriptionText(mop.getAutoSubscriptionDetails(), totalAmount,cartDetails,false,this.context);
                if(zalvaraCentreView != null){
                    zalvaraCentreView.setPayableAmount(text);
                }
                break;
            }
            case "PayPal" : {
                text = com.zalvara.android.ui.payment.pp2_modes.autoSubsciption.AutoSubscriptionTextKt.buildAutoSubscriptionText(mop.getAutoSubscriptionDetails(), totalAmount,cartDetails,false,this.context);
                TransitionManager.beginDelayedTransition(debitCardExpandable);
                if(payPalModeView != null){
                    payPalModeView.setPayableAmount(text);
                }
                break;
            }
            case "UPI": {
                // UPI builds its text only when the handler exists. release is called on the
                // handler before the new total is set.
                if(upiPaymentHandler != null){
                    text = com.zalvara.android.ui.payment.pp2_modes.autoSubsciption.AutoSubscriptionTextKt.buildAutoSubscriptionText(mop.getAutoSubscriptionDetails(), totalAmount,cartDetails,false,this.context);
                    upiPaymentHandler.release();
                    upiPaymentHandler.setTotalAmount(text);
                }
                break;
            }
            case "Cash Payment":{
                // Cash payment never passes autoRenew, and its text goes to the CashPaymentMode
                // built in bindPaymentModes.
                text = com.zalvara.android.ui.payment.pp2_modes.autoSubsciption.AutoSubscriptionTextKt.buildAutoSubscriptionText(mop.getAutoSubscriptionDetails(), totalAmount,cartDetails,false,this.context);
                if (cashPaymentMode != null) {
                    cashPaymentMode.setPayableAmount(text);
                }
                break;
            }


        }
    }

}
