/*
 * Fills the empty-state row of the inbox list, for items whose value is an EmptyCaseLabel, picking
 * an image, message and action from the label. "pending" and "filtered" show the no-invitations
 * view with a link to the daily matches tab. "request" and "request_accepted" show the request
 * image with their own messages and hide the link and arrow. Any other label shows the no-result
 * layout stretched to fill its parent. Its link goes to the inbox tab for "accepted" and to the
 * matches tab otherwise. Each tab switch happens only when the context is a MainActivity; with any
 * other context, the tap does nothing.
 */
package com.zalvara.android.ui.inbox.base.emptycase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.ui.base.delegate.ViewTypeDelegate;
import com.zalvara.android.ui.inbox.base.InboxItem;
import com.zalvara.android.ui.main.MainActivity;
import com.zalvara.android.utils.constants.AppConstants;
import com.sikhshaadi.android.R;

import java.util.List;

public class EmptyCaseAdapter implements ViewTypeDelegate<List<InboxItem>> {

    private final Context context;

    public EmptyCaseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.empty_case, parent, false);
        return new EmptyCaseViewHolder(view);
    }

    @Override
    public int getViewType() {
        // Returns the value of getPreferredCount, 4, which must differ from the view types of
        // other delegates in the same list.
        return getPreferredCount();
    }

    @Override
    public boolean isForViewType(List<InboxItem> items, int position) {
        return items.get(position).getValue() instanceof EmptyCaseLabel;
    }

    @Override
    public void bindViewHolder(List<InboxItem> items, int position, RecyclerView.ViewHolder holder) {
        EmptyCaseViewHolder emptyCaseViewHolder = (EmptyCaseViewHolder) holder;
        EmptyCaseLabel emptyCaseLabel = (EmptyCaseLabel) items.get(position).getValue();
        // Labels are compared case-insensitively, and a null label throws NullPointerException
        // here.
        if (emptyCaseLabel.getLabel().equalsIgnoreCase("pending") || emptyCaseLabel.getLabel().equalsIgnoreCase("filtered")) {
            emptyCaseViewHolder.emptyCaseImage.setImageResource(R.drawable.empty_case);
            emptyCaseViewHolder.noResultLayout.setVisibility(View.GONE);
            emptyCaseViewHolder.invitationsText.setText(R.string.inbox_no_pending_invitation);
            // A recycled holder keeps whatever the previous bind set, so visibility hidden in the
            // request branches is restored here.
            emptyCaseViewHolder.clickMatchesText.setVisibility(View.VISIBLE);
            emptyCaseViewHolder.arrowImage.setVisibility(View.VISIBLE);
            emptyCaseViewHolder.clickMatchesText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context instanceof MainActivity)
                        ((MainActivity) context).selectSubtab(AppConstants.SUBTAB.DAILY10);
                }
            });
        } else if (emptyCaseLabel.getLabel().equalsIgnoreCase("request")) {
            emptyCaseViewHolder.emptyCaseImage.setImageResource(R.drawable.request_empty_case);
            emptyCaseViewHolder.noResultLayout.setVisibility(View.GONE);
            emptyCaseViewHolder.invitationsText.setText(R.string.inbox_no_pending_request);
            emptyCaseViewHolder.clickMatchesText.setVisibility(View.GONE);
            emptyCaseViewHolder.arrowImage.setVisibility(View.GONE);
        } else if (emptyCaseLabel.getLabel().equalsIgnoreCase("request_accepted")) {
            emptyCaseViewHolder.emptyCaseImage.setImageResource(R.drawable.request_empty_case);
            emptyCaseViewHolder.noResultLayout.setVisibility(View.GONE);
            emptyCaseViewHolder.invitationsText.setText(R.string.inbox_no_accepted_request);
            emptyCaseViewHolder.clickMatchesText.setVisibility(View.GONE);
            emptyCaseViewHolder.arrowImage.setVisibility(View.GONE);
        } else {
            emptyCaseViewHolder.noResultLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
            emptyCaseViewHolder.parentLayout.setLayoutParams(params);
            emptyCaseViewHolder.messageText.setText(R.string.inbox_no_response_awaited);
            // "accepted" gets the go-to-inbox text. Every other label gets back the layout's
            // original text, which covers a holder recycled from an "accepted" bind.
            if (emptyCaseLabel.getLabel().equalsIgnoreCase("accepted")){
                emptyCaseViewHolder.recentMatchesText.setText(R.string.inbox_go_to_inbox);
                emptyCaseViewHolder.recentMatchesText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (context instanceof MainActivity)
                            ((MainActivity) context).selectSubtab(AppConstants.SUBTAB.INBOX);
                    }
                });
            }else {
                emptyCaseViewHolder.recentMatchesText.setText(emptyCaseViewHolder.recentMatchesDefaultText);
                emptyCaseViewHolder.recentMatchesText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (context instanceof MainActivity)
                            ((MainActivity) context).selectSubtab(AppConstants.SUBTAB.MY_MATCHES);
                    }
                });
            }
        }
    }

    public int getPreferredCount() {
        return 4;
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to the adapter that created it.
     */
    public class EmptyCaseViewHolder extends RecyclerView.ViewHolder {

        LinearLayout noResultLayout;
        TextView invitationsText;
        TextView clickMatchesText;
        TextView messageText;
        TextView recentMatchesText;
        ImageView emptyCaseImage;
        ImageView arrowImage;
        RelativeLayout parentLayout;
        CharSequence recentMatchesDefaultText;

        public EmptyCaseViewHolder(View itemView) {
            super(itemView);

            parentLayout = (RelativeLayout) itemView.findViewById(R.id.rl_EmptyCaseParent);
            noResultLayout = (LinearLayout) itemView.findViewById(R.id.ll_no_result);
            invitationsText = (TextView) itemView.findViewById(R.id.tv_empty_case_message);
            clickMatchesText = (TextView) itemView.findViewById(R.id.tv_click_matches);
            messageText = (TextView) itemView.findViewById(R.id.noresultmsg);
            recentMatchesText = (TextView) itemView.findViewById(R.id.viewrecentmatches);
            // The layout's text is captured before any bind changes it. It is null only when the
            // view is not in the layout.
            recentMatchesDefaultText = recentMatchesText != null ? recentMatchesText.getText() : null;
            emptyCaseImage = (ImageView) itemView.findViewById(R.id.img_empty_case);
            arrowImage = (ImageView) itemView.findViewById(R.id.img_arrow);
        }
    }

}
