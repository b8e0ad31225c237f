/*
 * Collects a star rating and then either gathers written feedback or hands off to the host
 * activity. Each rating change restyles the view: below 4 it shows a feedback box and send button,
 * while 4 and above hides them and schedules the host's onRated call after a short delay. Sending
 * with a rating of 3 or less submits the typed text and swaps in a thank-you layout. A tracking
 * event is dispatched at most once per instance, either on send or on stop. The rating listener is
 * attached only while the fragment is resumed, and the delayed hand-off is cancelled on detach.
 */
package com.zalvara.android.ui.rate_us;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.tracking.TrackableEvent;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.utils.animation.FlipAnimation;
import com.sikhshaadi.android.R;

import java.util.HashMap;
import java.util.Map;

public class RateusRateBarFragment extends Fragment implements RatingBar.OnRatingBarChangeListener,
        View.OnClickListener {

    /**
     * Package-visible so an injector can assign it; trackRatingFeedback dispatches through it, so
     * it must be set before onStop or a send.
     */
    TrackerManager tracker;

    private RateBarListener listener;
    private RatingBar ratingBar;
    private ImageView closeImage;
    private EditText feedbackEdit;
    private TextView titleText, tellUsText, tapToRateText;
    private Button sendFeedbackButton, closeButton;
    private LinearLayout rateTheAppContainer;
    /**
     * Read from the arguments; while true, the first entrance uses the default animation instead
     * of the flip.
     */
    private boolean firstTime;
    /**
     * Set each time a view is built, so the next onResume zeroes the bar once before the listener
     * is attached.
     */
    private boolean resetRatingOnResume = false;
    private RelativeLayout thankYouLayout;
    private float rating;
    private FeedbackSender feedbackSender;
    private View dummyViews;

    /**
     * Tied to the looper of the thread that builds the fragment; both the 300 ms and the 500 ms
     * hand-offs are posted through it.
     */
    private final Handler handler = new Handler();

    /**
     * Casts the host to RateusDialogActivity; it will throw if another activity hosts this
     * fragment. It is removed from the handler at detach, so it never runs without an activity.
     */
    private final Runnable showMessageTask = new Runnable() {
        @Override
        public void run() {
            ((RateusDialogActivity)getActivity()).onRated(rating);
        }
    };


    /**
     * Shared guard that makes the send path and onStop dispatch one tracking event between them,
     * not two.
     */
    boolean feedbackSent = false;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param isFirstTime Parameter 1.
     * @return A new instance of fragment RateusRateBarFragment.
     */
    public static RateusRateBarFragment newInstance(boolean isFirstTime, String via) {
        RateusRateBarFragment fragment = new RateusRateBarFragment();
        Bundle args = new Bundle();
        args.putBoolean("IS_FIRST_TIME", isFirstTime);
        args.putString("via", via);
        fragment.setArguments(args);
        return fragment;
    }

    public RateusRateBarFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first so that tracker is in place before any send or onStop uses it.
        InjectorHolder.getInjector().inject(this);
        if (getArguments() != null) {
            firstTime = getArguments().getBoolean("IS_FIRST_TIME");
        }
        feedbackSender = new RetrofitFeedbackSender();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rateus_rate_bar, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
        thankYouLayout = (RelativeLayout) view.findViewById(R.id.rlThankuMessage);
        rateTheAppContainer = (LinearLayout) view.findViewById(R.id.llRateTheAppContainer);
        closeButton = (Button) view.findViewById(R.id.btnCloseRateUs);
        sendFeedbackButton = (Button) view.findViewById(R.id.btn_send_feedback);
        tapToRateText = (TextView) view.findViewById(R.id.tv_tap_to_rate);
        tellUsText = (TextView) view.findViewById(R.id.tv_tell_us);
        titleText = (TextView) view.findViewById(R.id.tv_views);
        feedbackEdit = (EditText) view.findViewById(R.id.edt_feedback);
        closeImage = (ImageView) view.findViewById(R.id.img_close);
        dummyViews = view.findViewById(R.id.tv_dummyviews);
        resetRatingOnResume = true;
        setupListeners();
    }

    private void setupListeners() {
        // The bar is zeroed while no change listener is attached, so this reset triggers no
        // callback.
        ratingBar.setRating(0);
        closeImage.setOnClickListener(this);
        sendFeedbackButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Any exit clears the flag. So when this screen comes back by a back-stack pop from the
        // message screen, its entrance flips instead of using the default.
        if (!enter) {
            firstTime = false;
        }
        // Only the first entrance, with both conditions true, returns what the base Fragment
        // gives.
        if (firstTime && enter) {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }

        return FlipAnimation.create(3, enter, 400);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement RateBarListener; otherwise attaching fails at once with a
        // RuntimeException.
        if (context instanceof RateBarListener) {
            listener = (RateBarListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        handler.removeCallbacks(showMessageTask);
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCloseRateUs: {
                getActivity().finish();
            }
            break;
            case R.id.btn_send_feedback: {
                // A rating of 3 or less is handled as written feedback. For example, 2.0 tracks
                // and submits the typed text, then replaces the rating form with the thank-you
                // layout.
                if (rating <= 3) {
                    trackRatingFeedback(feedbackEdit.getText().toString());
                    // The action argument is null on this path, unlike the message fragment's
                    // calls, and the typed text is passed as the feedback.
                    feedbackSender.submit(RateUsFeedbackParams.INSTANCE.buildParams(getContext(), rating, feedbackEdit.getText().toString(), null));
                    thankYouLayout.setVisibility(View.VISIBLE);
                    rateTheAppContainer.setVisibility(View.GONE);
                } else if (rating > 3) {
                    // Above 3, only the delayed hand-off runs, after 500 ms instead of the 300 ms
                    // used on a rating change; nothing is submitted or tracked here.
                    handler.postDelayed(showMessageTask, 500);
                }
            }
            break;
            case R.id.img_close:{
                getActivity().finish();
            }
            break;
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {


        // The field takes the bar's current value, while the branches below test the callback
        // parameter of the same name.
        this.rating = ratingBar.getRating();

        tapToRateText.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);
        // Every change wipes the typed text, so feedback written for one low rating does not carry
        // over to another.
        feedbackEdit.getText().clear();

        // Below 4, any pending hand-off is cancelled. For example, dropping from 5 to 2 within the
        // delay keeps the user on this screen.
        if (rating < 4) {
            handler.removeCallbacks(showMessageTask);
            // Titles are picked by exact float match: 1.0 and 2.0 each get their own text, and any
            // other value below 4, such as 3.0, falls to the last branch.
            if (Float.compare(rating, 1.0f) == 0) {
                titleText.setText("Hated It");
            } else if (Float.compare(rating, 2.0f) == 0) {
                titleText.setText("Disliked It");
            } else {
                titleText.setText("It's Ok");
            }


            titleText.setVisibility(View.VISIBLE);
            feedbackEdit.setVisibility(View.VISIBLE);
            tellUsText.setVisibility(View.VISIBLE);
            sendFeedbackButton.setVisibility(View.VISIBLE);
            sendFeedbackButton.setText("SEND FEEDBACK");
            dummyViews.setVisibility(View.GONE);

        } else if (Float.compare(rating, 4.0f) == 0) {

            // Exactly 4.0 hides the feedback form and schedules the hand-off after 300 ms. Any
            // value above that, such as 5.0, takes the next branch, which runs the same steps with
            // a different title.
            tellUsText.setVisibility(View.GONE);
            feedbackEdit.setVisibility(View.GONE);
            titleText.setText("Liked It");
            tellUsText.setVisibility(View.GONE);
            sendFeedbackButton.setVisibility(View.GONE);
            sendFeedbackButton.setText("SUBMIT");
            dummyViews.setVisibility(View.VISIBLE);
            // Each change to 4 or 5 replaces any pending task, so quick re-taps open the message
            // screen once.
            handler.removeCallbacks(showMessageTask);
            handler.postDelayed(showMessageTask, 300);

        } else {
            tellUsText.setVisibility(View.GONE);
            feedbackEdit.setVisibility(View.GONE);
            titleText.setText("Loved It");
            tellUsText.setVisibility(View.GONE);
            sendFeedbackButton.setVisibility(View.GONE);
            sendFeedbackButton.setText("SUBMIT");
            dummyViews.setVisibility(View.VISIBLE);
            handler.removeCallbacks(showMessageTask);
            handler.postDelayed(showMessageTask, 300);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // While the listener is off, values restored with the view state and the reset to 0 in
        // onResume trigger no restyling and no hand-off.
        ratingBar.setOnRatingBarChangeListener(null);
    }

    public void onResume() {
        super.onResume();
        // True after each new view, so a recreated view starts at zero stars even if the bar
        // restored an older value. Clearing the flag lets later resumes keep the user's rating.
        if (resetRatingOnResume) {
            ratingBar.setRating(0);
            resetRatingOnResume = false;
        }
        ratingBar.setOnRatingBarChangeListener(this);
    }

    public void onStop() {
        // Tracks on leaving unless a send already did; the event carries the current rating and
        // whatever text is in the box.
        trackRatingFeedback(feedbackEdit.getText().toString());
        super.onStop();
    }

    public void trackRatingFeedback(String feedback) {
        // The first call wins; later calls, such as onStop after a send or a second stop, do
        // nothing.
        if (!feedbackSent) {
            feedbackSent = true;
            Map<String, Object> m = new HashMap<>();
            // The launch-source text stored by newInstance; this line needs the arguments to be
            // present.
            m.put("via", getArguments().getString("via"));
            // Cast to int, so 4.5 is tracked as 4, and the field's default 0 is sent if no rating
            // was chosen.
            m.put("rating", (int) rating);
            m.put("feedback", feedback);
            m.put("event_type", TrackableEvent.app_rating_tracking);
            tracker.dispatch(m);
        }
    }

    /**
     * Has no methods. onAttach only checks that the host implements it, and the hand-off itself
     * goes through a cast to RateusDialogActivity.
     */
    public interface RateBarListener {

    }
}
