/*
 * Keeps the user on a waiting screen for about fifteen minutes while a UPI payment completes.
 * Three timers run side by side: a CountDownTimer shows the remaining mm:ss and finishes the
 * activity when it expires, one thread moves a 900-step progress bar forward once a second, and
 * another asks UpiPaymentPresenter to verify the order every ten seconds. The presenter answers
 * through the UpiOrderStatusView callbacks, which stop the loops, show a failure, or open
 * ThankYouActivity. Background threads post every view update through a Handler created on the
 * main thread, and onDestroy cancels the timer and interrupts both threads.
 */
package com.zalvara.android.ui.payment.pp2_modes.upi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.ui.base.BaseActivity;
import com.zalvara.android.ui.payment.pptracking.InjectorHolder;
import com.zalvara.android.ui.payment.pptracking.PaymentEvent;
import com.zalvara.android.ui.payment.pptracking.PaymentEventTracker;
import com.zalvara.android.ui.payment.pptracking.PaymentPageType;
import com.zalvara.android.ui.payment.pptracking.PPEventType;
import com.zalvara.android.ui.payment.thank_you.ThankYouActivity;
import com.zalvara.android.ui.payment.utils.PaymentContants;
import com.sikhshaadi.android.R;

import java.util.Locale;

public class UpiCompletePaymentActivity extends BaseActivity implements UpiOrderStatusView {


    ProgressBar progressBar;
    TextView timerText;
    Handler handler;
    PreferenceUtil preferenceUtil;
    UpiPaymentPresenter upiStatusChecker;
    /**
     * Copied from the intent extras in setupToolbar and passed on to ThankYouActivity only when it
     * is non-empty.
     */
    String orderKey = "";
    /**
     * Shared by the progress thread, which counts it up, and hideProgress, which pushes it past
     * 900 so the loop ends.
     */
    int elapsedSeconds = 0;
    private CountDownTimer countDownTimer;
    Thread progressThread, pollingThread;
    PaymentEventTracker eventTracker;

    /**
     * Set to true by hideProgress. The polling thread then stops sleeping and posting, and
     * isActive reports it.
     */
    boolean paymentDone = false;
    /**
     * Grows by 10 on each polling post, and verification starts only once it reaches 20.
     */
    int statusCheckSeconds = 0;
    /**
     * 900200 ms is 15 minutes plus 200 ms, so the first tick still shows 15:00 and the timer lines
     * up with the 900-second progress bar.
     */
    long timeoutMillis = 900200;
    /**
     * Starts at 1 and is capped at 90 by the loop, giving up to 90 ten-second waits, 900 seconds
     * in all. onBackPressed sets it to 91 to end the loop.
     */
    private int pollCount = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upi_complete_payment);

        eventTracker = InjectorHolder.getInjector().getTracker();

        progressBar = findViewById(R.id.pb_horizontal);
        // One progress step per second, matching the 900-second window of the countdown and
        // progress thread.
        progressBar.setMax(900);

        timerText = findViewById(R.id.tv_timer);

        // Handler() binds to the looper of the thread that creates it, here the main thread, so
        // runnables posted from the worker threads touch views safely.
        handler = new Handler();
        preferenceUtil = PreferenceUtil.getInstance(UpiCompletePaymentActivity.this);
        // The activity passes itself as the UpiOrderStatusView that receives the verification
        // results.
        upiStatusChecker = new UpiPaymentPresenter(preferenceUtil, UpiCompletePaymentActivity.this);

        setupToolbar();

        // The views, handler and presenter are all set up before the three timers start, because
        // each timer uses them.
        startCountdown();
        startProgressTimer();
        startStatusPolling();

    }

    private void startStatusPolling() {
        pollingThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // While paymentDone is false, each pass sleeps 10 s and then posts a check. Once
                // it is true, passes skip the sleep and only count up, so the loop runs out to 91
                // right away.
                while (pollCount <= 90) {
                    // Catches an interrupt that arrives between sleeps. An interrupt during a
                    // sleep is handled by the catch below.
                    if (pollingThread.isInterrupted())
                        return;

                    if (!paymentDone) {
                        try {
                            Thread.sleep(10000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // Exits the thread; this path is reached when onDestroy interrupts it
                            // during a sleep.
                            return;
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The first post brings the counter to 10 and skips; the second,
                                // about 20 s in, brings it to 20 and verifies. From then on every
                                // post verifies, that is, every 10 s.
                                if ((statusCheckSeconds += 10) >= 20) {
                                    // Reads order_id from the launching intent each time, so the
                                    // intent must carry extras or this throws NullPointerException
                                    // on the main thread.
                                    upiStatusChecker.verifyUpiVpaOrder(getIntent().getExtras().getString("order_id"));
                                }
                            }
                        });
                    }
                    pollCount++;
                }
            }
        });
        pollingThread.start();
    }

    private void setupToolbar() {
        // Replaces the standard action bar content with the custom layout below;
        // getSupportActionBar() must be non-null for this theme.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.layout_action_bar_upi_complete);

        Bundle intent = getIntent().getExtras();
        if (intent != null) {
            // The key is read only when present, so a missing key leaves orderKey as "".
            if (intent.containsKey(PaymentContants.INSTANCE.getLayerColorKey())) {
                orderKey = intent.getString(PaymentContants.INSTANCE.getLayerColorKey());
            }
        }
    }

    private void startCountdown() {
        countDownTimer = new CountDownTimer(timeoutMillis, 1000 /*Tick duration (drive the seconds )*/) {
            @SuppressLint("LongLogTag")
            @Override
            public void onTick(long millisUntilFinished) {

                // Removing whole hours keeps only minutes and seconds. Example: 754300 ms gives
                // 754300 / 60000 = 12 minutes and (754300 % 60000) / 1000 = 34 seconds, shown as
                // 12:34.
                long millis = millisUntilFinished % 3600000;//To get the remaining milis
                long minutes = millis / 60000;
                long seconds = (millis % 60000) / 1000;
                String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
                timerText.setText(String.format(getString(R.string.complete_upi_payment), timeFormatted));
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onFinish() {
                // The last tick can fire with about a second left, so 00:00 is written here before
                // the user is told to try another payment mode and the screen closes.
                timerText.setText(String.format(getString(R.string.complete_upi_payment), "00:00"));
                Toast.makeText(UpiCompletePaymentActivity.this, R.string.txt_visit_upi_try_new_payment_mode, Toast.LENGTH_SHORT).show();
                finish();
            }
        };
        countDownTimer.start();

    }


    @SuppressLint("LongLogTag")
    private void startProgressTimer() {
        // Counts from 1 to 900 as a value for the progress bar, not as a loop index. The increment
        // happens before the sleep, so the first value posted is 2.
        elapsedSeconds = 1; //1 to 900
        progressThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Ends after the value passes 900, either by counting or because hideProgress set
                // it to 901.
                while (elapsedSeconds <= 900) {
                    if (progressThread.isInterrupted())
                        return;
                    elapsedSeconds++;
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Reads the shared field when the runnable runs on the main thread, so
                            // it shows the latest count rather than the one at posting time.
                            progressBar.setProgress(elapsedSeconds);
                        }
                    });
                }

            }
        });
        progressThread.start();
    }

    @Override
    public void showPaymentFailure() {
        // Shows the cancellation message and closes, leaving the timers to be stopped in
        // onDestroy.
        Toast.makeText(UpiCompletePaymentActivity.this, R.string.transaction_cancelled, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void hideProgress() {
        // Stops both worker loops from further waiting and posting without interrupting them.
        paymentDone = true;
        elapsedSeconds = 901;
    }

    @Override
    public void onPaymentVerified(String orderId) {
        Intent thankIntent = new Intent(UpiCompletePaymentActivity.this, ThankYouActivity.class);
        // The order id is forwarded only when it is non-null and non-empty.
        if (!TextUtils.isEmpty(orderId))
            thankIntent.putExtra("order_id", orderId);

        if (!orderKey.isEmpty())
            thankIntent.putExtra(PaymentContants.INSTANCE.getLayerColorKey(), orderKey);
        // Launches the thank-you screen first and then finishes, so back navigation from it skips
        // this waiting screen.
        startActivity(thankIntent);
        finish();
    }

    @Override
    public void trackUpiEvent(String event) {

    }

    @Override
    public boolean isActive() {
        // Returns true only after hideProgress has run.
        return paymentDone;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer keeps onFinish from showing a toast or calling finish on a
        // destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (pollingThread != null) {
            // An interrupt wakes a sleeping worker into its catch, which returns. A worker between
            // sleeps sees isInterrupted and returns at the top of its loop.
            pollingThread.interrupt();
        }
        if (progressThread != null) {
            progressThread.interrupt();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Setting the counter past 90 ends the polling loop after its current pass, even before
        // onDestroy interrupts it.
        pollCount = 91;
        finish();
        Toast.makeText(UpiCompletePaymentActivity.this, R.string.txt_visit_upi_to_complete_payment, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the start of UPI gateway screen time each time the activity comes to the
        // foreground. onPause sends the matching end event.
        eventTracker.trackEvent(new PaymentEvent.ScreenTimeTrackingEvents(new PaymentPageType.PaymentGateway("UPI"), PPEventType.EventStart));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the start event in onResume, so each visible period is bounded by one start
        // and one end event.
        eventTracker.trackEvent(new PaymentEvent.ScreenTimeTrackingEvents(new PaymentPageType.PaymentGateway("UPI"), PPEventType.EventEnd));
    }
}
