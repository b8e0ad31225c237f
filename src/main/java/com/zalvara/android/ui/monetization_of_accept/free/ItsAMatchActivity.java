/*
 * Shows a match screen for one profile, taken from the launching intent, with actions to open that
 * profile, view payment plans or dismiss. onCreate picks one of two layouts at random and records
 * the variant before initialize runs, because sub-heading strings are chosen per variant while
 * extras are read. Clicks go through ItsAMatchPresenterImpl, which calls back into openProfile or
 * openPaymentPlans. Each button and the back press end in finishWithResult, which returns the
 * profile id, the name and any cargo bundle to the caller.
 */
package com.zalvara.android.ui.monetization_of_accept.free;

import com.airbnb.paris.Paris;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvara.android.data.network.models.dashboard.model.StringUtils;
import com.zalvara.android.data.parcelable_object.ServerDataState;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.tracking.EventTrackingData;
import com.zalvara.android.ui.matches.revamp.BaseActivity;
import com.zalvara.android.ui.profile.detail.ProfileDetailActivity3;
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.utils.PaymentUtils;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.transformation.CircleCropTransformation;
import com.sikhshaadi.android.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Random;

public class ItsAMatchActivity extends BaseActivity implements ItsAMatchView {


    /**
     * Created and attached in initialize; the listeners installed in setUp call it, so it must
     * exist before setUp runs.
     */
    ItsAMatchPresenter presenter;
    private String eventRef, profileId, avatarUrl, userGender, profileName;
    /**
     * Stays null unless setSubHeading matched a known resource id; setUp treats null as a request
     * for the default sub heading.
     */
    private Spanned subHeading = null;
    /**
     * Text of the optional customHeading extra; null leaves the layout's own heading in place.
     */
    private String customHeading = null;

    private Bundle cargoBundle;

    private Context context;
    /**
     * 1 means the dark layout was inflated and 2 the regular one; set in onCreate before any
     * sub-heading string is chosen.
     */
    private int layoutVariant;

    @Override
    public void openPaymentPlans() {

        // eventRef fills both the first and the sixth fields; the remaining fields are empty
        // strings or null.
        EventTrackingData trackingData = new EventTrackingData(
                eventRef,
                "accept_sucess_stop_page",
                "",
                "",
                "",
                eventRef,
                null,
                null
        );
        // Opens the payment flow with the event reference, the profile id and a referral model
        // built from the tracking data with the view_premium_plan label.
        ZalvaraUtils.showPaymentActivityReferral(context, eventRef, profileId, PaymentUtils.Companion.getPaymentReferralModel(trackingData,"view_premium_plan"));

    }

    @Override
    public void openProfile(String profileId) {
        ServerDataState dataState = new ServerDataState();
        dataState.profileId = profileId;
        dataState.source = AppConstants.PANEL_ITEMS.ITS_A_MATCH.ordinal();
        Intent intent = new Intent(context, ProfileDetailActivity3.class);
        // The detail screen receives a one-element profiles list holding just this id, plus the
        // same id as profile_id.
        ArrayList<String> list = new ArrayList<>();
        list.add(profileId);

        Bundle bundle = new Bundle();
        bundle.putString("profile_type", ProfileTypeConstants.def.toString());
        bundle.putString("profile_id", profileId);
        bundle.putStringArrayList("profiles", list);
        bundle.putString("evt_ref", eventRef);
        bundle.putBoolean("static", true);
        intent.putExtras(bundle);
        startActivityForResult(intent, 2000);
    }

    private String getUpgradeMessage() {
        String msg;
        if (PreferenceUtil.getInstance(this).getMemberGender().equalsIgnoreCase("male")) {
            msg = getString(R.string.its_a_match_upgrade_to_message_call, getString(R.string.gender_her));
        } else {
            msg = getString(R.string.its_a_match_upgrade_to_message_call, getString(R.string.gender_him));
        }
        return msg;
    }

    /**
     * Returns RESULT_OK with the match's id and name, and adds the cargo bundle only when the
     * launching intent carried one. When alpha is true the popup_hide exit animation is applied
     * right after finish, so it replaces the default exit transition.
     */
    private void finishWithResult(boolean alpha) {
        Intent intent = new Intent();
        intent.putExtra("id", profileId);
        intent.putExtra("profileName", profileName);
        if (getIntent().hasExtra("cargo")) {
            intent.putExtra("cargo", cargoBundle);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
        if (alpha) {
            overridePendingTransition(0, R.anim.popup_hide);
        }
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the dismiss button: the result is returned and the hide animation
        // plays.
        finishWithResult(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.slide_up, 0);

        // Randomly picks the dark or the regular layout
        if (new Random().nextBoolean()) {
            // The variant must be set before initialize, since setSubHeading reads it while the
            // intent extras are parsed.
            setLayoutVariant(1);
            setContentView(R.layout.activity_it_is_a_match_dark);
        } else {
            setLayoutVariant(2);
            setContentView(R.layout.activity_it_is_a_match);
        }

        // Reads extras, creates the presenter and then binds views; setUp looks up views in the
        // content view set just above.
        initialize();
    }

    private int getLayoutVariant() {
        return layoutVariant;
    }

    private void setLayoutVariant(int layoutVariant) {
        this.layoutVariant = layoutVariant;
    }

    private void initialize() {
        readIntentExtras();
        context = this;
        presenter = new ItsAMatchPresenterImpl();
        // Attached before setUp so the click listeners that call the presenter have a view to call
        // back into.
        presenter.attachView(this);
        setUp();
    }

    /**
     * Copies launch extras into fields. custom_subheading is turned into text at once through
     * setSubHeading, which is why the layout variant must already be known.
     */
    public void readIntentExtras() {
        profileId = getIntent().getStringExtra("profile_id");
        avatarUrl = getIntent().getStringExtra("profile_avatar_url");
        profileName = getIntent().getStringExtra("profile_name");
        getIntent().getStringExtra("user_avatar_url");

        userGender = PreferenceUtil.getInstance(context).getMemberGender();
        eventRef = getIntent().getStringExtra("event_ref");
        // Kept only so it can be handed back unchanged in finishWithResult.
        if (getIntent().hasExtra("cargo")) {
            cargoBundle = getIntent().getBundleExtra("cargo");
        }
        if (getIntent().hasExtra("custom_subheading")) {
            int resId =
                    getIntent().getIntExtra("custom_subheading", -1);
            setSubHeading(resId, profileName);
        }
        if (getIntent().hasExtra("customHeading")) {
            int resIdHeading =
                    getIntent().getIntExtra("customHeading", -1);
            // Resolved to text here so setUp can apply it as is.
            customHeading = getString(resIdHeading);
        }

    }

    /**
     * Turns a sub-heading resource id into styled text for the profile name. The name is
     * sentence-cased, shortened by ellipsizeTextEnd with limit 8, and inserted into the dark or
     * regular form of the string. For example, the alternate id with variant 1 yields
     * its_a_match_sub_heading_alternate_dark. Only the two ids checked here are recognised; any
     * other id leaves subHeading unchanged.
     */
    public void setSubHeading(int resId, String profileName) {
        String newName = StringUtils.ellipsizeTextEnd(StringUtils.sentenceCase(profileName), 8);
        if (resId == R.string.its_a_match_sub_heading) {
            if (getLayoutVariant() == 1) {
                subHeading = Html.fromHtml(getString(R.string.its_a_match_sub_heading_dark, newName));
            } else {
                subHeading = Html.fromHtml(getString(R.string.its_a_match_sub_heading, newName));
            }
        } else if (resId == R.string.its_a_match_sub_heading_alternate) {
            if (getLayoutVariant() == 1) {
                subHeading = Html.fromHtml(getString(R.string.its_a_match_sub_heading_alternate_dark, newName));
            } else {
                subHeading = Html.fromHtml(getString(R.string.its_a_match_sub_heading_alternate, newName));
            }
        }

    }

    @Override
    public void setUp() {
        TextView txtHeading = (TextView) findViewById(R.id.layoutItsAMatct_txtHeading);
        if (customHeading != null) {
            txtHeading.setText(customHeading);
        }
        TextView txtSubHeading = (TextView) findViewById(R.id.layoutItsAMatch_txtSubHeadingMsg);
        if (subHeading != null) {
            txtSubHeading.setText(subHeading);
        } else {
            // With no recognised custom sub heading, this falls back to the standard one for the
            // current variant.
            setSubHeading(R.string.its_a_match_sub_heading, profileName);
            txtSubHeading.setText(subHeading);
        }

        TextView txtProfileName = (TextView) findViewById(R.id.layoutItsAMatch_txtProfileName);
        txtProfileName.setText(profileName);
        txtProfileName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onProfileClicked(profileId);
                // Finishes without the hide animation because the presenter has just opened the
                // profile screen.
                finishWithResult(false);
            }
        });

        ImageView imgViewAvatar = (ImageView) findViewById(R.id.layoutItsAMatch_imgRight);

        // An empty or malformed URL shows a placeholder of the gender opposite to the member's: a
        // male member sees the female placeholder and anyone else sees the male one.
        if (TextUtils.isEmpty(avatarUrl) || !URLUtil.isValidUrl(avatarUrl)) {
            if ("male".equalsIgnoreCase(userGender)) {
                imgViewAvatar.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
            } else {
                imgViewAvatar.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
            }

        } else {
            RequestCreator creator = Picasso.with(context).load(avatarUrl);
            // Crops the downloaded image to a circle, with 300 passed to the transformation.
            creator.transform(new CircleCropTransformation(300));
            creator.into(imgViewAvatar);
        }
        imgViewAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onProfileClicked(profileId);
                finishWithResult(false);
            }
        });

        boolean isRenewMembership = PreferenceUtil.getInstance(this).getBooleanPreference("is_renew_membership");
        Button btnPlans = (Button) findViewById(R.id.layoutItsAMatch_btnViewPlans);

        // Members flagged is_renew_membership get the renew style and a crown icon; others keep
        // the layout's button style.
        if (isRenewMembership) {
            Paris.styleBuilder(btnPlans).add(R.style.Widget_Zalvara_CapsuleRenewButtonStyle_RenewPremium).apply();
            btnPlans.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sel_renew_premium_crown, 0, 0, 0);
        }
        // Only the y offset is converted to pixels; the blur radius and the x offset are fixed
        // values.
        btnPlans.setShadowLayer(1.0F, 0.0F, ZalvaraUtils.getPixels(1.0F), getResources().getColor(R.color.black_shadow_55_perc_transparency));
        btnPlans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onPlansClicked();
                finishWithResult(false);
            }
        });


        TextView txtUpgradeMessage = (TextView) findViewById(R.id.layoutItsAMatch_txtUpgradeMessage);
        txtUpgradeMessage.setText(getUpgradeMessage());

        findViewById(R.id.layoutItsAMatch_btnDismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss closes with the hide animation, the same as back.
                finishWithResult(true);
            }
        });
    }
}
