/*
 * Builds the net banking form inside an ExpandableLayout2. addLayout inflates the form, colours
 * the pay button and requests the bank list, which fills a spinner whose first entry means no
 * bank. Choosing a bank, or receiving downtime data, checks the chosen bank against the down banks
 * and sets or clears the warning. The pay button checks that a bank is chosen and places the order
 * with this mode's parameters. Only a response with status 200 and an order id goes on to the
 * gateway with the bank's code. addLayout must run before setPayableAmount or any click, because
 * the views are found there.
 */
package com.zalvara.android.ui.payment.pp2_modes.netbanking;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.banks.NetBankingData;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.banks.NetbankingBank;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse;
import com.zalvara.android.data.network.soa_api.placeorder.PlaceOrderApi;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.ui.payment.pp2_modes.PaymentModesActivity;
import com.zalvara.android.ui.payment.pp2_modes.dortarix.PaymentSubmitter;
import com.zalvara.android.ui.payment.pp2_modes.downtimeaware.data.model.Bank;
import com.zalvara.android.ui.payment.pp2_modes.downtimeaware.data.model.DownTimeMOP;
import com.zalvara.android.ui.payment.pp2_modes.downtimeaware.ui.WarningTextView;
import com.zalvara.android.ui.payment.utils.PaymentContants;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.handlers.IInflateLayouts;
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2;
import com.sikhshaadi.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Net banking: the member picks a bank from the banks list, the order is placed for this mode and
 * the chosen bank's code goes to the Dortarix gateway, which opens the bank's page.
 */
public class NetBankingModeView implements IInflateLayouts, View.OnClickListener {

    private final Activity activity;
    private final Context context;
    /**
     * Sent as the order's MOP_ID; paymentMode goes out alongside it as MODE.
     */
    private final String mopId;
    private final String paymentMode;
    /**
     * This flag and zalvaraCare are sent in the order as the text "true" or "false".
     */
    private final boolean profileBooster;
    private final boolean zalvaraCare;
    /**
     * Parsed by applyLayerColor; null or empty leaves the button unchanged.
     */
    private final String layerColor;
    /**
     * Receives the order response and the chosen bank's code once the order is placed.
     */
    private final PaymentSubmitter paymentSubmitter;

    private View rootView;
    /**
     * The container given to addLayout; it is expanded again so errors and warnings fit.
     */
    private ExpandableLayout2 expandableLayout;
    private PreferenceUtil preferenceUtil;
    /**
     * Holds the banks in spinner order, shifted by one: spinner position p is banks.get(p - 1),
     * because position 0 is the prompt.
     */
    private final List<NetbankingBank> banks = new ArrayList<>();
    /** Banks that are down, by bank code, with their warning texts. */
    private List<Bank> downBanks = new ArrayList<>();

    /**
     * These views are found in addLayout and stay null until it runs.
     */
    Spinner bankSpinner;
    View bankUnderline;
    TextView bankErrorText;
    WarningTextView warningText;
    TextView payableAmountText;
    Button nextButton;
    ProgressBar progressBar;

    /**
     * Only stores its arguments; no view exists and no request is made until addLayout.
     */
    public NetBankingModeView(Activity activity, Context context, IInflateLayouts parentLayout, String mopId, String paymentMode,
                              boolean profileBooster, boolean zalvaraCare, String layerColor, PaymentSubmitter paymentSubmitter) {
        this.activity = activity;
        this.context = context;
        this.mopId = mopId;
        this.paymentMode = paymentMode;
        this.profileBooster = profileBooster;
        this.zalvaraCare = zalvaraCare;
        this.layerColor = layerColor;
        this.paymentSubmitter = paymentSubmitter;
    }

    @Override
    public void addLayout(ViewGroup container) {
        // The container must be an ExpandableLayout2, or this cast throws.
        expandableLayout = (ExpandableLayout2) container;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout params are set by hand on the next line.
        rootView = inflater.inflate(R.layout.netbanking, null);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Index 0 puts the form above any views the container already holds.
        container.addView(rootView, 0);
        // Must be set before loadBanks and placeOrder, which both hand it to the network manager;
        // placeOrder also reads the cart id from it.
        preferenceUtil = PreferenceUtil.getInstance(context);
        bankSpinner = rootView.findViewById(R.id.spnr_bank);
        bankUnderline = rootView.findViewById(R.id.view_city);
        bankErrorText = rootView.findViewById(R.id.tv_cityerror);
        warningText = rootView.findViewById(R.id.tv_mop_warning);
        payableAmountText = rootView.findViewById(R.id.txt_payable_amnt);
        nextButton = rootView.findViewById(R.id.btn_next);
        progressBar = rootView.findViewById(R.id.pb_button);
        nextButton.setOnClickListener(this);
        applyLayerColor();
        // Called last, after every view is found, because its callbacks fill bankSpinner and show
        // toasts.
        loadBanks();
    }

    /**
     * The pay button takes the plan page's layer colour; a missing or unreadable colour keeps the
     * button's own.
     */
    private void applyLayerColor() {
        if (TextUtils.isEmpty(layerColor)) {
            return;
        }
        try {
            nextButton.setBackgroundColor(Color.parseColor(layerColor));
        } catch (IllegalArgumentException e) {
            // not a colour: the button keeps its background
        }
    }

    /**
     * Requests the "netbanks" fieldset. A response with no data or no bank list leaves the spinner
     * as it was, with no message.
     */
    private void loadBanks() {
        HashMap<String, String> params = new HashMap<>();
        params.put("fieldset", "netbanks");
        new ZalvaraNetworkManager(preferenceUtil, new ZalvaraNetworkManager.RetrofitResponseListener<NetBankingData>() {
            @Override
            public void onSuccessResponse(NetBankingData netBankingData) {
                if (netBankingData.getData() != null && netBankingData.getData().getNetbanks() != null) {
                    showBanks(netBankingData.getData().getNetbanks());
                }
            }

            @Override
            public void onApiFailed(Throwable throwable) {
                // A failed call shows the generic error text.
                showError(AppConstants.SOMETHING_WENT_ERNG);
            }

            @Override
            public void onFailureResponse(SOARecommendationModel.Error error) {
                // A null error falls back to the generic text, which showError also uses for a
                // blank message.
                showError(error == null ? null : error.getMessage());
            }
        }).getBanksDetails(params);
    }

    /**
     * Clears the list before filling it, so a repeated load does not duplicate banks. For example,
     * banks A and B give the spinner entries [prompt, A, B].
     */
    private void showBanks(List<NetbankingBank> loaded) {
        banks.clear();
        banks.addAll(loaded);
        List<String> names = new ArrayList<>();
        // Position 0 stands for no bank chosen.
        names.add(context.getString(R.string.netbanking_select_bank));
        for (NetbankingBank bank : banks) {
            names.add(bank.getName());
        }
        ArrayAdapter<String> bankAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, names);
        bankAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        bankSpinner.setAdapter(bankAdapter);
        // Every selection re-checks the warning, including the prompt, which clears it.
        bankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showBankWarning();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private NetbankingBank getSelectedBank() {
        int position = bankSpinner.getSelectedItemPosition();
        // For example, position 2 gives banks.get(1). Position 0 (the prompt), and -1 when nothing
        // is selected, give null.
        return position > 0 ? banks.get(position - 1) : null;
    }

    /**
     * Net banking's downtime names the banks that are down; their warning shows while one of them
     * is the chosen bank.
     */
    public void showDownTimeWarning(DownTimeMOP downTime) {
        // A null bank list becomes an empty one, so no bank shows a warning.
        downBanks = downTime.getBanks() == null ? new ArrayList<Bank>() : downTime.getBanks();
        // Warnings can arrive before addLayout; they are shown once the view exists.
        if (rootView != null) {
            showBankWarning();
        }
    }

    /**
     * Takes the first down bank whose code equals the chosen bank's code, ignoring case, and shows
     * its text. No chosen bank, a chosen bank with a null code, or no match passes null to the
     * warning view.
     */
    private void showBankWarning() {
        NetbankingBank selected = getSelectedBank();
        String warning = null;
        if (selected != null) {
            for (Bank down : downBanks) {
                if (selected.getCode() != null && selected.getCode().equalsIgnoreCase(down.getBankCode())) {
                    warning = down.getText();
                    break;
                }
            }
        }
        warningText.setWarningText(warning);
        // An open section is measured again so the warning fits; a closed one stays closed.
        if (expandableLayout.isExpanded()) {
            expandLayout();
        }
    }

    /**
     * payableAmountText is set in addLayout, so this must come after it.
     */
    public void setPayableAmount(Spannable payableAmount) {
        payableAmountText.setText(payableAmount);
    }

    private void expandLayout() {
        // Asks for a new measure and redraw before the delayed expand below.
        expandableLayout.requestLayout();
        expandableLayout.invalidate();
        // Delayed so the new views are laid out before the layout measures its height.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                expandableLayout.expand();
            }
        }, 100);
    }

    @Override
    public void onClick(View view) {
        // Only the pay button is handled; any other view using this listener is ignored.
        if (view.getId() != R.id.btn_next) {
            return;
        }
        NetbankingBank selected = getSelectedBank();
        // With no bank chosen, the error text shows, the underline takes the pending colour and
        // the section expands again to fit the message; no order is placed.
        if (selected == null) {
            bankErrorText.setText(R.string.netbanking_select_bank_error);
            bankErrorText.setVisibility(View.VISIBLE);
            bankUnderline.setBackgroundColor(context.getResources().getColor(R.color.nav_circular_notify_pending));
            expandLayout();
            return;
        }
        // A valid choice hides any earlier error and restores the underline colour.
        bankErrorText.setVisibility(View.GONE);
        bankUnderline.setBackgroundColor(context.getResources().getColor(R.color.spinner_underline));
        // Only the bank's code goes forward; its name is not sent.
        placeOrder(new BankDetailsModel(selected.getCode()));
    }

    /**
     * Places the order for this mode and routes the reply. From here the pay button is replaced by
     * the progress bar until a callback turns loading off; each of the three callbacks does.
     */
    private void placeOrder(final BankDetailsModel bankDetails) {
        setLoading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put(PlaceOrderApi.CONTENT_TYPE, "application/x-www-form-urlencoded");
        // The cart id comes from the stored "cartId" preference.
        params.put(PlaceOrderApi.CART_ID, preferenceUtil.getPreference("cartId"));
        params.put(PlaceOrderApi.MOP_ID, mopId);
        params.put(PlaceOrderApi.MODE, paymentMode);
        params.put(PlaceOrderApi.OS, AppConstants.OS);
        params.put(PlaceOrderApi.PLATFORM, "android");
        params.put(PlaceOrderApi.APPVER, "9.1.2");
        params.put(PlaceOrderApi.PROFILE_BOOSTER, "" + profileBooster);
        params.put(PlaceOrderApi.ZALVARA_CARE, "" + zalvaraCare);
        params.put(PlaceOrderApi.ERROR_URL, "http://native_app_fake_url/cancel");
        params.put(PlaceOrderApi.VENDOR_SDK_VERSION, "2.0.0-7");
        new ZalvaraNetworkManager(preferenceUtil, new ZalvaraNetworkManager.RetrofitResponseListener<PaymentResponse>() {
            @Override
            public void onSuccessResponse(PaymentResponse response) {
                setLoading(false);
                Integer statusCode = response.getData().getStatusCode();
                // Only status 200 together with a non-empty order id reaches the gateway. For
                // example, status 200 with no order id falls through to the error branches.
                if (statusCode != null && statusCode == 200 && !TextUtils.isEmpty(response.getData().getOrderId())) {
                    submitToGateway(response, bankDetails);
                } else if (response.getData().getError() != null) {
                    showError(response.getData().getError().getErrorMsg());
                } else {
                    showError(null);
                }
            }

            @Override
            public void onApiFailed(Throwable throwable) {
                // Loading ends before the toast, so the member can press pay again.
                setLoading(false);
                showError(null);
            }

            @Override
            public void onFailureResponse(SOARecommendationModel.Error error) {
                setLoading(false);
                showError(error == null ? null : error.getMessage());
            }
        }).getPlaceorderDetails(params);
    }

    /**
     * Like the card payments: the action bar is hidden and the request is marked as net banking's,
     * so the activity can route the Dortarix result.
     */
    private void submitToGateway(PaymentResponse response, BankDetailsModel bankDetails) {
        ((PaymentModesActivity) activity).getSupportActionBar().hide();
        // Set before the submit call, so the marker is in place before the gateway starts.
        PaymentModesActivity.dortarixRequestedBy = PaymentContants.DortarixRequestedBy.Netbanking;
        // Hands over the order response and the chosen bank's code.
        paymentSubmitter.submitBankDetails(response, bankDetails);
    }

    /**
     * Swaps the button for the progress bar while a request runs. Disabling the button as well as
     * hiding it blocks a second order from it.
     */
    private void setLoading(boolean isLoading) {
        nextButton.setEnabled(!isLoading);
        nextButton.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * A blank message shows the generic error.
     */
    private void showError(String message) {
        // Null and empty both count as blank; the toast is short.
        Toast.makeText(context, TextUtils.isEmpty(message) ? AppConstants.SOMETHING_WENT_ERNG : message, Toast.LENGTH_SHORT).show();
    }
}
