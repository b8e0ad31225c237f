/*
 * Builds the centre payment section inside an expandable container and drives it through the
 * collection centre presenter. addLayout must run first: it inflates the view, creates the
 * presenter and decides whether OTP is needed. initViews then asks the presenter for the centres
 * in India, and they come back through showCollectionCentres. Picking a city swaps in a fresh
 * centre adapter. The Next click checks the city and centre, then either opens the OTP form or
 * calls onOtpVerified straight away, which places the order at the chosen centre.
 */
package com.zalvara.android.ui.payment.pp2_modes.centre;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CollectionCentre;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.ui.payment.pp2_modes.CenterListAdapter;
import com.zalvara.android.ui.payment.pp2_modes.ZalvaraWebViewActivity;
import com.zalvara.android.ui.payment.pp2_modes.collectioncentre.CollectionCentrePresenter;
import com.zalvara.android.ui.payment.pp2_modes.collectioncentre.CollectionCentreView;
import com.zalvara.android.ui.payment.pp2_modes.k0.OtpController;
import com.zalvara.android.utils.handlers.IInflateLayouts;
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2;
import com.sikhshaadi.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Payment at a centre in India: the member picks a city and one of its centres, confirms by OTP
 * when the mobile number is a verified Indian one, and the order is placed at that centre.
 */
public class ZalvaraCentreModeView implements IInflateLayouts, CollectionCentreView, View.OnClickListener, OtpController.OtpListener {

    private final Context context;
    private final IInflateLayouts parentLayout;
    /**
     * Passed unchanged to the presenter when the order is placed, along with the booster and care
     * flags.
     */
    private final String mopId;
    private final String paymentMode;
    private final boolean profileBooster;
    private final boolean zalvaraCare;

    /**
     * Created in addLayout; every view field below is looked up from it in initViews, so none of
     * them is set before addLayout runs.
     */
    private View rootView;
    private ExpandableLayout2 expandableLayout;
    private CollectionCentrePresenter presenter;
    private PreferenceUtil preferenceUtil;
    /**
     * Rebuilt for each city picked and set to null for the placeholder; its selected centre is
     * what onClick checks and onOtpVerified sends.
     */
    private CenterListAdapter centreAdapter;
    /**
     * Only created once the OTP form is shown, so onOtpStatusChanged does nothing before then.
     */
    private OtpController otpController;
    /**
     * Worked out once in addLayout; later changes to the stored preferences are not picked up by
     * this section.
     */
    private boolean otpRequired;

    LinearLayout placeOrderLayout;
    ViewGroup otpContainer;
    Spinner citySpinner;
    View cityView;
    TextView cityErrorText;
    TextView addressLabel;
    RecyclerView addressList;
    TextView errorText;
    TextView payableAmountText;
    Button nextButton;

    /**
     * Only stores its arguments; nothing is inflated or loaded until addLayout is called.
     */
    public ZalvaraCentreModeView(Context context, IInflateLayouts parentLayout, String mopId, String paymentMode, boolean profileBooster, boolean zalvaraCare) {
        this.context = context;
        this.parentLayout = parentLayout;
        this.mopId = mopId;
        this.paymentMode = paymentMode;
        this.profileBooster = profileBooster;
        this.zalvaraCare = zalvaraCare;
    }

    @Override
    public void addLayout(ViewGroup container) {
        // The container must be an ExpandableLayout2, or this cast throws.
        expandableLayout = (ExpandableLayout2) container;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the layout root's own size attributes are not applied; the
        // next line gives it full width and its natural height instead.
        rootView = inflater.inflate(R.layout.zalvara_center_mode, null);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Index 0 puts this section above anything the container already holds.
        container.addView(rootView, 0);
        preferenceUtil = PreferenceUtil.getInstance(context);
        presenter = new CollectionCentrePresenter(preferenceUtil, this, profileBooster, zalvaraCare);
        // The same rule as doorstep collection: a verified Indian mobile confirms by OTP unless
        // the OTP experiment is "A".
        otpRequired = "India".equalsIgnoreCase(AppPreferenceHelper.getInstance(context).getMobileCountry())
                && "Y".equalsIgnoreCase(preferenceUtil.getPreference("is_mobile_varified"))
                && !"A".equalsIgnoreCase(preferenceUtil.getPreference("otp_ab"));
        initViews();
    }

    private void initViews() {
        placeOrderLayout = rootView.findViewById(R.id.ll_placeorder);
        otpContainer = rootView.findViewById(R.id.otp);
        citySpinner = rootView.findViewById(R.id.spnr_city);
        cityView = rootView.findViewById(R.id.view_city);
        cityErrorText = rootView.findViewById(R.id.tv_cityerror);
        addressLabel = rootView.findViewById(R.id.tv_address);
        addressList = rootView.findViewById(R.id.rv_address);
        errorText = rootView.findViewById(R.id.tv_error);
        payableAmountText = rootView.findViewById(R.id.txt_payable_amnt);
        nextButton = rootView.findViewById(R.id.btn_next);
        nextButton.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        addressList.setLayoutManager(layoutManager);
        addressList.addItemDecoration(new DividerItemDecoration(addressList.getContext(), layoutManager.getOrientation()));
        // The centre list arrives later through showCollectionCentres; until then the city spinner
        // has no adapter.
        presenter.loadCollectionCentres("India");
    }

    @Override
    public void showCollectionCentres(final List<CollectionCentre> centres) {
        // Collects each distinct city once, using an exact, case-sensitive match, before sorting.
        // For example, centres in Pune, Delhi and Pune give Delhi, Pune, and the placeholder then
        // makes City, Delhi, Pune.
        List<String> cities = new ArrayList<>();
        for (CollectionCentre centre : centres) {
            if (!cities.contains(centre.getCity())) {
                cities.add(centre.getCity());
            }
        }
        Collections.sort(cities);
        // Position 0 stands for no city chosen.
        cities.add(0, "City");
        ArrayAdapter<String> cityAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, cities);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        citySpinner.setAdapter(cityAdapter);
        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Going back to the placeholder drops the previous city's centres and their
                // selection, so a later Next fails the centre check again.
                if (position == 0) {
                    clearAddresses();
                } else {
                    // Matches centres to the chosen city ignoring case, so rows stored as "pune"
                    // and "Pune" both belong to the spinner's "Pune".
                    List<CollectionCentre> inCity = new ArrayList<>();
                    for (CollectionCentre centre : centres) {
                        if (centre.getCity().equalsIgnoreCase(citySpinner.getSelectedItem().toString())) {
                            inCity.add(centre);
                        }
                    }
                    showAddresses(inCity);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Also resets the list border to the neutral box, so a red box left from a failed submit does
     * not stay behind.
     */
    private void clearAddresses() {
        errorText.setVisibility(View.GONE);
        addressList.setVisibility(View.GONE);
        addressLabel.setVisibility(View.GONE);
        centreAdapter = null;
        addressList.setAdapter(null);
        addressList.setBackgroundResource(R.drawable.box_dark_grey);
    }

    /**
     * Each call builds a new adapter, so a centre picked under another city is not carried over.
     */
    private void showAddresses(List<CollectionCentre> centres) {
        addressList.setVisibility(View.VISIBLE);
        addressLabel.setVisibility(View.VISIBLE);
        centreAdapter = new CenterListAdapter(centres, context);
        addressList.setAdapter(centreAdapter);
        expandLayout();
    }

    /**
     * Called whenever the section grows or shrinks (centres shown, errors shown, OTP form
     * changes), so the expandable container resizes to fit.
     */
    private void expandLayout() {
        expandableLayout.requestLayout();
        expandableLayout.invalidate();
        // Delayed so the new rows are laid out before the layout measures its height.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                expandableLayout.expand();
            }
        }, 100);
    }

    /**
     * Shown in the place-order form; showOtpForm also passes this text to the OTP form, so it
     * should be set before Next is pressed.
     */
    public void setPayableAmount(Spannable payableAmount) {
        payableAmountText.setText(payableAmount);
    }

    /**
     * The OTP form's resend timer follows whether the payment modes are enabled.
     */
    public void onOtpStatusChanged(boolean isVisible) {
        if (otpController != null) {
            otpController.setTimerVisible(isVisible);
        }
    }

    @Override
    public void openPaymentPage(Bundle bundle) {
        Intent intent = new Intent(context, ZalvaraWebViewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Only the Next button is given this listener, and the id check ignores any other view.
        if (view.getId() != R.id.btn_next) {
            return;
        }
        // Both checks run even when the first one fails, so each field shows its own error at
        // once. For example, with no city and no centre chosen, the city error, the red centre box
        // and the centre error text all appear together.
        boolean isFormValid = true;
        if (citySpinner.getSelectedItemPosition() == 0) {
            cityErrorText.setVisibility(View.VISIBLE);
            cityView.setBackgroundColor(context.getResources().getColor(R.color.nav_circular_notify_pending));
            isFormValid = false;
        } else {
            cityErrorText.setVisibility(View.GONE);
            cityView.setBackgroundColor(context.getResources().getColor(R.color.spinner_underline));
        }
        if (centreAdapter == null || centreAdapter.getSelectedCentre() == null) {
            addressList.setBackgroundResource(R.drawable.box_red);
            errorText.setVisibility(View.VISIBLE);
            isFormValid = false;
        } else {
            addressList.setBackgroundResource(R.drawable.box_dark_grey);
            errorText.setVisibility(View.GONE);
        }
        // An invalid form only re-expands the section so the new error lines fit; nothing is sent.
        if (!isFormValid) {
            expandLayout();
        } else if (otpRequired) {
            showOtpForm();
        } else {
            // Without OTP, onOtpVerified is called directly, so the order goes out right after the
            // checks pass.
            onOtpVerified();
        }
    }

    private void showOtpForm() {
        // The place-order form is hidden while the OTP form takes its place; the controller gets
        // the payable amount text as it is shown at this moment.
        placeOrderLayout.setVisibility(View.GONE);
        otpContainer.setVisibility(View.VISIBLE);
        otpController = new OtpController(context, otpContainer, payableAmountText.getText().toString(), this);
    }

    @Override
    public void onOtpStateChanged() {
        expandLayout();
    }

    @Override
    public void onOtpVerified() {
        presenter.placeOrder(citySpinner.getSelectedItem().toString(),
                centreAdapter.getSelectedCentre().getId().toString(), mopId, paymentMode, profileBooster, zalvaraCare);
    }
}
