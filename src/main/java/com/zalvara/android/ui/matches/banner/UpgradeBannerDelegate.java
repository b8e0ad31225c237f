/*
 * Renders a generic upgrade banner for UpgradeBannerData items in an adapter-delegate RecyclerView
 * list. Binding never reads the item: the offer line and the choice of visible button both come
 * from preferences, so all upgrade cards bound at one time look the same. The card and both
 * buttons share one listener, which opens the payment screen with the referral code and source
 * captured in the constructor.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.zalvara.android.data.network.models.UpgradeBannerData;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.tracking.EventTrackingData;
import com.zalvara.android.ui.shared.list.ListItem;
import com.zalvara.android.utils.PaymentUtils;
import com.zalvara.android.utils.ZalvaraUtils;
import com.sikhshaadi.android.R;

import java.util.List;

public class UpgradeBannerDelegate extends AdapterDelegate<List<ListItem>> {

    private final Context context;
    String source;
    private final LayoutInflater inflater;
    /**
     * Holds a non-null code after construction, because setReferral replaces a null referral with
     * "".
     */
    private String referralCode = "";

    /**
     * Shared by every bound card and read at click time. The referral code fills the first two
     * tracking fields and the source fills the sixth.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // pay plan activity
            EventTrackingData referralModel = new EventTrackingData(referralCode, referralCode, "", "", "", source, null, null);
            ZalvaraUtils.showPaymentActivityReferral(context, source, "", PaymentUtils.Companion.getPaymentReferralModel(referralModel));
        }
    };

    public UpgradeBannerDelegate(Context ctx,String cls,String referral,String referral_cls) {
        // Fails with a ClassCastException unless the context is an AppCompatActivity.
        this.inflater = ((AppCompatActivity) ctx).getLayoutInflater();
        this.context = ctx;
        this.source=cls;
        setReferral(referral, referral_cls);
    }

    private Spanned buildOfferText(Context context) {
        PreferenceUtil sPref = PreferenceUtil.getInstance(context);
        // Reads the same preference keys as PersonalizedBannerDelegate, so both banner kinds show
        // the same offer line.
        String offerType = sPref.getPreference("BannerOfferType");
        int offerValue = sPref.getPreferenceInt("BannerOfferValue");
        if (offerType != null) {
            switch (offerType) {
                case "days":
                    // The day count selects and fills the plural form passed into the offer format.
                    return Html.fromHtml(context.getString(R.string.offer_info_days, context.getResources().getQuantityString(R.plurals.upgrade_card_plurals_number_of_days, offerValue, offerValue)));
                case "perc":
                    return Html.fromHtml(context.getString(R.string.offer_info_percent, offerValue));
                case "amount":
                    // E.g. type "amount" with value 500 fills the rupee format with 500. A null or
                    // unknown type falls through to an empty line.
                    return Html.fromHtml(context.getString(R.string.offer_info_rupees, offerValue));
            }
        }
        return new SpannedString("");

    }

    private void setReferral(String referral, String s) {

        if (referral != null) {
            this.referralCode = referral;
        } else {
            this.referralCode = "";
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        return new UpgradeViewHolder(inflater.inflate(R.layout.card_banner_upgrade, parent, false));
    }

    @Override
    protected void onBindViewHolder(List<ListItem> items, int position, RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        UpgradeViewHolder holder = (UpgradeViewHolder) viewHolder;

        // The item and the payloads are ignored, so each bind fully resets the card from
        // preferences.
        holder.offerView.setText(buildOfferText(context));
        holder.viewPlansButton.setOnClickListener(clickListener);
        holder.itemView.setOnClickListener(clickListener);
        holder.renewButton.setOnClickListener(clickListener);

        int y = ZalvaraUtils.getPixels(1.0F);

        // Both buttons get a shadow of radius 1, moved straight down by
        // ZalvaraUtils.getPixels(1.0F). It is set before visibility, so it is in place whichever
        // button shows.
        holder.viewPlansButton.setShadowLayer(1, 0, y, context.getResources().getColor(R.color.black_shadow_55_perc_transparency));
        holder.renewButton.setShadowLayer(1, 0, y, context.getResources().getColor(R.color.black_shadow_55_perc_transparency));

        // Only one button is visible: renew when is_renew_membership is true, view plans
        // otherwise.
        boolean showRenew = PreferenceUtil.getInstance(context).getBooleanPreference("is_renew_membership");
        holder.renewButton.setVisibility(showRenew ? View.VISIBLE : View.GONE);
        holder.viewPlansButton.setVisibility(showRenew ? View.GONE : View.VISIBLE);
    }

    @Override
    protected boolean isForViewType(List<ListItem> items, int position) {
        // Claims only positions whose item is UpgradeBannerData, which pairs this view type with
        // UpgradeViewHolder.
        return items.get(position) instanceof UpgradeBannerData;
    }

    /**
     * Looks up the offer text and the two buttons once, when the holder is created.
     */
    public class UpgradeViewHolder extends RecyclerView.ViewHolder {
        TextView offerView;
        Button viewPlansButton;
        Button renewButton;

        public UpgradeViewHolder(View itemView) {
            super(itemView);
            offerView = (TextView) itemView.findViewById(R.id.cardBannerUpgrade_txtOffers);
            viewPlansButton = (Button) itemView.findViewById(R.id.cardBannerUpgrade_btnViewPlans);
            renewButton = (Button) itemView.findViewById(R.id.cardBannerUpgrade_btnRenewPremium);
        }
    }
}
