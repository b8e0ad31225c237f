/*
 * Shows an upgrade banner row in the inbox list for any item whose value is UpgradeBannerData.
 * Binding fills the title with the count, shows or hides the offer line, and sizes the banner
 * image from the screen width. The image height uses a ratio that depends on whether the offer
 * line is shown. The close icon reports the row's current adapter position to the presenter, and
 * the referral text opens the payment flow.
 */
package com.zalvara.android.ui.inbox.base.upgrade;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.data.network.models.UpgradeBannerData;
import com.zalvara.android.model.PaymentReferralModel;
import com.zalvara.android.ui.base.delegate.ViewTypeDelegate;
import com.zalvara.android.ui.custom.rangeSeekBar.PixelUtil;
import com.zalvara.android.ui.inbox.base.InboxItem;
import com.zalvara.android.ui.inbox.base.InboxPresenter;
import com.zalvara.android.ui.main.MainActivity;
import com.zalvara.android.utils.PaymentUtils;
import com.zalvara.android.utils.ZalvaraUtils;
import com.sikhshaadi.android.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class UpgradeBannerDelegate implements ViewTypeDelegate<List<InboxItem>> {

    private final Context context;
    private final InboxPresenter presenter;
    private float screenWidth = 30;
    private final PaymentReferralModel referralModel;

    public UpgradeBannerDelegate(Context context, InboxPresenter inboxPresenter, PaymentReferralModel referralModel) {
        this.context = context;
        this.presenter = inboxPresenter;
        this.referralModel = referralModel;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_invites_upgrade, parent, false);
        return new UpgradeViewHolder(view);
    }

    @Override
    public int getViewType() {
        return upgradeViewType();
    }

    @Override
    public boolean isForViewType(List<InboxItem> items, int position) {
        // Checks the wrapped value, not the InboxItem itself, so any InboxItem can carry a banner.
        return items.get(position).getValue() instanceof UpgradeBannerData;
    }

    @Override
    public void bindViewHolder(List<InboxItem> items, int position, RecyclerView.ViewHolder holder) {
        UpgradeViewHolder viewHolder = (UpgradeViewHolder) holder;
        UpgradeBannerData data = (UpgradeBannerData) items.get(position).getValue();
        bindTitle(data.getTitle(), viewHolder.topMessage, data.getCount());
        // The offer line is bound before loadImage because the ratio it returns sets the image
        // height.
        float ratio = bindOptionalText(ZalvaraUtils.getOffer(context).toString(), viewHolder.bottomMessage);
        loadImage(data.getImg(), viewHolder.acceptedImage, ratio);
        setCloseListener(viewHolder.closeButton, position);
        setReferralClick(viewHolder.addFreeUpgrade);
        bindText(data.getSubtitle(), viewHolder.bottomText);
    }

    private void loadImage(String url, ImageView imageView, final float ratio) {
        // Picasso loads asynchronously; the sizing below is applied to the layout params at once,
        // whenever the image arrives.
        Picasso.with(context.getApplicationContext())
                .load(url)
                .into(imageView);

        Display display;

        // Requires context to be a MainActivity, whose window manager supplies the default
        // display.
        display = ((MainActivity) context).getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        screenWidth = (outMetrics.widthPixels);
        // On a 1080 px wide screen with the offer shown, width is 1080 minus 5 dp in pixels and
        // height is 1080 × 0.85 = 918 px; with no offer it is 1080 × 0.77, cast down to 831 px.
        imageView.getLayoutParams().width = (int) (screenWidth - PixelUtil.dpToPx(context, 5));
        imageView.getLayoutParams().height = (int) (screenWidth * ratio);

        imageView.setVisibility(View.VISIBLE);
    }

    private float bindOptionalText(String text, TextView textView) {

        // TextUtils.isEmpty is true for null or "", so an absent offer hides the line and yields
        // the shorter ratio.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
            return 0.77f;
        }

        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
        return 0.85f;
    }

    private void bindText(String text, TextView textView) {
        textView.setText(text);
    }

    private void bindTitle(String text, TextView textView, int count) {
        // The count goes in only when the template holds the marker; with limit 1 every "Members"
        // becomes "Member" first, e.g. "#count# Members" with count 1 gives "1 Member".
        if (text.contains("#count")) {
            if (presenter.getServerDataState().limit == 1) {
                text = text.replace("Members", "Member");
            }

            text = text.replace("#count#", "" + count);
        }

        textView.setText(text);
    }

    /**
     * The position is read from the holder at tap time, so rows inserted or removed above this
     * one before the tap are taken into account.
     */
    private void setCloseListener(ImageView closeView, final int position) {
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is the UpgradeViewHolder set in its constructor, so the position comes
                // from the live holder; NO_POSITION, as while the row is being removed, makes the
                // tap a no-op.
                int current = ((RecyclerView.ViewHolder) view.getTag()).getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    presenter.onBannerClose(current);
                }
            }
        });
    }

    /**
     * Inner class, so each holder keeps a reference to its delegate.
     */
    public class UpgradeViewHolder extends RecyclerView.ViewHolder {

        private final TextView bottomText;
        private final ImageView acceptedImage;
        private final ImageView closeButton;
        private final TextView addFreeUpgrade;
        private final TextView bottomMessage;
        private final TextView topMessage;

        public UpgradeViewHolder(View view) {
            super(view);
            bottomText = view.findViewById(R.id.txtBottomStr);
            acceptedImage = view.findViewById(R.id.inbox_img_in_accpeted);
            closeButton = view.findViewById(R.id.inbox_card_upgrade_close);
            // Tagged with its own holder so the close listener can reach the holder from the
            // clicked view.
            closeButton.setTag(this);
            RelativeLayout rootLayout = view.findViewById(R.id.RootLayoutUpgradeBannerInbox);
            addFreeUpgrade = view.findViewById(R.id.inbox_AddFreeUpgrade);
            bottomMessage = view.findViewById(R.id.inbox_txtBottomMsg);
            topMessage = view.findViewById(R.id.inbox_txtTopMsg);
        }
    }

    private void setReferralClick(TextView button) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the referral payment flow with "app_accepted_banner" and the result of
                // PaymentUtils' updateEventLocButton for the referral model and "upgrade_now".
                ZalvaraUtils.showPaymentActivityReferral(context,"app_accepted_banner",null, PaymentUtils.Companion.updateEventLocButton(referralModel, "upgrade_now"));
            }
        });
    }


    /**
     * Public, so other code can compare against the same key that getViewType returns.
     */
    public int upgradeViewType() {
        return 0x137;
    }
}
