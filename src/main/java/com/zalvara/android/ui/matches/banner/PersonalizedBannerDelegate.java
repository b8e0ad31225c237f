/*
 * Renders a personalized upgrade banner for each BannerProfileData item in an adapter-delegate
 * RecyclerView list. Binding fills the card with the profile's name, a heading built from the
 * banner type and the action timestamp, a partial contact, an offer line read from preferences,
 * and the avatar. The card and both buttons share one listener, which opens the payment screen
 * with the referral code and source captured at construction. The is_renew_membership preference,
 * read at bind time, decides which of the two buttons is visible.
 */
package com.zalvara.android.ui.matches.banner;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.zalvara.android.data.network.models.BannerProfileData;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.tracking.EventTrackingData;
import com.zalvara.android.ui.shared.list.ListItem;
import com.zalvara.android.utils.DateUtil;
import com.zalvara.android.utils.PaymentUtils;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.Utils;
import com.zalvara.android.utils.transformation.CircleCropTransformation;
import com.sikhshaadi.android.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class PersonalizedBannerDelegate extends AdapterDelegate<List<ListItem>> {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Never null after construction, because setReferral replaces a null referral with "".
     */
    private String referralCode = "";
    /**
     * Passed to the payment screen both as the source argument and inside the tracking model.
     */
    String source;
    /**
     * One instance is shared by all bound cards. It reads referralCode and source when clicked,
     * not when bound.
     */
    private final View.OnClickListener paymentClickListener =new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // pay plan activity
            EventTrackingData referralModel = new EventTrackingData(referralCode, referralCode, "", "", "", source, null, null);
            // The referral code fills the first two tracking fields and the source fills the
            // sixth. The model then goes through PaymentUtils.Companion.getPaymentReferralModel
            // before it reaches showPaymentActivityReferral.
            ZalvaraUtils.showPaymentActivityReferral(context, source, "", PaymentUtils.Companion.getPaymentReferralModel(referralModel));
        }
    };

    public PersonalizedBannerDelegate(Context ctx, String cls, String referral, String referralCls) {
        // The context must be an AppCompatActivity; any other Context fails this cast with a
        // ClassCastException.
        this.inflater = ((AppCompatActivity) ctx).getLayoutInflater();
        this.context = ctx;
        this.source = cls;
        setReferral(referral, referralCls);

    }

    private String buildContactText(BannerProfileData opt) {
        // Any gender other than "Female" (ignoring case), including an empty one, gets the male
        // text. A null gender throws a NullPointerException.
        if (opt.getGender().equalsIgnoreCase("Female")) {
            return context.getString(R.string.upgrade_card_info_contact_directly_female);
        } else{
            return context.getString(R.string.upgrade_card_info_contact_directly_male);
        }
    }

    private String buildHeadingText(BannerProfileData opt) {

        // Parsed before the banner type is checked, so a missing or non-numeric timestamp throws
        // NumberFormatException even for banner types that produce no heading.
        long reactionTimeStamp = Long.parseLong(opt.getAction_date_uts());
        String profileGender = opt.getGender();

        String formatedUnixBannerTimeStamp = DateUtil.getFormatedUnixBannerTimeStamp(reactionTimeStamp);
        StringBuilder headingText = new StringBuilder();

        // Each known type picks a pronoun string from the profile's gender and fills the format
        // with it and the formatted date. Any other type yields an empty heading.
        switch (opt.getBanner_type()) {
            case "interest_sent":
                int interest_word = profileGender.equalsIgnoreCase("Female") ? R.string.gender_her : R.string.gender_him;
                headingText.append(context.getString(R.string.upgrade_card_info_sent_invitation,
                        context.getString(interest_word),
                        formatedUnixBannerTimeStamp));
                break;
            case "accepted":
                int acceptedWord = profileGender.equalsIgnoreCase("Female") ? R.string.gender_She : R.string.gender_He;
                headingText.append(context.getString(R.string.upgrade_card_info_accepted_your_invitation,
                        context.getString(acceptedWord),
                        formatedUnixBannerTimeStamp));
                break;
            case "shortlisted":
                int shortListedWord = profileGender.equalsIgnoreCase("Female") ? R.string.gender_her : R.string.gender_him;
                headingText.append(context.getString(R.string.upgrade_card_info_shortlisted_on,
                        context.getString(shortListedWord),
                        formatedUnixBannerTimeStamp));
                break;
            default:
                break;
        }
        return headingText.toString();
    }

    private Spanned buildOfferText(Context context) {
        // Offer type and value come from shared preferences, not from the item, so all cards bound
        // at the same time show the same offer line.
        PreferenceUtil sPref = PreferenceUtil.getInstance(context);
        String offerType = sPref.getPreference("BannerOfferType");
        int offerValue = sPref.getPreferenceInt("BannerOfferValue");
        if (offerType != null) {
            switch (offerType) {
                case "days":
                    // The day count picks the plural form and fills it; the format receives the
                    // pluralised string.
                    return Html.fromHtml(context.getString(R.string.offer_info_days, context.getResources().getQuantityString(R.plurals.upgrade_card_plurals_number_of_days, offerValue, offerValue)));
                case "perc":
                    // E.g. type "perc" with value 20 fills the percent format with 20, and the
                    // result is parsed as HTML.
                    return Html.fromHtml(context.getString(R.string.offer_info_percent, offerValue));
                case "amount":
                    return Html.fromHtml(context.getString(R.string.offer_info_rupees, offerValue));
            }
        }
        // A null or unrecognised offer type leaves the offer line empty.
        return new SpannedString("");

    }

    private void loadAvatar(ImageView avatarView, BannerProfileData opt) {
        // Matches "Male" and "Female" exactly, unlike buildContactText, which ignores case. Any
        // other gender leaves the image view unchanged, and a null gender throws a
        // NullPointerException.
        switch (opt.getGender()) {
            case "Male":
                if (opt.isPhotoDisplayable()) {
                    // The medium photo is loaded, cropped to a circle and placed straight into the
                    // avatar view.
                    RequestCreator requestCreator = Picasso.with(context)
                                    .load(opt.getPhotograph_medium_img_path());
                    requestCreator
                            .transform(new CircleCropTransformation(156))
                            .into(avatarView);
                } else {
                    // Cancelling first stops a load still queued for this rebound view from
                    // replacing the placeholder after it is set.
                    Picasso.with(context).cancelRequest(avatarView);
                    avatarView.setImageResource(R.drawable.wrapped_avatar_sideview_male_colored);
                }
                break;

            case "Female":
                if (opt.isPhotoDisplayable()) {
                    RequestCreator requestCreator = Picasso.with(context)
                                    .load(opt.getPhotograph_medium_img_path());
                    requestCreator
                            .transform(new CircleCropTransformation(156))
                            .into(avatarView);
                } else {
                    Picasso.with(context).cancelRequest(avatarView);
                    avatarView.setImageResource(R.drawable.wrapped_avatar_sideview_female_colored);
                }
                break;
        }

    }

    private void setReferral(String referral, String referrel_cls) {

        // A null referral becomes "", so the click listener never builds tracking data with a null
        // code.
        if (referral != null) {
            this.referralCode = referral;
        } else {
            this.referralCode = "";
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        return new PersonalizedViewHolder(inflater.inflate(R.layout.card_banner_persnonalized, parent, false));
    }


    @Override
    protected boolean isForViewType(List<ListItem> items, int position) {
        // Claims a position only when its item is a BannerProfileData; the cast in
        // onBindViewHolder relies on this.
        return items.get(position) instanceof BannerProfileData;
    }

    @Override
    protected void onBindViewHolder(List<ListItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // Payloads are ignored, so each bind resets every text, the avatar and all listeners on
        // the card.
        BannerProfileData opt = (BannerProfileData) items.get(position);
        PersonalizedViewHolder personalizedHolder = (PersonalizedViewHolder) holder;

        personalizedHolder.nameView.setText(Utils.toWordCase(opt.getDisplay_name()));
        personalizedHolder.headingView.setText(buildHeadingText(opt));
        personalizedHolder.contactView.setText(opt.getContact_partial());
        personalizedHolder.contactTitleView.setText(buildContactText(opt));
        personalizedHolder.offerView.setText(buildOfferText(context));
        loadAvatar(personalizedHolder.avatarView, opt);
        personalizedHolder.itemView.setOnClickListener(paymentClickListener);

        // Exactly one of the two buttons is visible: renew when the preference is true, view plans
        // otherwise.
        boolean showRenew = PreferenceUtil.getInstance(context).getBooleanPreference("is_renew_membership");
        personalizedHolder.renewButton.setVisibility(showRenew ? View.VISIBLE : View.GONE);
        personalizedHolder.viewPlansButton.setVisibility(showRenew ? View.GONE : View.VISIBLE);

        personalizedHolder.viewPlansButton.setOnClickListener(paymentClickListener);
        personalizedHolder.renewButton.setOnClickListener(paymentClickListener);

        // Both buttons get a shadow of radius 1 with no horizontal shift, moved down by the value
        // ZalvaraUtils.getPixels returns for 1.0F.
        int y= ZalvaraUtils.getPixels(1.0F);


        personalizedHolder.viewPlansButton.setShadowLayer(1, 0, y,
                context.getResources().getColor(R.color.black_shadow_55_perc_transparency));
        personalizedHolder.renewButton.setShadowLayer(1, 0, y,
                context.getResources().getColor(R.color.black_shadow_55_perc_transparency));
    }

    /**
     * Holds the card's child views, looked up once when the holder is created, so binding does no
     * view searches.
     */
    public class PersonalizedViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        Button viewPlansButton;
        Button renewButton;
        TextView headingView;
        TextView nameView;
        TextView contactView;
        TextView offerView;
        TextView contactTitleView;


        public PersonalizedViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.cardBannerPersonalized_imgAvatar);
            viewPlansButton = itemView.findViewById(R.id.cardBannerPersonalized_btnViewPlans);
            renewButton = itemView.findViewById(R.id.cardBannerPersonalized_btnRenewPremium);
            headingView = itemView.findViewById(R.id.cardBannerPersonalized_txtHeading);
            nameView = itemView.findViewById(R.id.cardBannerPersonalized_txtName);
            contactView = itemView.findViewById(R.id.cardBannerPersonalized_txtContact);
            contactTitleView = itemView.findViewById(R.id.cardBannerPersonalized_txtContactTitle);
            offerView = itemView.findViewById(R.id.cardBannerPersonalized_txtOffer);

        }
    }
}
