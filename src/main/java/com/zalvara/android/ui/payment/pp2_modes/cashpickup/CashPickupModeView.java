/*
 * Builds and drives the cash-pickup payment form inside an expandable parent. addLayout inflates
 * the form, creates the presenter, requests pickup cities and binds the views. The next button
 * checks name, contact, address and city, and when all pass it either opens the OTP panel (when
 * otpRequired is set) or places the order directly; onOtpVerified also places the order. The
 * presenter calls back into showCities and openPaymentPage. openPaymentPage starts the web view
 * activity with the order bundle.
 */
package com.zalvara.android.ui.payment.pp2_modes.cashpickup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.pickupcities.PickupCity;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.ui.payment.pp2_modes.PaymentModesLayout;
import com.zalvara.android.ui.payment.pp2_modes.ZalvaraWebViewActivity;
import com.zalvara.android.ui.payment.pp2_modes.k0.OtpController;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.handlers.IInflateLayouts;
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2;
import com.sikhshaadi.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CashPickupModeView implements IInflateLayouts, CashPickupCallbacks, View.OnClickListener, OtpController.OtpListener {


    Context context;
    ViewGroup otpContainer;
    View rootView;
    ArrayAdapter<String> cityAdapter;
    EditText addressEditText;
    TextInputEditText nameEditText;
    TextInputLayout contactLayout;
    TextInputLayout nameLayout;
    TextInputEditText contactEditText;
    Spinner citySpinner;
    PreferenceUtil preferences;
    LinearLayout placeOrderLayout;
    TextView cityErrorText;
    TextView addressErrorText;
    TextView minLengthText;
    TextView payableAmountText;
    Button nextButton;
    /**
     * Cast to PaymentModesLayout when validation fails, so it must be that type for the error path
     * to work.
     */
    IInflateLayouts host;
    /**
     * paymentMode and mopId are passed through unchanged to the presenter's placeOrder.
     */
    String paymentMode;
    String mopId;
    View monthView;
    /**
     * The parent handed to addLayout; it is re-expanded after OTP state changes and sized to the
     * OTP panel once its slide-in ends.
     */
    private ExpandableLayout2 expandableLayout;

    CashPickupPresenter presenter;
    /**
     * Holds the spinner entries with the "Select City" placeholder at index 0.
     */
    private List<String> cityNames;
    boolean profileBooster;
    boolean zalvaraCare;

    private OtpController otpController;
    private boolean otpRequired;

    /**
     * Touches no views; addLayout must run before any other method, since all view and preference
     * fields are set there.
     */
    public CashPickupModeView(Context context, IInflateLayouts host, String mopId, String paymentMode, boolean profileBooster, boolean zalvaraCare) {
        this.context = context;
        this.host = host;
        this.mopId = mopId;
        this.paymentMode = paymentMode;
        this.profileBooster = profileBooster;
        this.zalvaraCare = zalvaraCare;
    }

    /**
     * Reads preferences, so it must run after addLayout has set the preferences field.
     */
    private void bindViews() {
        placeOrderLayout = rootView.findViewById(R.id.ll_placeorder);
        otpContainer = rootView.findViewById(R.id.otp);

        nameLayout = rootView.findViewById(R.id.text_name_layout);
        contactLayout = rootView.findViewById(R.id.contact_number_layout);

        nameEditText = rootView.findViewById(R.id.et_name);
        nameEditText.setText(preferences.getPreference("logger_display_name"));

        contactEditText = rootView.findViewById(R.id.et_contactnumber);
        contactEditText.setText(preferences.getPreference("logger_mobile"));
        setupPhoneFilter();

        // OTP is required only when the mobile country is India, "is_mobile_varified" is "Y" and
        // "otp_ab" is not "A"; for example an India number with flag "Y" and otp_ab "B" needs OTP,
        // and the contact field is then locked.
        if("India".equalsIgnoreCase(AppPreferenceHelper.getInstance(context).getMobileCountry())
                && "Y".equalsIgnoreCase(preferences.getPreference("is_mobile_varified")) && !"A".equalsIgnoreCase(preferences.getPreference("otp_ab"))){
            otpRequired = true;
            contactLayout.setEnabled(false);
        }else{
            otpRequired = false;
        }

        addressEditText = rootView.findViewById(R.id.et_address);
        nextButton = rootView.findViewById(R.id.btn_next);
        minLengthText = rootView.findViewById(R.id.tv_minium_length);
        addressErrorText = rootView.findViewById(R.id.tv_addresserror);

        citySpinner = rootView.findViewById(R.id.spnr_city);
        // Hides the soft keyboard when the spinner is touched; returning false lets the spinner
        // still handle the touch and open its list.
        citySpinner.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                // Assumes the context is an Activity.
                View focusedView = ((Activity) context).getCurrentFocus();
                // Falls back to a fresh View so getWindowToken has an object to call on when
                // nothing holds focus.
                if (focusedView == null) {
                    focusedView = new View(context);
                }
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                return false;
            }
        });

        cityErrorText = rootView.findViewById(R.id.tv_cityerror);
        payableAmountText = rootView.findViewById(R.id.txt_payable_amnt);
        monthView = rootView.findViewById(R.id.view_month);
        nextButton.setOnClickListener(this);
    }

    /**
     * Swaps the place-order form for the OTP panel with slide animations and builds a new
     * OtpController from the payable amount text as it reads at this moment.
     */
    private void showOtpScreen() {

        hideKeyboard();
        Animation in = AnimationUtils.loadAnimation(context, R.anim.slide_in_left);
        Animation out = AnimationUtils.loadAnimation(context, R.anim.slide_slow_out_left);

        placeOrderLayout.startAnimation(out);
        placeOrderLayout.setVisibility(View.GONE);
        otpContainer.startAnimation(in);
        otpContainer.setVisibility(View.VISIBLE);

        in.setAnimationListener(new Animation.AnimationListener() {
           @Override
           public void onAnimationStart(Animation animation) {

           }

           @Override
           public void onAnimationEnd(Animation animation) {
               // The OTP panel's height is only known once it has been laid out, so the parent is
               // resized here, after the slide-in ends.
               expandLayout();
               expandableLayout.setLayoutSize(otpContainer.getHeight());
           }

           @Override
           public void onAnimationRepeat(Animation animation) {

           }
        });


        otpController = new OtpController(context, otpContainer, payableAmountText.getText().toString(), this);

    }

    /**
     * The first filter rejects the whole inserted text if any character is not a digit, '+' or
     * '-': returning "" drops the insertion and null keeps it. For example pasting "98-76" is
     * accepted but "98 76" is dropped entirely.
     */
    private void setupPhoneFilter() {
        InputFilter filter1 = new InputFilter() {

            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!Character.isDigit(source.charAt(i))) {
                        if (!"+".equalsIgnoreCase(String.valueOf(source.charAt(i))) &&
                                !"-".equalsIgnoreCase(String.valueOf(source.charAt(i)))){
                          return "";
                        }
                    }
                }
                return null;
            }
        };

        // Caps the contact field at 15 characters, counting any '+' and '-' characters.
        InputFilter.LengthFilter filter2 = new InputFilter.LengthFilter(15);

        contactEditText.setFilters(new InputFilter[] {filter1, filter2});
    }

    @Override
    public void onOtpStateChanged() {
        // Re-runs the expand so the parent fits the OTP panel's new content.
        expandLayout();
    }

    /**
     * The parent must be an ExpandableLayout2 or the cast throws; the form is inserted as its
     * first child.
     */
    @Override
    public void addLayout(ViewGroup parentView) {
        this.expandableLayout = (ExpandableLayout2)parentView;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = layoutInflater.inflate(R.layout.cash_pickup_mode, null);
        // The layout is inflated with a null root, so its layout params are set by hand here.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        parentView.addView(this.rootView, 0);

        this.preferences = PreferenceUtil.getInstance(context);
        presenter = new CashPickupPresenterImpl(preferences, this);
        // showCities uses citySpinner, which bindViews sets below, so this relies on the city
        // response arriving after addLayout returns.
        presenter.loadPickupCities();
        bindViews();
    }

    @Override
    public void openPaymentPage(Bundle bundle) {
        Intent intent = new Intent(context, ZalvaraWebViewActivity.class);
        intent.putExtras(bundle);
        this.context.startActivity(intent);
    }

    /**
     * Frequently used cities come first, then the rest, each group sorted by String order, with
     * "Select City" put at the top. For example A(1), C(0), B(1) gives Select City, A, B, C.
     * Cities whose flag is neither 0 nor 1 are left out.
     */
    @Override
    public void showCities(List<PickupCity> cities) {
        cityNames = new ArrayList<>();
        List<String> tempNotFrequentlyUsed = new ArrayList<>();

        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getFrequentlyUse() == 0) {
                tempNotFrequentlyUsed.add(cities.get(i).getDisplayName());
            }
        }

        List<String> tempFrequentlyUsed = new ArrayList<>();
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getFrequentlyUse() == 1) {
                tempFrequentlyUsed.add(cities.get(i).getDisplayName());
            }
        }

        Collections.sort(tempFrequentlyUsed);
        Collections.sort(tempNotFrequentlyUsed);

        cityNames.addAll(tempFrequentlyUsed);
        cityNames.addAll(tempNotFrequentlyUsed);
        cityNames.add(0, "Select City");

        cityAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, cityNames);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        citySpinner.setAdapter(cityAdapter);
    }


    @Override
    public void onOtpVerified() {
        // Reads the current field values; onClick also calls this directly when OTP is not
        // required.
        presenter.placeOrder(citySpinner.getSelectedItem().toString(), nameEditText.getText().toString(),
                contactEditText.getText().toString(), addressEditText.getText().toString(), mopId, paymentMode, profileBooster, zalvaraCare);
    }

    /* hiding keyboard */
    void hideKeyboard() {
        View view = ((Activity) context).getCurrentFocus();
        if (view == null) {
            view = new View(context);
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Does nothing until showOtpScreen has created the OTP controller.
     */
    public void onOtpStatusChanged(boolean isVisible) {
        if (otpController != null) {
            otpController.setTimerVisible(isVisible);
        }
    }

    void expandLayout(){
        // The layout is requested and invalidated first, and the expand is posted 100 ms later so
        // it runs after the new size has had a chance to be measured.
        expandableLayout.requestLayout();
        expandableLayout.invalidate();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                expandableLayout.expand();
            }
        }, 100);
    }

    /**
     * payableAmountText is bound in bindViews, so this must be called after addLayout;
     * showOtpScreen copies its text into the OtpController.
     */
    public void setPayableAmount(Spannable payableAmount) {
        this.payableAmountText.setText(payableAmount);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Every check runs even after an earlier one fails, so all invalid fields show their
            // errors together.
            case R.id.btn_next:
                boolean hasError = false;
                if (TextUtils.isEmpty(nameEditText.getText().toString().trim())) {
                    nameLayout.setError("Please enter Name.");
                    hasError = true;
                } else if (!(ZalvaraUtils.isValidUsername(nameEditText.getText().toString()))) {
                    nameLayout.setError("Please enter valid Name.");
                    hasError = true;
                } else {
                    nameLayout.setError(null);
                }

                if (TextUtils.isEmpty(contactEditText.getText())) {
                    contactLayout.setError("Please enter a valid contact number.");
                    hasError = true;
                } else if (contactEditText.getText().length() < 10) {
                    contactLayout.setError("Please enter a valid contact number.");
                    hasError = true;
                } else {
                    contactLayout.setError(null);
                }

                // The address needs at least 11 characters; a 10-character address shows the error
                // and hides the minimum-length hint.
                if (addressEditText.getText().length() < 11) {
                    addressEditText.setBackgroundResource(R.drawable.box_red);
                    minLengthText.setVisibility(View.GONE);
                    addressErrorText.setVisibility(View.VISIBLE);
                    hasError = true;
                } else {
                    addressEditText.setBackgroundResource(R.drawable.box_dark_grey);

                    minLengthText.setVisibility(View.VISIBLE);
                    addressErrorText.setVisibility(View.GONE);
                }

                // Position 0 is the "Select City" placeholder added in showCities.
                if (citySpinner.getSelectedItemPosition() == 0) {
                    cityErrorText.setVisibility(View.VISIBLE);
                    monthView.setBackgroundColor(context.getResources().getColor(R.color.design_textinput_error_color));
                    hasError = true;
                } else {
                    cityErrorText.setVisibility(View.GONE);
                    monthView.setBackgroundColor(context.getResources().getColor(in.dortarix.hypersdk.R.color.colorTextSecondary));
                }

                if (!hasError) {
                    if (otpRequired) {
                        showOtpScreen();
                    }else {
                        onOtpVerified();
                    }

                } else {
                    ((PaymentModesLayout) host).scheduleCashPickupExpand();
                }
                break;
        }
    }
}
