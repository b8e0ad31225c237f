/*
 * Shows the follow-up screen after a high rating and reports the user's choice through a feedback
 * sender. The rating arrives as text in the arguments and is parsed back to a float each time
 * parameters are built. Rate Now sends the rate-now action and opens the app's store page, close
 * sends the close action and finishes the host, and back pops to the rating bar without sending
 * anything. Any of these clicks clears submitOnDestroy, so onDestroy sends a close action only
 * when the fragment goes away with no click and not because of a configuration change.
 */
package com.zalvara.android.ui.rate_us;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookSdk;
import com.zalvara.android.utils.animation.FlipAnimation;
import com.sikhshaadi.android.R;

public class RateusMessageFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Must hold parsable text such as "4.0" before any click or destroy, because every submit path
     * calls Float.parseFloat on it, and that throws on null or non-numeric text.
     */
    private String ratingValue;

    private Button rateNowButton;
    private ImageView closeImage;
    private ImageView backImage;

    private FeedbackSender feedbackSender;
    /**
     * Stays true until a click handles the exit; onDestroy reads it to decide whether a close
     * action still has to be sent.
     */
    private boolean submitOnDestroy = true;

    // App-wide AppCompat setting applied when this class is loaded
    static {
        androidx.appcompat.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * param1 must be the rating text; both values go into the arguments so they survive
     * recreation.
     */
    public static RateusMessageFragment newInstance(String param1, String param2) {
        RateusMessageFragment fragment = new RateusMessageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    public RateusMessageFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ratingValue = getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
        // Each creation gets its own sender; its submit only enqueues a network call, so clicks
        // return at once.
        feedbackSender = new RetrofitFeedbackSender();
        submitOnDestroy = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_rateus_message, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rateNowButton = (Button)view.findViewById(R.id.btnRateNow);
        closeImage = (ImageView)view.findViewById(R.id.imgCloseDialog);
        backImage = (ImageView)view.findViewById(R.id.imgBack);

        setClickListeners();
    }

    private void setClickListeners() {
        backImage.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        rateNowButton.setOnClickListener(this);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        // Cleared before the switch, so the destroy that follows finish() or popBackStack() does
        // not send a second, close action.
        submitOnDestroy = false;

        switch (v.getId()) {
            case R.id.btnRateNow:
                feedbackSender.submit(RateUsFeedbackParams.INSTANCE.buildParams(getContext(), Float.parseFloat(ratingValue), null, RateUsFeedbackParams.INSTANCE.getRateNowAction()
                ));
                // The package name comes from FacebookSdk.getApplicationContext() rather than this fragment's context.
                String appPackageName = FacebookSdk.getApplicationContext().getPackageName(); // getPackageName() from Context or Activity object
                // The market: URI opens the store app when one can handle it; if none can, the web
                // store URL for the same package is opened.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                // Finishing the host destroys this fragment, but the flag is already false, so the
                // rate-now action is the only one sent.
                getActivity().finish();
                break;
            case R.id.imgBack:
                // Goes back to the rating-bar screen saved by the activity's addToBackStack; this
                // path builds and sends no feedback.
                getActivity().getSupportFragmentManager().popBackStack();
                break;

            case R.id.imgCloseDialog:
                feedbackSender.submit(RateUsFeedbackParams.INSTANCE.buildParams(getContext(), Float.parseFloat(ratingValue), null, RateUsFeedbackParams.INSTANCE.getCloseAction()
                ));
                getActivity().finish();
                break;

        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        // Uses the same arguments the rating-bar fragment uses for its flips, so the two screens
        // turn the same way in both directions.
        return FlipAnimation.create(3, enter, 400);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null activity still counts as a real exit, while a configuration change is skipped
        // because the fragment is about to be recreated. For example, pressing system Back without
        // tapping anything leaves the flag true, so a close action is sent.
        if(submitOnDestroy && (getActivity() == null || !getActivity().isChangingConfigurations())) {
            feedbackSender.submit(RateUsFeedbackParams.INSTANCE.buildParams(getContext(), Float.parseFloat(ratingValue), null, RateUsFeedbackParams.INSTANCE.getCloseAction()));
        }
    }
}
