/*
 * Renders an inbox row whose value is an AcceptedRequestGroup as a card holding a nested
 * horizontal list. isForViewType picks such rows, and bindViewHolder unwraps the group. buildItems
 * turns up to three profiles into avatar items, plus one badge item carrying the remaining count.
 * bindCard hands those items to a new AcceptedRequestAdapter. The delegate's view type number
 * comes from getMaxItems.
 */
package com.zalvara.android.ui.inbox.request.accepted_request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.ui.base.delegate.ViewTypeDelegate;
import com.zalvara.android.ui.inbox.base.InboxItem;
import com.zalvara.android.ui.shared.list.ListItem;
import com.sikhshaadi.android.R;

import java.util.ArrayList;
import java.util.List;

public class AcceptedRequestDelegate<T extends ListItem> implements ViewTypeDelegate<List<T>> {

    private final Context context;

    public AcceptedRequestDelegate(Context context) {
        this.context = context;
    }

    /**
     * Creates the ViewHolder for the accepted request card.
     * @param parent
     * @return ViewHolder for Accept a request
     */
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_accepted_request_card, parent, false);
        return new CardViewHolder(view);
    }


    @Override
    public int getViewType() {

        return getMaxItems();
    }

    @Override
    public boolean isForViewType(List<T> items, int position) {
        // Every row is cast to InboxItem, so a row of another ListItem type throws
        // ClassCastException here.
        return ((InboxItem) items.get(position)).getValue() instanceof AcceptedRequestGroup;
    }

    @Override
    public void bindViewHolder(List<T> items, int position, RecyclerView.ViewHolder holder) {
        bindCard((CardViewHolder) holder, (AcceptedRequestGroup) ((InboxItem) items.get(position)).getValue());
    }

    /**
     * For binding the Childs and Parent.
     * @param holder
     * @param group
     */
    private void bindCard(AcceptedRequestDelegate.CardViewHolder holder, AcceptedRequestGroup group) {
        ArrayList<AcceptedRequestItem> items = buildItems(group);
        // Each bind builds a new adapter and a new horizontal layout manager, so a recycled card
        // shows only the current group.
        AcceptedRequestAdapter eventsAdapter = new AcceptedRequestAdapter(context,items);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.recyclerView.setAdapter(eventsAdapter);
    }

    /**
     * To build all items for childs 3 childs and the extra one will be represented as a badge.
     * @param group
     * @return List of items
     */
    private ArrayList<AcceptedRequestItem> buildItems(AcceptedRequestGroup group) {
        List<MiniProfileData> profiles = group.getMiniProfiles();
        ArrayList<AcceptedRequestItem> items = new ArrayList<>();
        // A null or empty profile list returns an empty list, with no badge either.
        if (profiles != null && profiles.size() > 0) {
            int size = profiles.size();
            // Avatars are capped at three: five profiles give three avatars, and two profiles give
            // two.
            if (size > 3)
                size = 3;
            else
                size = profiles.size();
            for (int i = 0; i < size; i++) {
                MiniProfileData profile = profiles.get(i);
                AcceptedRequestItem avatar = new AcceptedRequestItem();
                avatar.setPhotoPath(profile.getPhotograph_small_img_path());
                avatar.setType(1);
                avatar.setGender(profile.getGender());
                // The name is trimmed and split on runs of whitespace, and the second word is cut
                // to its first letter. "Ravi Kumar Singh" becomes "Ravi K". An all-blank name
                // yields "". A null display name throws NullPointerException.
                String str = profile.getDisplay_name().trim();
                String[] names = str.split("\\s+");
                if(names.length>1){
                    char c = names[1].charAt(0);
                    avatar.setName(names[0]+" "+c);
                }else{
                    // A single-word name is shown as it is, so "Ravi" stays "Ravi".
                    avatar.setName(names[0]);
                }
                items.add(avatar);
            }
            // For badge item
            int badgeSize = Integer.parseInt(group.getCount()) - items.size();
            AcceptedRequestItem grp = new AcceptedRequestItem();
            grp.setType(2);
            grp.setName(String.valueOf(badgeSize));//Size here refer to single view more tile.
            // The badge is added after the avatars, so it is always the last tile.
            if(items.size() > 0){
                items.add(grp);
            }
        }
        return items;
    }

    /**
     * The ViewHolder for Accept a request.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        /**
         * The nested horizontal list that bindCard fills on each bind.
         */
        RecyclerView recyclerView;
        public CardViewHolder(View itemView) {
            super(itemView);
            TextView txtTitle = (TextView) itemView.findViewById(R.id.itemAcceptedRequestCard_txtTitle);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.itemAcceptedRequestCard_recyclerview);
        }
    }


    public int getMaxItems(){
        // This fixed number is what getViewType reports for this delegate.
        return 3111;
    }
}
