/*
 * Draws a personalized upgrade card as one view type of the inbox list, for items whose value is
 * BannerProfileData. Binding fills a heading, the name, an optional partial contact, next-step
 * text and an offer line read from preferences, then loads a gender-specific avatar. Tapping the
 * card or its button opens the payment referral screen with the screen name and referral model
 * given at construction. The list owner must create the holder through createViewHolder, since
 * bindViewHolder casts the holder to BannerViewHolder.
 */
package com.zalvara.android.ui.inbox.base.banner;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.data.network.models.BannerProfileData;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.model.PaymentReferralModel;
import com.zalvara.android.ui.base.delegate.ViewTypeDelegate;
import com.zalvara.android.ui.inbox.base.InboxItem;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.Utils;
import com.zalvara.android.utils.transformation.CircleCropTransformation;
import com.sikhshaadi.android.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class BannerAdapter implements ViewTypeDelegate<List<InboxItem>> {

    private final LayoutInflater inflater;
    private final Context context;
    String sourceScreen;
    private final PaymentReferralModel referralModel;

    public BannerAdapter(Context context, String sourceScreen, PaymentReferralModel referralModel) {
        // The context must be an AppCompatActivity; any other Context makes this cast throw
        // ClassCastException.
        this.inflater = ((AppCompatActivity) context).getLayoutInflater();
        this.context = context;
        this.sourceScreen = sourceScreen;
        this.referralModel = referralModel;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new BannerViewHolder(inflater.inflate(R.layout.card_banner_persnonalized, parent, false));
    }

    @Override
    public int getViewType() {
        // Delegates to the public getBannerViewType, so a subclass can change the view type by
        // overriding that method.
        return getBannerViewType();
    }

    @Override
    public boolean isForViewType(List<InboxItem> items, int position) {
        // The position must be within the list's bounds, or List.get throws.
        return items.get(position).getValue() instanceof BannerProfileData;
    }

    @Override
    public void bindViewHolder(List<InboxItem> items, int position, RecyclerView.ViewHolder holder) {
        BannerProfileData bannerProfileData = (BannerProfileData) items.get(position).getValue();
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;

        bannerViewHolder.headingText.setText(buildAcceptedMessage(bannerProfileData));
        bannerViewHolder.nameText.setText(Utils.toWordCase(bannerProfileData.getDisplay_name()));

        // The contact line is hidden when the partial contact is null or empty. The explicit
        // VISIBLE in the other branch restores a line that an earlier bind on this recycled holder
        // had hidden.
        if (TextUtils.isEmpty(bannerProfileData.getContact_partial())) {
            bannerViewHolder.contactText.setVisibility(View.GONE);
        } else {
            bannerViewHolder.contactText.setVisibility(View.VISIBLE);
            bannerViewHolder.contactText.setText(bannerProfileData.getContact_partial());
        }

        bannerViewHolder.contactTitleText.setText(buildNextStepText(bannerProfileData));

        // getOfferText reads preferences on each call, so it runs twice when an offer exists. An
        // empty result means no known offer, and the line is then hidden.
        if (TextUtils.isEmpty(getOfferText(context).toString())) {
            bannerViewHolder.offerText.setVisibility(View.GONE);
        } else {
            bannerViewHolder.offerText.setVisibility(View.VISIBLE);
            bannerViewHolder.offerText.setText(getOfferText(context));
        }

        loadAvatar(bannerViewHolder.avatarImage, bannerProfileData);

        bannerViewHolder.itemView.setOnClickListener(this::onBannerClicked);

        // Only turns the button visible and never hides it, so it is always shown after a bind.
        showActionButton(bannerViewHolder);
        bannerViewHolder.viewPlansButton.setOnClickListener(this::onButtonClicked);
    }

    public int getBannerViewType() {
        // The fixed value 312 must not equal the view type of any other delegate in the same list,
        // such as the 4 used by EmptyCaseAdapter.
        return 312;
    }

    private String buildAcceptedMessage(BannerProfileData data) {

        // The name is used only when it is non-empty and shorter than 10 characters. For example,
        // "Asha" (4 characters) is used as is, while a 12-character name falls back to a pronoun.
        // In that fallback the gender must be non-null: "female" in any case gives "She", and
        // anything else gives "He".
        if (!TextUtils.isEmpty(data.getDisplay_name()) && data.getDisplay_name().length() < 10) {
            return context.getString(R.string.upgrade_card_msg_moved_to_accepted_members, data.getDisplay_name());
        } else if (data.getGender().equalsIgnoreCase("Female")) {
            return context.getString(R.string.upgrade_card_msg_moved_to_accepted_members, context.getString(R.string.gender_She));
        } else {
            return context.getString(R.string.upgrade_card_msg_moved_to_accepted_members, context.getString(R.string.gender_He));
        }
    }

    private String buildNextStepText(BannerProfileData data) {
        // There are four outcomes. A case-insensitive "Female" picks "her" and any other gender
        // picks "him". An empty partial contact picks the contact-directly string; otherwise the
        // take-next-step string is used.
        if (data.getGender().equalsIgnoreCase("Female")) {
            if (TextUtils.isEmpty(data.getContact_partial())) {
                return context.getString(R.string.upgrade_card_info_next_step_to_contact_directly, context.getString(R.string.gender_her));
            } else {
                return context.getString(R.string.upgrade_card_info_take_next_step, context.getString(R.string.gender_her));
            }
        } else {
            if (TextUtils.isEmpty(data.getContact_partial())) {
                return context.getString(R.string.upgrade_card_info_next_step_to_contact_directly, context.getString(R.string.gender_him));
            } else {
                return context.getString(R.string.upgrade_card_info_take_next_step, context.getString(R.string.gender_him));
            }
        }
    }

    /**
     * Both the card and its button open the same payment screen, with a null third argument.
     */
    private void onBannerClicked(View view) {
        ZalvaraUtils.showPaymentActivityReferral(context, sourceScreen, null, referralModel);

    }

    private void onButtonClicked(View view) {
        ZalvaraUtils.showPaymentActivityReferral(context, sourceScreen, null, referralModel);
    }

    private void loadAvatar(ImageView imgAvatar, BannerProfileData data) {
        // A string switch throws NullPointerException on a null gender. Unlike the text builders,
        // it matches only the exact "Male" or "Female", and any other value leaves the ImageView
        // untouched.
        switch (data.getGender()) {
            case "Male":
                // A displayable photo is loaded from its medium path with a circle crop. Otherwise
                // a gender placeholder drawable is set.
                if (data.isPhotoDisplayable()) {
                    RequestCreator creator = Picasso.with(context).load(data.getPhotograph_medium_img_path());
                    creator.transform(new CircleCropTransformation(200, 1));
                    creator.into(imgAvatar);
                } else {
                    imgAvatar.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
                }
                break;
            case "Female":
                if (data.isPhotoDisplayable()) {
                    RequestCreator creator = Picasso.with(context).load(data.getPhotograph_medium_img_path());
                    creator.transform(new CircleCropTransformation(156));
                    creator.into(imgAvatar);
                } else {
                    imgAvatar.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
                }
                break;
        }
    }

    /**
     * Builds the offer line from the offer type and value stored in preferences; empty when there is no known offer.
     */
    private Spanned getOfferText(Context context) {

        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
        String offerType = preferenceUtil.getPreference("BannerOfferType");
        int offerValue = preferenceUtil.getPreferenceInt("BannerOfferValue");

        // Types are matched exactly as "amount", "perc" or "days", and any other non-null type
        // falls through to the empty result. The int value is passed to each string. For "days" it
        // is also the plural quantity, so a value of 1 picks the singular form.
        if (offerType != null) {
            switch (offerType) {
                case "amount":
                    return Html.fromHtml(context.getString(R.string.offer_info_rupees, offerValue));
                case "perc":
                    return Html.fromHtml(context.getString(R.string.offer_info_percent, offerValue));
                case "days":
                    return Html.fromHtml(context.getString(R.string.offer_info_days,
                            context.getResources().getQuantityString(R.plurals.upgrade_card_plurals_number_of_days, offerValue, offerValue)));
            }
        }

        return new SpannedString("");
    }

    private void showActionButton(BannerViewHolder bannerViewHolder) {
        if (bannerViewHolder.viewPlansButton.getVisibility() == View.INVISIBLE ||
                bannerViewHolder.viewPlansButton.getVisibility() == View.GONE) {
            bannerViewHolder.viewPlansButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static holder that finds its views once, so each bind only sets values on them.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView avatarImage;
        Button viewPlansButton;
        TextView headingText;
        TextView nameText;
        TextView contactText;
        TextView contactTitleText;
        TextView offerText;

        public BannerViewHolder(View itemView) {
            super(itemView);

            avatarImage = (ImageView) itemView.findViewById(R.id.cardBannerPersonalized_imgAvatar);
            viewPlansButton = (Button) itemView.findViewById(R.id.cardBannerPersonalized_btnViewPlans);
            headingText = (TextView) itemView.findViewById(R.id.cardBannerPersonalized_txtHeading);
            nameText = (TextView) itemView.findViewById(R.id.cardBannerPersonalized_txtName);
            contactText = (TextView) itemView.findViewById(R.id.cardBannerPersonalized_txtContact);
            contactTitleText = (TextView) itemView.findViewById(R.id.cardBannerPersonalized_txtContactTitle);
            offerText = (TextView) itemView.findViewById(R.id.cardBannerPersonalized_txtOffer);
        }
    }
}
