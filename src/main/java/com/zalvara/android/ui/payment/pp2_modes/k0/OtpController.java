/*
 * Drives an OTP entry form that already sits inside the given parent view. The constructor looks
 * up the views, builds an OtpPresenterImpl with the stored mobile country and number, and at once
 * asks for a first OTP. The presenter then calls back through the OtpView methods to show the
 * form, start the resend countdown, toggle the submit button, flag a bad code or report success.
 * Layout changes are passed on to the host's OtpListener. The parent must already hold every
 * looked-up view, and the context must be an Activity because hideKeyboard casts it.
 */
package com.zalvara.android.ui.payment.pp2_modes.k0;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.sikhshaadi.android.R;

import java.util.concurrent.TimeUnit;

public class OtpController implements View.OnClickListener, OtpView {

    LinearLayout otpContainer;
    Button submitButton;
    TextView resendButton;
    TextInputLayout otpLayout;
    TextInputEditText otpInput;
    TextView timerText;
    RelativeLayout timerLayout;
    /**
     * Holds the resend countdown that is running now, so that a later startTimer can cancel it
     * before starting another.
     */
    CountDownTimer t;
    TextView amountText;
    ProgressBar progressBar;

    Context context;
    PreferenceUtil preferenceUtil;
    String amount;
    OtpPresenter presenter;
    OtpListener listener;
    ViewGroup parent;

    public OtpController(Context context,ViewGroup parent,String amount,OtpListener listener){
        this.listener = listener;
        this.context = context;
        this.parent = parent;
        this.amount = amount;
        preferenceUtil = PreferenceUtil.getInstance(context);
        // The mobile country and number are read once here, so every later send request reuses
        // them. The presenter must exist before initViews runs, because initViews calls
        // requestOtp.
        presenter = new OtpPresenterImpl(preferenceUtil,this, AppPreferenceHelper.getInstance(context).getMobileCountry(),AppPreferenceHelper.getInstance(context).getMobileNumber());
        initViews();
    }

    private void initViews(){
        submitButton = (Button) parent.findViewById(R.id.btn_cnfrmorder);
        submitButton.setOnClickListener(this);
        otpLayout = parent.findViewById(R.id.tl_otp);
        otpInput = parent.findViewById(R.id.et_otp);
        timerText = parent.findViewById(R.id.tv_timer);
        resendButton = parent.findViewById(R.id.tv_resendotp1);
        resendButton.setOnClickListener(this);
        // Resend stays unclickable until a countdown's onFinish turns it back on.
        resendButton.setClickable(false);
        timerLayout = parent.findViewById(R.id.rl_timer_resendotp);
        amountText = parent.findViewById(R.id.tv_total_amnt);
        amountText.setText(amount);
        progressBar = parent.findViewById(R.id.progress_otp);
        otpContainer = parent.findViewById(R.id.ll_otp);
        onOtpStateChanged();
        // Whether this first request succeeds or fails, the presenter calls showForm, which hides
        // the progress bar and reveals the OTP container.
        presenter.requestOtp(false);
        otpInput.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Any edit clears an error left by a failed submit or verification.
                otpLayout.setError(null);
                otpLayout.setErrorEnabled(false);
                // The rule is at least four characters after trimming: "12  " trims to "12" and
                // disables submit, while "1234" enables it.
                if (!TextUtils.isEmpty(s) && s.toString().trim().length() >= 4) {
                    enableSubmit();
                    onOtpStateChanged();
                } else {
                    disableSubmit();
                }
            }
        });
    }

    /**
     * Each call creates a new 60 s timer ticking every second; an earlier timer held in t is
     * cancelled first.
     */
    private void startTimer(){
        // The amount text is set again here, so each new countdown also refreshes the displayed
        // total.
        onOtpStateChanged();
        timerLayout.setVisibility(View.VISIBLE);
        amountText.setText(amount);
        if (t != null) {
            t.cancel();
        }
        t = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // toSeconds truncates, so 59,500 ms remaining shows as "59 sec".
                timerText.setText("If you do not receive the OTP in " + TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + " sec");
                // Setting this on every tick keeps resend locked for the whole 60 seconds.
                resendButton.setClickable(false);
            }
            public void onFinish() {
                resendButton.setClickable(true);
                resendButton.setTextColor(Color.parseColor("#00BCD5"));
                timerText.setText("If you do not receive the OTP in 0 sec");
            }
        }.start();
    }

    @Override
    public void onOtpStateChanged() {
        listener.onOtpStateChanged();
    }

    @Override
    public void enableSubmit() {
        submitButton.setEnabled(true);
        submitButton.setClickable(true);
        submitButton.setTextColor(Color.WHITE);
    }

    @Override
    public void showForm() {
        progressBar.setVisibility(View.GONE);
        otpContainer.setVisibility(View.VISIBLE);
        onOtpStateChanged();
    }

    @Override
    public void startResendTimer() {
        startTimer();
    }

    @Override
    public void disableSubmit() {
        submitButton.setEnabled(false);
        submitButton.setClickable(false);
        submitButton.setTextColor(Color.parseColor("#72727D"));
    }

    @Override
    public void showOtpError() {
        // This is the same message the submit check shows, and the text watcher clears it on the
        // next keystroke.
        otpLayout.setError("   Please enter a valid OTP");
    }

    @Override
    public void onOtpVerified() {
        listener.onOtpVerified();
    }

    /**
     * Uses the focused view's window token to close the soft keyboard. When nothing has focus, a
     * new detached View stands in, so getWindowToken is never called on null.
     */
    void hideKeyboard() {
        // Check if no view has focus:
        View view = ((Activity)context).getCurrentFocus();
        if (view == null) {
            view = new View(context);
        }
        InputMethodManager inputManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Lets the host hide or show the countdown row on its own, apart from startTimer, which always
     * makes it visible.
     */
    public void setTimerVisible(boolean isVisible){
        if(isVisible)
            timerLayout.setVisibility(View.VISIBLE);
        else
            timerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_cnfrmorder:
                hideKeyboard();
                onOtpStateChanged();
                // This applies the same four-character trimmed rule as the text watcher, so a tap
                // on submit with a short code gets an inline error.
                if (TextUtils.isEmpty(otpInput.getText()) || !(otpInput.getText().toString().trim().length() >= 4)) {
                    otpLayout.setErrorEnabled(true);
                    otpLayout.setError("   Please enter a valid OTP");
                } else {
                    otpLayout.setError(null);
                    // Submit is disabled before the network call. Each of the presenter's verify
                    // callbacks re-enables it, which blocks a double submission while the request
                    // is in flight.
                    disableSubmit();
                    presenter.verifyOtp(otpInput.getText().toString());
                }
                break;
            case R.id.tv_resendotp1:
                // Resend greys out and locks itself. It becomes clickable again only if the
                // presenter answers with startResendTimer and that countdown finishes.
                resendButton.setTextColor(Color.parseColor("#51505D"));
                resendButton.setClickable(false);
                presenter.requestOtp(true);
                break;
        }
    }

    /**
     * Implemented by the host to hear about layout or state changes and about a verified OTP.
     */
    public interface OtpListener {
        void onOtpStateChanged();
        void onOtpVerified();
    }
}
