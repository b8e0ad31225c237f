package com.zalvara.android.ui.payment.pp2_modes.payatbank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.ui.payment.pp2_modes.ZalvaraWebViewActivity;
import com.zalvara.android.ui.payment.pp2_modes.k0.OtpController;
import com.zalvara.android.ui.payment.pp2_modes.l0.PayPalNavigator;
import com.zalvara.android.ui.payment.pp2_modes.l0.PayPalPresenter;
import com.zalvara.android.ui.payment.pp2_modes.l0.PayPalPresenterImpl;
import com.zalvara.android.utils.handlers.IInflateLayouts;
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2;
import com.sikhshaadi.android.R;

/**
 * Payment at a bank: the order is placed for this mode (confirmed by OTP when the mobile number is
 * a verified Indian one) and the payment page then shows how to pay at the bank.
 */
public class PayAtBankModeView implements IInflateLayouts, PayPalNavigator, View.OnClickListener, OtpController.OtpListener {

    private final Context context;
    private final IInflateLayouts parentLayout;
    private final String mopId;
    private final String paymentMode;
    private final boolean profileBooster;
    private final boolean zalvaraCare;

    private View rootView;
    private ExpandableLayout2 expandableLayout;
    private PayPalPresenter presenter;
    private OtpController otpController;
    private boolean otpRequired;

    LinearLayout placeOrderLayout;
    ViewGroup otpContainer;
    Button placeOrderButton;

    public PayAtBankModeView(Context context, IInflateLayouts parentLayout, String mopId, String paymentMode, boolean profileBooster, boolean zalvaraCare) {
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
        rootView = inflater.inflate(R.layout.payment_atbank_mode, null);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(rootView, 0);
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
        // The place-order request is the same as for the other web payment modes.
        presenter = new PayPalPresenterImpl(preferenceUtil, this);
        // The same rule as doorstep collection: a verified Indian mobile confirms by OTP unless
        // the OTP experiment is "A".
        otpRequired = "India".equalsIgnoreCase(AppPreferenceHelper.getInstance(context).getMobileCountry())
                && "Y".equalsIgnoreCase(preferenceUtil.getPreference("is_mobile_varified"))
                && !"A".equalsIgnoreCase(preferenceUtil.getPreference("otp_ab"));
        placeOrderLayout = rootView.findViewById(R.id.ll_placeorder);
        otpContainer = rootView.findViewById(R.id.otp);
        placeOrderButton = rootView.findViewById(R.id.btn_placeorder);
        placeOrderButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (otpRequired) {
            placeOrderLayout.setVisibility(View.GONE);
            otpContainer.setVisibility(View.VISIBLE);
            otpController = new OtpController(context, otpContainer, "", this);
        } else {
            onOtpVerified();
        }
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
    public void onOtpStateChanged() {
        expandableLayout.requestLayout();
        expandableLayout.invalidate();
        // Delayed so the OTP form is laid out before the layout measures its height.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                expandableLayout.expand();
            }
        }, 100);
    }

    @Override
    public void onOtpVerified() {
        presenter.placeOrder(mopId, paymentMode, profileBooster, zalvaraCare);
    }

    @Override
    public void openWebView(Bundle bundle) {
        Intent intent = new Intent(context, ZalvaraWebViewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
