/*
 * Shows a full-width, bottom-anchored order summary for a chosen membership, lets the user add
 * optional profile-booster and ZalvaraCares amounts, and passes the result on to
 * PaymentModesActivity. The constructor shows the dialog and binds its views. bindSummary must
 * come next: it fills the rows, stores the booster and care amounts, and rebuilds totalValue from
 * the membership price. After that, each checkbox toggle in onCheckedChanged adjusts totalValue as
 * a running sum, refreshes the shown total and totalAmount, and posts a PaymentData on the
 * EventBus. onClick sends the selection as Intent extras, and the dismiss listener closes the
 * screen-time tracking that showSummaryDialog opened.
 */
package com.zalvara.android.payment.summary;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ProfileBooster;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ProfileBoosterProduct;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCareData;
import com.zalvara.android.data.network.soa_api.payment.Premium_memberships;
import com.zalvara.android.data.payment.PaymentData;
import com.zalvara.android.ui.payment.pp2_modes.PaymentModesActivity;
import com.zalvara.android.ui.payment.pptracking.PPEventType;
import com.zalvara.android.ui.payment.pptracking.InjectorHolder;
import com.zalvara.android.ui.payment.pptracking.PaymentEvent;
import com.zalvara.android.ui.payment.pptracking.PaymentEventTracker;
import com.zalvara.android.ui.payment.pptracking.PaymentPageType;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.tooltip.ToolTip;
import com.zalvara.android.utils.handlers.IInflateLayouts;
import com.zalvara.android.utils.tracking.FirebaseTracking;
import com.sikhshaadi.android.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as its own checkbox and click listener, so a single onCheckedChanged and a single onClick
 * switch on the view id to tell the two checkboxes and the three clickable views apart.
 */
public class OrderSummaryDialog implements IInflateLayouts, CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    Context context;
    private final String source;
    /**
     * Running total in display units. bindSummary sets it to the list or sale price and adds any
     * checked extras, and each toggle then adds or subtracts that extra's amount.
     */
    float totalValue = 0;

    /**
     * Set by the proceed button before it dismisses the dialog, so the dismiss listener can tell
     * proceeding apart from cancelling.
     */
    private boolean proceedClicked;

    PaymentEventTracker eventTracker;

    View rootView;
    String orderId;

    private LinearLayout discountCalcLayout;
    private RelativeLayout profileBoosterRow, zalvaraCaresRow;
    private TextView productNameText, priceText, savingsLabel, savingAmountText, discountedPriceText, profileBoosterAmountText, zalvaraCaresAmountText, totalAmountText, profileBoosterTitle,
        zalvaraCaresTitle;
    private ImageView profileBoosterTooltipIcon, zalvaraCaresTooltipIcon;
    private CheckBox profileBoosterCheckBox, zalvaraCaresCheckBox;
    private Button proceedButton;

    Premium_memberships selectedMembership;

    /**
     * The formatted total, with the currency symbol in front of the grouped whole-unit amount; it
     * is read back through getTotalAmount for the Intent extra.
     */
    public String totalAmount;
    private Dialog dialog;
    /**
     * boosterAmount and zalvaraCareAmount are numeric strings that Float.valueOf parses every time
     * the total changes, so they must stay parseable; both start at "0". boosterProductCode stays
     * empty unless a booster product matches the membership.
     */
    private String layerColor = "", currencySymbol, zalvaraCareAmount = "0", boosterAmount = "0", boosterProductCode = "";
    private boolean boosterSelected = false, zalvaraCareSelected = false, defaultZalvaraCares = false;

    private String refundTooltip = "";
    private String zalvaraCaresTooltip = "";

    /**
     * Shows the dialog at once. showSummaryDialog must run before bindViews because bindViews
     * looks up views in the rootView it inflates, and callers still need bindSummary before the
     * amounts mean anything.
     */
    public OrderSummaryDialog(Context context, String layer_color, boolean default_zalvara_cares, String refund_tooltip, String source) {
        this.context = context;
        layerColor = layer_color;
        defaultZalvaraCares = default_zalvara_cares;
        refundTooltip = refund_tooltip;
        this.source = source;
        showSummaryDialog();
        bindViews();
    }

    /**
     * Inflates the summary layout with no parent, wraps it in a cancelable dialog, and moves
     * screen-time tracking from the PP1 SOA page to the order summary. The window layout is set
     * after setContentView, and the dismiss listener is attached before show, so every dismissal,
     * including a cancel, ends the order-summary timing.
     */
    private void showSummaryDialog() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.payment_order_summary, null);

        eventTracker = InjectorHolder.getInjector().getTracker();
        dialog = new Dialog(context, R.style.Theme_Zalvara_MaterialDialogSheet);
        dialog.setContentView(rootView);
        dialog.setCancelable(true);

        eventTracker.trackEvent(new PaymentEvent.ScreenTimeTrackingEvents(PaymentPageType.PP1PageSoa.INSTANCE, PPEventType.EventEnd));
        eventTracker.trackEvent(new PaymentEvent.ScreenTimeTrackingEvents(PaymentPageType.OrderSummary.INSTANCE, PPEventType.EventStart));

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        dialog.setOnDismissListener(this::onDialogDismissed);
        dialog.show();
    }

    /**
     * Caches each view the other methods use. It must run against the current rootView before
     * bindSummary, onCheckedChanged or onClick touch these fields.
     */
    private void bindViews() {
        discountCalcLayout = rootView.findViewById(R.id.ll_discount_calc);
        profileBoosterRow = rootView.findViewById(R.id.rl_profile_booster);
        zalvaraCaresRow = rootView.findViewById(R.id.rl_zalvara_cares);
        productNameText = rootView.findViewById(R.id.tv_productname);
        priceText = rootView.findViewById(R.id.tv_price);
        savingsLabel = rootView.findViewById(R.id.tv_savings);
        savingAmountText = rootView.findViewById(R.id.tv_saving_amnt);
        discountedPriceText = rootView.findViewById(R.id.tv_discounted_price);
        profileBoosterAmountText = rootView.findViewById(R.id.tv_profile_booster_amnt);
        zalvaraCaresAmountText = rootView.findViewById(R.id.tv_zalvara_cares_amnt);
        profileBoosterTitle = rootView.findViewById(R.id.tv_profilebooster);
        zalvaraCaresTitle = rootView.findViewById(R.id.tv_shaadicare);
        totalAmountText = rootView.findViewById(R.id.tv_ttl_amount_currency);
        profileBoosterTooltipIcon = rootView.findViewById(R.id.img_tltp_prfl_booster);
        zalvaraCaresTooltipIcon = rootView.findViewById(R.id.img_tltp_zalvara_cares);
        profileBoosterCheckBox = rootView.findViewById(R.id.cb_add_prfl_booster);
        zalvaraCaresCheckBox = rootView.findViewById(R.id.cb_contribute_shaadicares);
        proceedButton = rootView.findViewById(R.id.btn_proceed);

        profileBoosterCheckBox.setOnCheckedChangeListener(this);
        zalvaraCaresCheckBox.setOnCheckedChangeListener(this);
        // This runs after the listeners are attached, so when the default is opted in,
        // setChecked(true) also fires onCheckedChanged and adds zalvaraCareAmount to totalValue. At
        // that point the amount is still its initial "0", so the total does not move.
        trackDefaultZalvaraCares(defaultZalvaraCares);

        zalvaraCaresTooltipIcon.setOnClickListener(this);
        profileBoosterTooltipIcon.setOnClickListener(this);
        proceedButton.setOnClickListener(this);
    }

    /**
     * Always ends the order-summary timing. Only when the user left without pressing proceed does
     * it restart timing for the generic PP1 page, since proceeding goes on to the payment modes
     * screen instead.
     */
    private void onDialogDismissed(DialogInterface dialogInterface) {
        eventTracker.trackEvent(new PaymentEvent.ScreenTimeTrackingEvents(PaymentPageType.OrderSummary.INSTANCE, PPEventType.EventEnd));

        if (!proceedClicked) {
            eventTracker.trackEvent(new PaymentEvent.ScreenTimeTrackingEvents(PaymentPageType.GenericPP1Page.INSTANCE, PPEventType.EventStart));
        }
    }

    /**
     * Sets the ZalvaraCares checkbox from the default and logs which default applied, as a
     * default_zalvara_cares Firebase event carrying opted_in or opted_out.
     */
    private void trackDefaultZalvaraCares(boolean default_zalvara_cares) {
        Bundle bundle = new Bundle();
        if (default_zalvara_cares) {
            bundle.putString("default_event_type", FirebaseTracking.ZALVARA_CARES_EVENT.opted_in.name());
            zalvaraCaresCheckBox.setChecked(true);
        } else {
            bundle.putString("default_event_type", FirebaseTracking.ZALVARA_CARES_EVENT.opted_out.name());
            zalvaraCaresCheckBox.setChecked(false);
        }
        FirebaseTracking.INSTANCE.trackEvent("default_zalvara_cares", bundle);
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * Ignores parent. It inflates and shows a fresh dialog and rebinds every view field to it, so
     * bindSummary has to be called again to fill the new views.
     */
    @Override
    public void addLayout(ViewGroup parent) {
        showSummaryDialog();
        bindViews();
    }

    /**
     * Fills the summary from the chosen membership and the booster and care data, and recomputes
     * totalValue from scratch instead of adding to the old sum. Example: a price of 1000 and a
     * sale price of 800 show a saving of 200 and start the total at 800; with the booster checked
     * at 150 and care unchecked, the total becomes 950. response and the objects nested in it must
     * be non-null, since they are dereferenced directly.
     */
    public void bindSummary(Premium_memberships selectedPremium, String symbol, ZalvaraCareData response) {
        this.selectedMembership = selectedPremium;
        this.currencySymbol = symbol;
        zalvaraCaresTooltip = response.getZalvaraCares().getTooltip_text();
        // Every amount below is prefixed with this formatted symbol, except the discounted price,
        // which uses the raw symbol parameter.
        currencySymbol = ZalvaraUtils.getFormattedCurrency(currencySymbol);
        float saleprice;
        String producttext = selectedPremium.getName();
        // A null subtext leaves just the name, with no trailing space.
        if (selectedPremium.getDuration_summary_subtext() != null) {
            producttext = producttext + " " + selectedPremium.getDuration_summary_subtext();
        }
        productNameText.setText(producttext);
        // Starts the total at the list price, and the discount branch replaces it with the sale
        // price. "%,.0f" groups thousands and rounds to whole units, so in an English locale
        // 12345.6 shows as "12,346".
        totalValue = Float.valueOf(selectedPremium.getPrice());
        priceText.setText(currencySymbol + String.format("%,.0f", Float.valueOf(selectedPremium.getPrice())));

        zalvaraCaresAmountText.setText(currencySymbol + zalvaraCareAmount);

        // Compared with ==. When equal, the discount block is hidden and the total stays at the
        // list price.
        if (selectedPremium.getSaleprice() == selectedPremium.getPrice()) {
            //No Discount Present
            discountCalcLayout.setVisibility(View.GONE);
        } else {
            discountCalcLayout.setVisibility(View.VISIBLE);
            // Here saleprice holds the saving, list price minus sale price, not the sale price
            // itself; 1000 and 800 give 200.
            saleprice = Float.valueOf(selectedPremium.getPrice()) - Float.valueOf(selectedPremium.getSaleprice());
            totalValue = Float.valueOf(selectedPremium.getSaleprice());
            discountedPriceText.setText(symbol + String.format("%,.0f", Float.valueOf(saleprice)));
            List<String> discounttext_replaced = new ArrayList<>();
            // getDiscount_text must be non-null; when it is empty, the savings label keeps its
            // layout text.
            if (!selectedPremium.getDiscount_text().isEmpty()) {
                List<String> discounttext = Collections.singletonList(selectedPremium.getDiscount_text());
                discounttext_replaced.add(ZalvaraUtils.replaceInrWithSymbol(discounttext.get(0)));
                savingsLabel.setText("Savings (" + discounttext_replaced.get(0) + ")");
            }
            savingAmountText.setText("- " + currencySymbol + String.format("%,.0f", Float.valueOf(saleprice)));
        }

        ProfileBooster profileBoosterObj = response.getProfileBooster();
        List<ProfileBoosterProduct> profileBoosterProducts = profileBoosterObj.getProfileBoosterProducts();
        // Matches booster products to the membership by product code, ignoring case. If several
        // match, the last one's amount, description and new product code win. With no match,
        // boosterAmount keeps its previous value and the row's visibility is left unchanged.
        for (int i = 0; i < profileBoosterProducts.size(); i++) {
            if (profileBoosterProducts.get(i).getProductCode().equalsIgnoreCase(selectedPremium.getProduct_code())) {
                boosterAmount = profileBoosterProducts.get(i).getAmount().toString();
                profileBoosterRow.setVisibility(View.VISIBLE);
                profileBoosterTitle.setText(profileBoosterObj.getDescription());
                profileBoosterAmountText.setText(profileBoosterProducts.get(i).getAmount().toString());
                boosterProductCode = profileBoosterProducts.get(i).getNewProductCode();
            }
        }

        // A ZalvaraCares amount of zero hides the row and keeps zalvaraCareAmount at its previous
        // value, which starts as "0".
        if (response.getZalvaraCares().getAmount().intValue() != 0) {
            // The check above uses intValue, so an amount below one, such as 0.5, truncates to
            // zero and the row is hidden.
            zalvaraCareAmount = response.getZalvaraCares().getAmount().toString();
            zalvaraCaresRow.setVisibility(View.VISIBLE);
            zalvaraCaresTitle.setText(response.getZalvaraCares().getHeader());
            zalvaraCaresAmountText.setText(zalvaraCareAmount);
        } else {
            zalvaraCaresRow.setVisibility(View.GONE);
        }

        // Checkbox state carries over from earlier binds or from the default set in bindViews, so
        // extras that are already checked are added to the fresh total here, not through
        // onCheckedChanged, and the selected flags are resynced to match.
        if (profileBoosterCheckBox.isChecked()) {
            totalValue = totalValue + Float.valueOf(boosterAmount);
            profileBoosterAmountText.setTextColor(Color.parseColor("#72727D"));
            boosterSelected = true;
        } else {
            boosterSelected = false;
        }
        // Overwrites the unformatted amount set in the loop with the symbol and the grouped
        // whole-unit amount; the care amount below is shown as its raw string instead.
        profileBoosterAmountText.setText(currencySymbol + String.format("%,.0f", Float.valueOf(boosterAmount)));

        if (zalvaraCaresCheckBox.isChecked()) {
            totalValue = totalValue + Float.valueOf(zalvaraCareAmount);
            zalvaraCaresAmountText.setTextColor(Color.parseColor("#72727D"));
            zalvaraCareSelected = true;
        } else {
            zalvaraCareSelected = false;
        }
        zalvaraCaresAmountText.setText(currencySymbol + zalvaraCareAmount);

        // totalAmount is taken from the shown text, so the Intent carries exactly what the user
        // saw. Unlike a toggle, no PaymentData is posted here.
        totalAmountText.setText(currencySymbol + String.format("%,.0f", Float.valueOf(totalValue)));
        totalAmount = totalAmountText.getText().toString();
        setTotalAmount(totalAmount);
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Checks the fields' isChecked() rather than the parameter; for these two boxes they agree.
     * Each toggle adds or subtracts the current amount string, so the sum relies on that amount
     * staying the same between checking and unchecking. For example, with a total of 800 and a
     * booster of 150, checking gives 950 and unchecking gives 800 again. Every change updates the
     * shown total, posts it as PaymentData on the default EventBus, and stores it in totalAmount.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.cb_add_prfl_booster:
                if (profileBoosterCheckBox.isChecked()) {
                    boosterSelected = true;
                    totalValue = totalValue + Float.valueOf(boosterAmount);
                    totalAmountText.setText(currencySymbol + String.format("%,.0f", Float.valueOf(totalValue)));
                    EventBus.getDefault().post(new PaymentData(totalAmountText.getText().toString()));
                    totalAmount = totalAmountText.getText().toString();
                    setTotalAmount(totalAmount);
                    profileBoosterAmountText.setTextColor(Color.parseColor("#72727D"));
                    profileBoosterTitle.setTextColor(Color.parseColor("#51505D"));
                } else {
                    boosterSelected = false;
                    profileBoosterAmountText.setTextColor(Color.parseColor("#b1b3b9"));
                    totalValue = totalValue - Float.valueOf(boosterAmount);
                    totalAmountText.setText(currencySymbol + String.format("%,.0f", Float.valueOf(totalValue)));
                    EventBus.getDefault().post(new PaymentData(totalAmountText.getText().toString()));
                    totalAmount = totalAmountText.getText().toString();
                    setTotalAmount(totalAmount);
                    profileBoosterTitle.setTextColor(Color.parseColor("#b1b3b9"));
                }
                break;
            case R.id.cb_contribute_shaadicares:
                if (zalvaraCaresCheckBox.isChecked()) {
                    zalvaraCareSelected = true;
                    totalValue = totalValue + Float.valueOf(zalvaraCareAmount);
                    totalAmountText.setText(currencySymbol + String.format("%,.0f", Float.valueOf(totalValue)));
                    EventBus.getDefault().post(new PaymentData(totalAmountText.getText().toString()));
                    totalAmount = totalAmountText.getText().toString();
                    setTotalAmount(totalAmount);
                    zalvaraCaresAmountText.setTextColor(Color.parseColor("#72727D"));
                    zalvaraCaresTitle.setTextColor(Color.parseColor("#51505D"));
                } else {
                    zalvaraCareSelected = false;
                    zalvaraCaresAmountText.setTextColor(Color.parseColor("#b1b3b9"));
                    totalValue = totalValue - Float.valueOf(zalvaraCareAmount);
                    totalAmountText.setText(currencySymbol + String.format("%,.0f", Float.valueOf(totalValue)));
                    EventBus.getDefault().post(new PaymentData(totalAmountText.getText().toString()));
                    totalAmount = totalAmountText.getText().toString();
                    setTotalAmount(totalAmount);
                    zalvaraCaresTitle.setTextColor(Color.parseColor("#b1b3b9"));
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_proceed:

                // Set before dismiss() so that onDialogDismissed does not restart PP1 timing.
                proceedClicked = true;
                Intent intent = new Intent(context, PaymentModesActivity.class);

                intent.putExtra("responseOrderid", orderId);
                intent.putExtra("source", source);
                intent.putExtra("layer_color", layerColor);

                // The booster's new product code replaces the membership code only when a booster
                // matched and is checked; otherwise the membership's own code is sent. Without a
                // membership, neither productcode nor discountcode is added.
                if (selectedMembership != null) {
                    if (!TextUtils.isEmpty(boosterProductCode) && boosterSelected) {
                        intent.putExtra("productcode", boosterProductCode);
                    } else {
                        intent.putExtra("productcode", selectedMembership.getProduct_code());
                    }
                    intent.putExtra("discountcode", selectedMembership.getDiscount_code());
                }
                // Sends the formatted total string and the raw amount strings, whether or not each
                // extra is selected.
                intent.putExtra("totalAmount", getTotalAmount());
                intent.putExtra("isBoosterSelected", boosterSelected);
                intent.putExtra("boosterAmount", boosterAmount);
                intent.putExtra("isZalvaraCareSelected", zalvaraCareSelected);
                intent.putExtra("zalvaraCareAmount", zalvaraCareAmount);
                intent.putExtra("refundTooltip", refundTooltip);
                // The activity starts before the dialog is dismissed, and the dismissal then ends
                // the order-summary timing.
                context.startActivity(intent);
                dialog.dismiss();

                break;
            case R.id.img_tltp_prfl_booster:
                // Shows a fixed tooltip layout anchored to the tapped icon, which closes on a
                // touch outside it.
                new ToolTip(context)
                    .setLayoutResourceId(R.layout.layout_tooltip_profile_booster)
                    .setGravity(Gravity.NO_GRAVITY)
                    .setBackgroundColor(context.getResources().getColor(in.dortarix.hypersdk.R.color.colorTextPrimary))
                    .setLocationByAttachedView(view)
                    .setTouchOutsideDismiss(true, view)
                    .setMatchParent(false)
                    .setMarginLeftAndRight(24, 14)
                    .show();
                break;
            case R.id.img_tltp_zalvara_cares:
                // Fills the tooltip layout with the text that bindSummary stored; that text stays
                // empty until bindSummary has run.
                new com.zalvara.android.utils.tooltip.ToolTip(context)
                    .setLayoutResourceId(R.layout.layout_tip_image_text, zalvaraCaresTooltip)
                    .setGravity(Gravity.NO_GRAVITY)
                    .setBackgroundColor(ContextCompat.getColor(context, in.dortarix.hypersdk.R.color.colorTextPrimary))
                    .setLocationByAttachedView(view)
                    .setTouchOutsideDismiss(true, view)
                    .setMatchParent(false)
                    .setStatusBarColorForPayment(layerColor)
                    .setMarginLeftAndRight(24, 14)
                    .setStatusBarColorTransparent()
                    .show();
                break;
        }
    }
}
