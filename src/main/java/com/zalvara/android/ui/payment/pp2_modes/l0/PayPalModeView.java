/*
 * Shows the PayPal payment option and starts checkout. addLayout inflates the layout into the
 * given container, creates the presenter and wires the pay button. A tap on pay tracks an
 * analytics event and passes the mop id, mode and two flags from the constructor to the presenter.
 * The presenter then calls openWebView, which opens ZalvaraWebViewActivity. Views are found only
 * in addLayout, so it must run before showWarning or setPayableAmount.
 */
package com.zalvara.android.ui.payment.pp2_modes.l0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.ui.payment.pp2_modes.ZalvaraWebViewActivity;
import com.zalvara.android.ui.payment.pp2_modes.downtimeaware.data.model.DownTimeMOP;
import com.zalvara.android.ui.payment.pp2_modes.downtimeaware.ui.WarningTextView;
import com.zalvara.android.utils.handlers.IInflateLayouts;
import com.zalvara.android.utils.tracking.FirebaseTracking;
import com.sikhshaadi.android.R;

public class PayPalModeView implements IInflateLayouts, PayPalNavigator {


    Context context;
    PreferenceUtil preferenceUtil;
    Button payButton;
    TextView payableAmountView;
    WarningTextView warningView;

    View view;

    IInflateLayouts parentInflater;

    PayPalPresenter presenter;

    String mopId;
    String mode;
    boolean profileBooster;
    boolean zalvaraCare;

    public PayPalModeView(Context context, IInflateLayouts parentInflater, String mopId, String mode, boolean profileBooster, boolean zalvaraCare) {
        this.context = context;
        this.parentInflater = parentInflater;
        this.mopId = mopId;
        this.mode = mode;
        this.profileBooster = profileBooster;
        this.zalvaraCare = zalvaraCare;
    }

    /**
     * view must already be inflated by addLayout, otherwise these lookups fail.
     */
    private void initViews() {

        payButton = view.findViewById(R.id.btn_placeorder);
        payableAmountView = view.findViewById(R.id.txt_payable_amnt);
        warningView = view.findViewById(R.id.tv_mop_warning);

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.trackEvent(FirebaseTracking.PAYPAL.paypal_payment_initiated.name());
                presenter.placeOrder(mopId, mode, profileBooster, zalvaraCare);
            }
        });
    }

    @Override
    public void addLayout(ViewGroup layoutToAttachTo) {
        LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with a null root, so it gets no layout params from a parent; they
        // are set by hand as full width and wrapped height.
        view = vi.inflate(R.layout.paypal_mode, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        // Index 0 puts this option above anything already in the container.
        layoutToAttachTo.addView(view, 0);

        preferenceUtil = PreferenceUtil.getInstance(context);
        presenter = new PayPalPresenterImpl(preferenceUtil, this);
        initViews();
    }

    @Override
    public void openWebView(Bundle bundle) {
        Intent webview = new Intent(context, ZalvaraWebViewActivity.class);
        // The presenter's bundle gets a selectedMode entry before it becomes the intent extras.
        bundle.putString("selectedMode", "PayPal");
        webview.putExtras(bundle);
        context.startActivity(webview);
    }

    public void showWarning(DownTimeMOP mop) {
        // The null check makes a call made before addLayout do nothing rather than fail.
        if (warningView != null) {
            warningView.setWarningText(mop.getText());
            warningView.post(new Runnable() {
                         @Override
                         public void run() {
                         }
                     }
            );
        }
    }

    public void setPayableAmount(Spannable spannedPayableAmount) {
        // Unlike showWarning this has no null check, so calling it before addLayout throws a
        // NullPointerException.
        payableAmountView.setText(spannedPayableAmount);
    }
}
