/*
 * Turns a flat list of AcceptedRequestItem entries into tiles for a horizontal strip. Items of
 * type 1 become avatar tiles with a round photo and a short name. Every other item becomes a badge
 * tile that shows how many more there are. getItemViewType maps each item to view type 1 or 2,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder dispatches on the holder
 * class. Tapping a badge opens AcceptedRequestActivity.
 */
package com.zalvara.android.ui.inbox.request.accepted_request;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.utils.transformation.CircleCropTransformation;
import com.sikhshaadi.android.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class AcceptedRequestAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list, stored as passed; the count and each bind read from it on every call.
     */
    private final ArrayList<AcceptedRequestItem> items;
    private final Context context;

    /**
     * Constructor for the adapter
     * @param context Context
     * @param items item for adpater
     */
    public AcceptedRequestAdapter(Context context, ArrayList<AcceptedRequestItem> items) {
        this.items = items;
        this.context = context;
    }

    /**
     * Return the count of item
     * @return count
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Return the type of item
     * @param position
     * @return type of item
     */
    @Override
    public int getItemViewType(int position) {
        // Any type other than 1, including the default 0 of an item whose type was never set,
        // becomes view type 2, a badge.
        return items.get(position).getType() == 1 ? 1 : 2;
    }

    /**
     * Bind the data with ViewHolder
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class; onCreateViewHolder keeps the class in step with the view
        // type.
        if (holder instanceof AvatarViewHolder) {
            bindAvatar((AvatarViewHolder) holder, items, position);
        } else if (holder instanceof BadgeViewHolder) {
            // For a badge item the name field carries the remaining count as text, for example
            // "5".
            bindBadge((BadgeViewHolder) holder, items.get(position).getName());
        }
    }

    /**
     * Return the ViewHolder with the use of viewtype
     * @param parent
     * @param viewType
     * @return ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 inflates the avatar layout; any other value inflates the badge layout.
        return viewType == 1 ? new AvatarViewHolder(LayoutInflater.from(context).inflate(R.layout.item_avatar_with_name, parent, false))
                : new BadgeViewHolder
                (LayoutInflater.from(context).inflate(R.layout.item_badge_with_label, parent, false));
    }

    /**
     * Bind the item to ViewHolder working as a PrePopulate item to bind.
     * @param holder
     * @param items
     * @param position
     */
    private void bindAvatar(AvatarViewHolder holder, ArrayList<AcceptedRequestItem> items, int position) {
        final String photoPath = items.get(position).getPhotoPath();
        String name = items.get(position).getName();
        String gender = items.get(position).getGender();
        // A recycled holder may still have a pending load from its previous position. Cancelling
        // it and clearing the drawable keeps the old photo from appearing on the new row.
        Picasso.with(context).cancelRequest(holder.avatarView);
        holder.avatarView.setImageDrawable(null);
        // Gender is compared with "Female" ignoring case. Any other value, including null, uses
        // the male placeholders.
        if ("Female".equalsIgnoreCase(gender)) {
            // A null path shows the placeholder without any network load.
            if (photoPath == null) {
                holder.avatarView.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
            } else {
                RequestCreator picassoWorkerObj = Picasso.with(context).load(photoPath);
                // The loaded bitmap passes through CircleCropTransformation before it is shown.
                picassoWorkerObj.transform(new CircleCropTransformation(200, 1));
                picassoWorkerObj.into(holder.avatarView, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {
                        // A failed load falls back to the same placeholder used for a null path.
                        holder.avatarView.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
                    }
                });
            }
        } else {
            if (photoPath == null) {
                holder.avatarView.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
            } else {
                RequestCreator picassoWorkerObj = Picasso.with(context).load(photoPath);
                picassoWorkerObj.transform(new CircleCropTransformation(200, 1));
                picassoWorkerObj.into(holder.avatarView, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {
                        holder.avatarView.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
                    }
                });
            }
        }
        // The name is set in every branch, whether or not a photo loads.
        holder.nameView.setText(name);
    }

    /**
     * Bind View in case of Badge.
     * @param holder
     * @param count
     */
    private void bindBadge(BadgeViewHolder holder, String count) {
        // The label always shows the view-all text; only the count view changes.
        holder.labelView.setText(R.string.inbox_event_view_all);
        // The name is parsed as an integer. "4" shows "+4", while "0" or a negative value shows
        // the view-all text. Text that is not a number throws NumberFormatException.
        if(Integer.valueOf(count) > 0){
            holder.countView.setText("+" + count);
        } else {
            holder.countView.setText(R.string.inbox_event_view_all);
        }
        // Only the count view is clickable, and each bind installs a fresh listener.
        holder.countView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AcceptedRequestActivity.class);
                context.startActivity(intent);
            }
        });
    }


    /**
     * Looks up the avatar image and name views once per inflated tile.
     */
    private static class AvatarViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        TextView nameView;

        public AvatarViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.itemAvatarWithText_imgAvatar);
            nameView = (TextView) itemView.findViewById(R.id.itemAvatarWithText_txtName);
        }


    }

    /**
     * Looks up the count and label views once per inflated badge tile.
     */
    private class BadgeViewHolder extends RecyclerView.ViewHolder {
        TextView countView;
        TextView labelView;

        public BadgeViewHolder(View itemView) {
            super(itemView);
            countView = (TextView) itemView.findViewById(R.id.itemBadgeWithLabel_txtCount);
            labelView = (TextView) itemView.findViewById(R.id.itemBadgeWithlabel_txtLabel);
        }
    }
}
