/*
 * Runs a satisfaction survey page inside StopPageActivity: it reads a serialized stop-page
 * response from its arguments and either closes the activity, opens a web URL, or shows star
 * ratings with reason lists. onCreateView must bind views and attach rating listeners before
 * handleStopPageResponse, because that path writes to those views straight away. Rating changes
 * update the shared fields overallRating and advisorRating, reveal reason rows (each list is built
 * only once), and show the feedback or rate-now link. Tapping a reason row flips the selected flag
 * on the matching SurveyModel. The skip, feedback and rate-now actions turn these fields into form
 * parameters for one Retrofit submit, then show a thank-you page or finish the activity.
 */
package com.zalvara.android.ui.stoppage;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.facebook.FacebookSdk;
import com.zalvara.android.data.network.RetroFitRestClient;
import com.zalvara.android.data.network.models.RequestCsatStopPageModel;
import com.zalvara.android.data.network.models.SubmitSurveryFormModel;
import com.zalvara.android.data.network.models.SurveyModel;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.Utility;
import com.zalvara.android.utils.constants.AppConstants;
import com.sikhshaadi.android.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for the skip, feedback and rate-now views; stopPageActivity is set
 * in onAttach and cleared in onDetach, so late callbacks check it for null.
 */
public class CsatUpgradeStoppageFragment extends Fragment implements View.OnClickListener {


    StopPageActivity stopPageActivity;
    LinearLayout feedbackLayout;
    RatingBar ratingStars, ratingStarsSelect;
    ImageView logoImage;
    EditText commentsEdit;
    TextView textLine1, textLine3, textLine2;
    TextView skipButton;
    TextView aboutText, listHeader, listHeaderDivider;
    CardView aboutCard, ratingCard, commentsCard;
    ScrollView surveyContainer;
    private TextView feedbackLink, rateNowLink;
    private TextView advisorHintText;
    LinearLayout reasonList, advisorReasonList;
    private RatingBar ratingStars2, ratingStars3;
    private TextView advisorRatingLabel, advisorListHeader, advisorListHeaderDivider;
    /**
     * Overall reasons from the response; a row's index in reasonList equals its position here, and
     * OptionClickListener relies on this when it sets selected flags.
     */
    List<SurveyModel> surveyList;
    List<SurveyModel> advisorSurveyList;
    private Call<SubmitSurveryFormModel> submitCall;
    RetroFitRestClient.RetroApiInterface apiInterface;
    /**
     * True for any membership type other than "free"; it drives the comments card, the second
     * heading line and the "isPremium" submit parameter.
     */
    boolean isPremium;
    /**
     * Stays 0 until the first overall rating change; below 4 counts as dissatisfied, so reasons
     * are shown, reason ids are sent and survey_type becomes "dsat".
     */
    float overallRating;
    /**
     * -1 means the advisor rating was never set. Only then are the advisor params left out of the
     * submit and, for "select" and "vip" members, the follow-up links left hidden.
     */
    float advisorRating = -1;
    String surveyNo = "";
    /**
     * Replaced by the "src" argument when present; the value "mailer" switches the heading to the
     * personalised about card.
     */
    String source = AppConstants.stoppageSrc[0];
    String displayName = "";
    // default membership type
    String membershipType = "free";
    String subtype = "";
    /**
     * Indexed by star count minus one, e.g. 3 stars gives index 2, "It's OK!".
     */
    String[] ratingLabels = new String[]{"Hated It!", "Disliked It!", "It's OK!", "Liked it!", "Loved it!"};
    /**
     * Keeps reason rows from being rebuilt on later rating changes, which would otherwise discard
     * the user's ticks.
     */
    boolean reasonsPopulated = false;
    boolean advisorReasonsPopulated = false;
    /**
     * Set when a request starts and not cleared here, so the feedback and rate-now links each
     * trigger at most one submit.
     */
    private boolean submitting = false;

    /**
     * A null response or any status other than "200" closes the activity. Otherwise an NPS URL
     * takes priority over a web URL, and the native survey appears only when both are null.
     */
    private void handleStopPageResponse(RequestCsatStopPageModel mResponse) {
        if (mResponse == null || !mResponse.getStatus().equalsIgnoreCase("200")) {
            stopPageActivity.finish();
            return;
        }

        if (mResponse.getData().getNPS_url() != null) {
            stopPageActivity.openWebUrl(mResponse.getData().getNPS_url());//open nps webview activity
        } else if (mResponse.getData().getWeb_url() != null) {
            //load web url
            stopPageActivity.openWebUrl(mResponse.getData().getWeb_url());
        } else {
            // open csat/dssat
            surveyList = mResponse.getData().getSurvey();
            // May be null; the advisor reason code checks for null and empty before using it.
            advisorSurveyList = mResponse.getData().getAdvisorSurvey();
            surveyNo = mResponse.getData().getSurvey_no();
            populateStopPage(mResponse);
        }
    }

    /**
     * reason_id carries selected ids only when the overall rating is under 4; otherwise it is an
     * empty string. Advisor keys are added only after an advisor rating exists. Example: overall
     * 2, advisor 5 gives reason_id built from surveyList, advisor_rating "5.0" and
     * advisor_reason_id "".
     */
    private Map<String, String> buildSubmitParams() {
        Map<String, String> params = new HashMap<>();
        params.put("reason_id",
                overallRating < 4.0F ? buildSelectedReasonIds(surveyList).toString() : "");
        params.put("suggestion",
                commentsEdit.getText().toString());
        // Float concatenation, so 4 stars is sent as "4.0".
        params.put("rating",
                overallRating + "");
        // Any value the advisor bar reports, even 0, passes this check; only the initial -1 leaves
        // the advisor keys out.
        if (advisorRating > -1) {

            params.put("advisor_rating", String.valueOf(advisorRating));
            params.put("advisor_reason_id",
                    (advisorRating < 4.0F && advisorSurveyList != null && !advisorSurveyList.isEmpty()) ?
                            buildSelectedReasonIds(advisorSurveyList).toString() : "");
        }
        params.put("survey_no", surveyNo + "");
        params.put("isPremium", isPremium + "");
        // The map that is sent is the one returned by addDefaultParameter, not the local one built
        // above.
        params = ZalvaraUtils.addDefaultParameter(getActivity().getApplicationContext(), params);
        return params;
    }

    /**
     * showThankYou is false only for the skip path. Without a connection only a toast appears,
     * submitting stays false and the page stays open, so the user can retry.
     */
    private void submitSurvey(final boolean showThankYou) {
        if (Utility.checkInternetAvailable(getActivity().getApplicationContext())) {
            // Set before enqueueing, so a second tap on feedback or rate-now while the request
            // runs does not send again.
            submitting = true;
            stopPageActivity.showProgressDialog(stopPageActivity);
            // Kept in a field so onDestroy can cancel it.
            submitCall = apiInterface.loadSubmitSurvey(buildSubmitParams());
            submitCall.enqueue(new Callback<SubmitSurveryFormModel>() {
                @Override
                public void onResponse(Call<SubmitSurveryFormModel> call, Response<SubmitSurveryFormModel> response) {
                    if (stopPageActivity == null) {
                        return;
                    }
                    stopPageActivity.dismissProgressDialog();
                    SubmitSurveryFormModel submitSurveryFormModel = response.body();
                    // Retrofit gives a null body for unsuccessful HTTP responses, so those close
                    // the activity, as does a silent skip submit.
                    if (submitSurveryFormModel == null || !showThankYou) {
                        if (stopPageActivity != null) {
                            stopPageActivity.dismissProgressDialog();
                            stopPageActivity.finish();
                        }
                    } else {
                        openThankYouPage();
                    }
                }

                @Override
                public void onFailure(Call<SubmitSurveryFormModel> call, Throwable t) {
                    if (stopPageActivity != null) {
                        stopPageActivity.dismissProgressDialog();
                        stopPageActivity.finish();

                    }
                }
            });
        } else {
            Toast.makeText(getActivity().getApplicationContext(), "Sorry, looks like there is no internet connection.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Must run before setupRatingListeners and populateStopPage. The survey container is hidden
     * here and shown only by populateStopPage, so the web-URL and finish paths never show the
     * form.
     */
    public void bindViews(View view) {
        aboutCard = view.findViewById(R.id.csat_cardview_about);
        ratingCard = view.findViewById(R.id.csat_cardview_rating);
        commentsCard = view.findViewById(R.id.csat_cardview_comments);
        reasonList = view.findViewById(R.id.csat_ll__list);
        advisorReasonList = view.findViewById(R.id.csat_ll__list_advisor);
        listHeader = view.findViewById(R.id.csat_tv_list_header);
        advisorListHeader = view.findViewById(R.id.csat_advisor_tv_list_header);
        listHeaderDivider = view.findViewById(R.id.csat_tv_list_header_divider);
        advisorListHeaderDivider = view.findViewById(R.id.csat_advisor_tv_list_header_divider);
        aboutText = view.findViewById(R.id.csat_tv_about);
        textLine1 = view.findViewById(R.id.csat_tv_text_line1);
        textLine2 = view.findViewById(R.id.csat_tv_text_line2);
        textLine3 = view.findViewById(R.id.csat_tv_text_line3);
        advisorHintText = view.findViewById(R.id.csat_tv_text_line4);
        advisorRatingLabel = view.findViewById(R.id.csat_tv_text_line5);
        skipButton = view.findViewById(R.id.csat_tv_skip);
        ratingCard.setVisibility(View.VISIBLE);
        skipButton.setOnClickListener(this);
        feedbackLayout = view.findViewById(R.id.csat_ll_feedback);
        feedbackLink = view.findViewById(R.id.tv_feedback);
        rateNowLink = view.findViewById(R.id.tv_rateNow);
        feedbackLink.setOnClickListener(this);
        rateNowLink.setOnClickListener(this);
        ratingStars = view.findViewById(R.id.csat_ratingbar_stars);
        ratingStars2 = view.findViewById(R.id.csat_ratingbar_stars2);
        ratingStars3 = view.findViewById(R.id.csat_ratingbar_stars3);
        ratingStarsSelect = view.findViewById(R.id.csat_ratingbar_stars_select);
        commentsEdit = view.findViewById(R.id.csat_edt_comments);
        surveyContainer = view.findViewById(R.id.csat_sv_survey_container);
        logoImage = view.findViewById(R.id.csat_mg_logo);
        surveyContainer.setVisibility(View.GONE);
    }

    /**
     * Called with the new star count, which indexes ratingLabels when 1 to 5. A zero rating
     * clears the label.
     */
    public void onAdvisorRatingChanged(float rating) {
        advisorRating = rating;
        advisorRatingLabel.setText(rating >= 1 ? ratingLabels[(int) rating - 1] : "");
        // An advisor rating now exists, so the link that onOverallRatingChanged held back is shown
        // if an overall rating of at least 1 is set: feedback below 4, rate-now from 4.
        if (overallRating >= 1) {
            feedbackLink.setVisibility(overallRating < 4.0F ? View.VISIBLE : View.GONE);
            rateNowLink.setVisibility(overallRating < 4.0F ? View.GONE : View.VISIBLE);
        }
        // Advisor reasons appear only for ratings under 4 with a non-empty list. An empty list
        // returns early and leaves current visibility unchanged.
        if (rating < 4.0F && advisorSurveyList != null) {
            if (advisorSurveyList.isEmpty()) {
                return;
            }
            advisorReasonList.setVisibility(View.VISIBLE);
            advisorListHeader.setVisibility(View.VISIBLE);
            advisorListHeaderDivider.setVisibility(View.VISIBLE);
            populateAdvisorReasons(advisorReasonList);
        } else {
            advisorReasonList.setVisibility(View.GONE);
            advisorListHeaderDivider.setVisibility(View.GONE);
            advisorListHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Example: 2.0 shows "Disliked It!" and the reason list; 4.0 shows "Liked it!" and hides it. A
     * rating of 0 clears the label but still takes the low branch.
     */
    public void onOverallRatingChanged(float rating) {
        overallRating = rating;
        feedbackLayout.setVisibility(View.VISIBLE);
        textLine3.setText(rating >= 1 ? ratingLabels[(int) rating - 1] : "");
        if (rating < 4.0F) {
            reasonList.setVisibility(View.VISIBLE);
            listHeader.setVisibility(View.VISIBLE);
            listHeaderDivider.setVisibility(View.VISIBLE);
            // The feedback link for low ratings, and the rate-now link for high ratings, appear
            // only once an advisor rating also exists, for members who have an advisor bar.
            if (advisorRating > -1 || !hasAdvisorBar()) {
                feedbackLink.setVisibility(View.VISIBLE);
            }
            rateNowLink.setVisibility(View.GONE);
            // Builds rows only the first time; later low ratings keep the existing rows and ticks.
            populateReasons(reasonList);
        } else {
            feedbackLink.setVisibility(View.GONE);
            if (advisorRating > -1 || !hasAdvisorBar()) {
                rateNowLink.setVisibility(View.VISIBLE);
            }
            // Hiding the list does not clear the ticks; buildSubmitParams ignores them by sending
            // an empty reason_id when the rating is 4 or more.
            reasonList.setVisibility(View.GONE);
            listHeader.setVisibility(View.GONE);
            listHeaderDivider.setVisibility(View.GONE);
        }

        // Only paid members get the free-text comments card.
        if (isPremium) {
            commentsCard.setVisibility(View.VISIBLE);
        } else {
            commentsCard.setVisibility(View.GONE);
        }
    }

    /**
     * index must match the reason's position in surveyList or advisorSurveyList, because
     * OptionClickListener looks up the model by it. The row's tag holds the state Bundle, and the
     * title's tag holds the row, so the click handler can reach the Bundle.
     */
    public void addReasonView(boolean isAdvisorList, String reasonId, String reason, int index) {
        if (stopPageActivity == null) {
            return;
        }

        View cell = stopPageActivity.getLayoutInflater().inflate(R.layout.fragment_csat_list_inner_sections, null);
        TextView txtview = cell.findViewById(R.id.txt_title);
        txtview.setText(reason);
        txtview.setCompoundDrawablesWithIntrinsicBounds(null, null, stopPageActivity.getResources().getDrawable(R.drawable.csat_uncheck), null);
        Bundle bundle = new Bundle();
        bundle.putString("key", reasonId);
        // default selected will be false
        bundle.putBoolean("selected", false);
        bundle.putInt("index", index);
        cell.setTag(bundle);
        txtview.setTag(cell);
        txtview.setOnClickListener(new OptionClickListener(isAdvisorList));
        if (isAdvisorList) {
            advisorReasonList.addView(cell, index);
        } else {
            reasonList.addView(cell, index);
        }
    }

    /**
     * select shows ratingStarsSelect plus advisor bar ratingStars2; vip shows ratingStars plus
     * advisor bar ratingStars3; every other type shows only ratingStars. An advisor bar comes with
     * the advisor hint text.
     */
    public void populateStopPage(RequestCsatStopPageModel data) {
        surveyContainer.setVisibility(View.VISIBLE);
        if (data.getData().getType() != null) {
            membershipType = data.getData().getType();
        }

        if (membershipType == null) {
            stopPageActivity.finish();
            return;
        }

        /**Rating Stars Layout**/

        if (membershipType.equalsIgnoreCase("select")) {
            ratingStarsSelect.setVisibility(View.VISIBLE);
            ratingStars2.setVisibility(View.VISIBLE);
            ratingStars3.setVisibility(View.GONE);
            advisorHintText.setVisibility(View.VISIBLE);
            ratingStars.setVisibility(View.GONE);
            logoImage.setImageResource(R.drawable.select_logo_csat);
        } else {
            advisorHintText.setVisibility(View.GONE);
            ratingStars2.setVisibility(View.GONE);
            ratingStars.setVisibility(View.VISIBLE);
            ratingStarsSelect.setVisibility(View.GONE);
            if (membershipType.equalsIgnoreCase("vip")) {
                ratingStars2.setVisibility(View.GONE);
                ratingStars3.setVisibility(View.VISIBLE);
                advisorHintText.setVisibility(View.VISIBLE);
            } else {
                ratingStars2.setVisibility(View.GONE);
                ratingStars3.setVisibility(View.GONE);
            }
        }

        // For types other than select, free and vip, subtype is the response subtype cut before
        // the first "Member" and trimmed, e.g. "Gold Member" gives "Gold". If the response subtype
        // is null, subtype stays "".
        if (membershipType.equalsIgnoreCase("select")) {
            subtype = "select";
        } else if (membershipType.equalsIgnoreCase("free")) {
            subtype = "free";
        } else if (membershipType.equalsIgnoreCase("vip")) {
            subtype = "vip";
        } else if (data.getData().getSubtype() != null) {
            subtype = data.getData().getSubtype();
            if (subtype != null) {
                String[] arr = subtype.split("Member");
                if (arr[0] != null) {
                    subtype = arr[0].trim();
                }
            }
        }

        isPremium = membershipType != null && !membershipType.equalsIgnoreCase("free");
        // The server decides whether the skip option is offered.
        if (data.getData().isSkip()) {
            skipButton.setVisibility(View.VISIBLE);
        } else {
            skipButton.setVisibility(View.GONE);
        }
        surveyList = data.getData().getSurvey();
        PreferenceUtil loggerUtil = PreferenceUtil.getInstance(stopPageActivity);
        // Supplies the name for the "mailer" greeting.
        displayName = loggerUtil.getPreference("logger_display_name");
        // subtype is passed as updateHeadingText's membershipType parameter; the method reads the
        // field this.membershipType separately for the second line.
        updateHeadingText(source, displayName, subtype);
    }

    /**
     * Clears any children first, then adds one row per reason, indexed 0 upward in list order.
     */
    public void populateReasons(LinearLayout list) {
        if (reasonsPopulated) {
            return;
        }
        reasonsPopulated = true;
        list.removeAllViews();
        int i = 0;
        for (SurveyModel sm : surveyList) {
            addReasonView(false, sm.getId(), sm.getReason(), i);
            i++;
        }
    }

    /**
     * Same once-only build as populateReasons, for the advisor list.
     */
    public void populateAdvisorReasons(LinearLayout list) {
        if (advisorReasonsPopulated) {
            return;
        }
        advisorReasonsPopulated = true;
        list.removeAllViews();
        int i = 0;
        for (SurveyModel sm : advisorSurveyList) {
            addReasonView(true, sm.getId(), sm.getReason(), i);
            i++;
        }
    }

    /**
     * The parameter membershipType shadows the field; the greeting uses the parameter (the
     * subtype), while the second heading line uses this.membershipType.
     */
    public void updateHeadingText(String src, String loggedInUserName, String membershipType) {
        //about
        if (src.equalsIgnoreCase("mailer")) {
            textLine1.setVisibility(View.GONE);
            aboutCard.setVisibility(View.VISIBLE);
            String nameString = "";
            // Names longer than 10 characters are cut to their first 10 plus "...".
            if (loggedInUserName.length() > 10) {
                nameString = loggedInUserName.substring(0, 10) + "...";
            } else {
                nameString = loggedInUserName;
            }
            String about = "Dear " + nameString
                    + ",\nWe would love to hear from you about your "
                    + membershipType + " Membership experience with matrimony.example";
            // The bold span runs from just after "your" to just before "experience". With subtype
            // "Gold" it covers " Gold Membership ".
            int start = about.indexOf("your");
            start = start + "your".length();
            int end = about.indexOf("experience");
            SpannableStringBuilder s2 = new SpannableStringBuilder(about);
            Object boldSpan = new StyleSpan(Typeface.BOLD);
            s2.setSpan(boldSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            aboutText.setText(s2);
        } else {
            textLine1.setVisibility(View.VISIBLE);
            aboutCard.setVisibility(View.GONE);
            //about text
            textLine1.setText("We love to hear from you");
            textLine2.setVisibility(View.VISIBLE);
            aboutCard.setVisibility(View.GONE);
        }

        //text line 2
        if (isPremium) {
            if (this.membershipType.equalsIgnoreCase("select")) {
                textLine2.setText("Please rate your Select Membership experience!");
                advisorHintText.setText("Please rate your experience with Select service Advisor");
            } else if (this.membershipType.equalsIgnoreCase("vip")) {
                textLine2.setText("Please rate your VIP Membership experience!");
                advisorHintText.setText("Please rate your experience with VIP service Advisor");
            } else {
                textLine2.setText("Please rate your Premium Membership experience!");
            }
        } else {
            textLine2.setText("Please rate your experience so far!");
        }
    }

    /**
     * The host must be a StopPageActivity, otherwise the cast throws ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        stopPageActivity = (StopPageActivity) activity;
    }

    /**
     * Skip submits silently only when overallRating is above 3, such as 4, 5 or a half-star 3.5;
     * otherwise it closes without sending. Feedback submits and then shows the thank-you page.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.csat_tv_skip:
                if (stopPageActivity != null && overallRating > 3) {
                    submitSurvey(false);
                } else if (stopPageActivity != null) {
                    stopPageActivity.finish();
                }
                break;
            case R.id.tv_feedback:

                if (stopPageActivity != null && !submitting) {
                    submitSurvey(true);
                }
                break;
            case R.id.tv_rateNow:
                // The store link is built from the package name, which is read through
                // FacebookSdk's application context.
                final String appPackageName = FacebookSdk.getApplicationContext().getPackageName();
                try {
                    // Tries the Play Store app first; if no activity handles the market scheme,
                    // the web listing opens instead. In both cases the submit follows.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                if (stopPageActivity != null && !submitting) {
                    submitSurvey(true);
                }
                break;
        }

    }

    /**
     * The order matters: views, then listeners, then the API client and the source argument, and
     * only then the response, which may write to views, open a URL or finish.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_csat_dsat_layout, null);

        float dsty = getResources().getDisplayMetrics().density;
        String densitystr = "density of the screen is " + dsty;
        bindViews(rootView);
        setupRatingListeners();
        apiInterface = RetroFitRestClient.getClient();

        // src replaces the default only when the key exists with a non-null value.
        if (getArguments() != null && getArguments().containsKey("src") && getArguments().get("src") != null) {
            source = getArguments().getString("src");
        }
        RequestCsatStopPageModel mResponse = (RequestCsatStopPageModel) getArguments().
                getSerializable("csat_data");
        handleStopPageResponse(mResponse);
        return rootView;
    }

    /**
     * Cancels any pending submit on a background thread through CancelSubmitTask; Retrofit then
     * delivers the cancellation to onFailure, which checks for a detached host.
     */
    @Override
    public void onDestroy() {
        if (submitCall != null) {
            new CancelSubmitTask().execute(submitCall);
        }

        apiInterface = null;
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        stopPageActivity = null;
    }

    /**
     * The no-argument constructor routes to the overall handler. fromUser is ignored, so
     * programmatic rating changes update the page the same way.
     */
    public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

        private boolean isAdvisorRating = false;

        public RatingChangeListener() {

        }

        public RatingChangeListener(boolean isAdvisorRating) {
            this.isAdvisorRating = isAdvisorRating;
        }

        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            if (isAdvisorRating) {
                onAdvisorRatingChanged(rating);
            } else {
                onOverallRatingChanged(rating);
            }
        }
    }

    /**
     * The clicked title's tag is its row, and the row's tag is the Bundle. Each tap flips
     * "selected", swaps the check drawable, and copies the flag to the SurveyModel at the stored
     * index.
     */
    public class OptionClickListener implements View.OnClickListener {

        private boolean isAdvisorOption = false;

        public OptionClickListener(boolean isAdvisorOption) {
            this.isAdvisorOption = isAdvisorOption;
        }

        @Override
        public void onClick(View v) {
            if (v.getTag() != null) {
                View titleView = (View) v.getTag();
                Bundle b = (Bundle) titleView.getTag();

                if (isAdvisorOption && advisorSurveyList != null) {
                    if (advisorSurveyList.isEmpty()) {
                        return;
                    }

                    // Advisor rows use advisorSurveyList, so an advisor tick never changes the
                    // overall list.
                    if (b.getBoolean("selected")) {// selected, now unselect it
                        ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(null, null, stopPageActivity.getResources().getDrawable(R.drawable.csat_uncheck), null);
                        b.putBoolean("selected", false);
                        advisorSurveyList.get(b.getInt("index")).setSelected(false);
                    } else {
                        ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(null, null, stopPageActivity.getResources().getDrawable(R.drawable.csat_checked), null);
                        b.putBoolean("selected", true);
                        advisorSurveyList.get(b.getInt("index")).setSelected(true);
                    }
                } else {
                    if (b.getBoolean("selected")) {// selected, now unselect it
                        ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(null, null, stopPageActivity.getResources().getDrawable(R.drawable.csat_uncheck), null);
                        b.putBoolean("selected", false);
                        surveyList.get(b.getInt("index")).setSelected(false);
                    } else {
                        ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(null, null, stopPageActivity.getResources().getDrawable(R.drawable.csat_checked), null);
                        b.putBoolean("selected", true);
                        surveyList.get(b.getInt("index")).setSelected(true);
                    }
                }
                titleView.setTag(b);
                v.setTag(titleView);
            }
        }
    }


    /**
     * A "|" delimiter, URL-encoded as "%7C", follows each selected id, and item 0 also gets a
     * leading one. With three items, picking ids a and c gives "%7Ca%7Cc%7C"; picking b and c
     * gives "b%7Cc%7C"; picking none gives "".
     */
    public StringBuilder buildSelectedReasonIds(List<SurveyModel> list) {
        StringBuilder str = new StringBuilder("");
        str.append("");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                try {
                    if (i == 0) {
                        str.append(URLEncoder.encode("|", "UTF-8"));
                        str.append(list.get(i).getId());
                        str.append(URLEncoder.encode("|", "UTF-8"));
                    } else {
                        str.append(list.get(i).getId());
                        str.append(URLEncoder.encode("|", "UTF-8"));
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            }
        }
        return str;
    }


    /**
     * Adds survey_type "dsat" for ratings under 4, otherwise "csat", plus membership_type only for
     * select, to the fragment's own argument Bundle, then asks the activity to show the THANKYOU
     * stoppage with it.
     */
    public void openThankYouPage() {

        Bundle bundle = getArguments();
        if (overallRating < 4.0F) {
            bundle.putString("survey_type", "dsat");
        } else {
            bundle.putString("survey_type", "csat");
        }
        if (membershipType.equalsIgnoreCase("select")) {
            bundle.putString("membership_type", "select");
        }
        bundle.putInt("type_of_stoppage", AppConstants.PROMO_LAYER.THANKYOU.ordinal());
        stopPageActivity.showStoppage(bundle);

    }

    /**
     * Both overall bars share the overall handler; ratingStars2 (select) and ratingStars3 (vip)
     * feed advisorRating.
     */
    public void setupRatingListeners() {
        ratingStars.setOnRatingBarChangeListener(new RatingChangeListener());
        ratingStarsSelect.setOnRatingBarChangeListener(new RatingChangeListener());
        ratingStars2.setOnRatingBarChangeListener(new RatingChangeListener(true));
        ratingStars3.setOnRatingBarChangeListener(new RatingChangeListener(true));
    }


    /**
     * Matches the membership types that populateStopPage gives a second rating bar;
     * onOverallRatingChanged uses it to hold back links until the advisor is rated.
     */
    private boolean hasAdvisorBar() {
        return membershipType.equalsIgnoreCase("select") || membershipType.equalsIgnoreCase("vip");
    }

    /**
     * params[0] is the submit call passed by onDestroy; cancel runs off the main thread.
     */
    private class CancelSubmitTask extends AsyncTask<Call, Void, Void> {

        @Override
        protected Void doInBackground(Call... params) {
            params[0].cancel();
            return null;
        }
    }
}
