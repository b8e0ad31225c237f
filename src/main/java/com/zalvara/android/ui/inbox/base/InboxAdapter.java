/*
 * Backs the inbox RecyclerView with a list of InboxItem rows, each a value paired with a header
 * string that groups rows under sticky section headers. The paginated superclass and its delegates
 * create and bind the rows, while this class builds the header views itself: a non-empty header
 * gets a refine header whose title comes from the fragment plus a count, and any other header gets
 * a blank view. The presenter decides which header icons and buttons show. It is asked to refresh
 * when removeItem, or setItems with showEmptyState, leaves the list empty. Every edit is made in
 * place on items and followed by the matching notify call, so the list and its views stay in step.
 */
package com.zalvara.android.ui.inbox.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.zalvara.android.MyApplication;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.ui.base.delegate.ViewTypeDelegate;
import com.zalvara.android.ui.custom.stickyHeader.StickyHeaderAdapter;
import com.zalvara.android.ui.inbox.base.actions.InboxBaseComponent;
import com.zalvara.android.ui.inbox.base.pagination.StackedPaginatedAdapter;
import com.zalvara.android.ui.inbox.base.refine.RefineViewHolder;
import com.zalvara.android.utils.CallToAction;
import com.sikhshaadi.android.R;

import java.util.List;

public abstract class InboxAdapter  extends StackedPaginatedAdapter<InboxItem, CallToAction.ActionModel>
        implements StickyHeaderAdapter<String, RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * True while the header last bound by updateHeaderIcons had an enabled filter; hideCheckedIcon
     * clears it, and onReDraw reads it to decide whether to hide the icon again.
     */
    public boolean iconEnabled;
    private final InboxPresenter presenter;
    /**
     * Icon view of the refine header bound most recently with a non-empty filter type, null until
     * then; it is the only icon hideCheckedIcon can hide.
     */
    private ImageView checkedIcon;
    /**
     * Also passed to the superclass; every change in this class is made in place on this list.
     */
    protected final List<InboxItem> items;


    public InboxAdapter(Context context, List<InboxItem> items, List<ViewTypeDelegate<List<InboxItem>>> delegates, InboxPresenter presenter) {
        super(context, items, delegates);
        this.items = items;
        this.context = context;
        this.presenter = presenter;
    }


    private void updateHeaderIcons(String inboxFilterType,
                                   RecyclerView.ViewHolder holder) {

        // A row without a filter type gets a bare header with its button and title hidden, and
        // checkedIcon and iconEnabled are left as they were.
        if (TextUtils.isEmpty(inboxFilterType)) {
            final RefineViewHolder headerView = ((RefineViewHolder) holder);
            headerView.actionButton.setVisibility(View.GONE);
            headerView.titleView.setVisibility(View.GONE);
            return;
        }
        boolean isSelected = presenter.isSelected(inboxFilterType);
        final RefineViewHolder headerView = ((RefineViewHolder) holder);
        final ImageButton imageButton = headerView.actionButton;
        final ImageView headerIconView = headerView.iconView;

        // The action button shows only for the filter the presenter reports as selected.
        if (isSelected) {
            imageButton.setVisibility(View.VISIBLE);

        } else {
            imageButton.setVisibility(View.GONE);

        }
        // An enabled filter shows the icon and sets iconEnabled; a disabled one hides the icon and
        // clears it.
        if (presenter.isEnabled(inboxFilterType)) {
            imageButton.setEnabled(true);
            headerIconView.setVisibility(View.VISIBLE);

            iconEnabled = true;

        } else {

            headerIconView.setVisibility(View.GONE);

            iconEnabled = false;
        }
        headerView.titleView.setVisibility(View.VISIBLE);
        // Kept so hideCheckedIcon can hide this header's icon later without a holder.
        checkedIcon = headerIconView;

    }

    /**
     * Starts from the fragment's title for the filter type, which needs presenter.getView() to be
     * an InboxFragment. It then appends the app-wide count for accepted, filtered or pending,
     * matched ignoring case; any other type keeps the bare title.
     */
    private String buildHeaderTitle(String inboxFilterType) {
        String headerTitle =     ((InboxFragment) presenter.getView())
                .headerForStatus(inboxFilterType);
        if (inboxFilterType.equalsIgnoreCase("accepted"))
            headerTitle = headerTitle + " ("+
                    MyApplication.getCountModel().getConnect_accepted_total()
                    +")";
        else if (inboxFilterType.equalsIgnoreCase("filtered"))
            headerTitle = headerTitle + " ("+
                    MyApplication.getCountModel().getConnect_filtered_total()
                    +")";
        else if(inboxFilterType.equalsIgnoreCase("pending")){
            // The pending count is capped in the text: a total of 742 gives "<title> (500+)",
            // while 37 gives "<title> (37)".
            if(MyApplication.getCountModel().getConnect_pending_total_refine()>=500){
                headerTitle = headerTitle + " (500+)";
            }
            else {
                headerTitle = headerTitle + "" +
                        " (" + MyApplication.getCountModel().getConnect_pending_total_refine() + ")";
            }
        }

        return headerTitle;
    }
    /**
     * Skips setText when there is no title, when the view's text is null, or when the text already
     * matches, so redrawing an unchanged header does no work.
     */
    private void bindHeaderTitle(RefineViewHolder holder, String inboxFilterType){
        String headerTitle = buildHeaderTitle(inboxFilterType);
        if (headerTitle == null)
            return;
        if(holder.titleView.getText() == null){
            return;
        }
        if(headerTitle.equals(holder.titleView.getText().toString()))
            return;

        holder.titleView.setText(headerTitle);


    }

    public void removeItem(int position){

        // Positions at or past the end are ignored.
        if (position >= items.size())
            return;

        items.remove(position);
        notifyItemRemoved(position);
        // Rebinds every row from the removed position on, since each of their positions has moved
        // down by one.
        notifyItemRangeChanged(position, getItemCount());

        // Only an empty list after the removal asks the presenter to refresh.
        if (isItemsEmpty())
            presenter.refresh();


    }

    public void hideCheckedIcon() {

        // Does nothing when no header has been bound yet or the icon is already hidden; otherwise
        // it hides the icon and clears iconEnabled.
        if (checkedIcon == null)
            return;
        if (checkedIcon.getVisibility() == View.GONE)
            return;

        checkedIcon.setVisibility(View.GONE);

        iconEnabled = false;
    }


    public void setItem(int position, InboxItem item){

        items.set(position, item);
        notifyItemChanged(position);

    }
    /**
     * Unlike setItem, passes the new item as the change payload, so a bind that reads payloads can
     * update the row in part.
     */
    public void replaceItem(int position, InboxItem item){

        items.set(position, item);
        notifyItemChanged(position,item);

    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public List<InboxItem> getItems() {
        return items;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Only refine headers are bound: the row's header is read as a String filter type, stored
        // as the view's tag, and drives both the icons and the title.
        if (holder instanceof RefineViewHolder) {

                String source = (String) items.get(position).getHeader();
                holder.itemView.setTag(source);
                updateHeaderIcons(source, holder);
                bindHeaderTitle( ((RefineViewHolder)holder), source);

        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final  int position) {

        super.onBindViewHolder(holder, position);

    }

    public static class BlankViewHolder extends RecyclerView.ViewHolder {

        public BlankViewHolder(View root) {
            super(root);

        }
    }



    /**
     * Picks the header layout from the row at this position: a non-empty header string gets the
     * refine layout, anything else the blank one.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int position) {

        InboxItem item = items.get(position);
        if (item != null && !TextUtils.isEmpty(item.header.toString())) {
            View root = LayoutInflater.from(context).inflate(R.layout.refine_layout, parent, false);
            return new RefineViewHolder(root);
        } else {
            View root = LayoutInflater.from(context).inflate(R.layout.blank_layout, parent, false);
            return new BlankViewHolder(root);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            return super.onCreateViewHolder(parent, viewType);

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Profile rows are handed to BannerViewHelper when they leave the window; other holders
        // are not touched.
        if (holder instanceof InboxBaseComponent.ProfileViewHolder){
            InboxBaseComponent.ProfileViewHolder viewHolder = (InboxBaseComponent.ProfileViewHolder) holder;
            BannerViewHelper.attachBannerView(viewHolder);

        }
    }

    /**
     * Unlike removeItem and setItems, emptying the list here never asks the presenter to refresh.
     */
    public void clearItems() {

        items.clear();
        notifyDataSetChanged();

    }

    /**
     * Shows the given rows in place of the current ones; an empty list leaves the rows as they are.
     * When no row is left and showEmptyState is set, the presenter refreshes, which shows the
     * empty case.
     */
    public void setItems(List<InboxItem> newItems, boolean showEmptyState) {
        if (!newItems.isEmpty()) {
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        }
        if (isItemsEmpty() && showEmptyState)
            presenter.refresh();
    }

    /** A row whose action was undone goes back where it was. */
    @Override
    public void restoreAt(int position, InboxItem item) {
        // The position is clamped to the list size, so restoring at 7 in a list of 5 rows appends
        // at index 5.
        insertItem(Math.min(position, items.size()), item);
    }

    /** The restored row is bound again, so it shows its state from before the action. */
    @Override
    public void restoreItem(InboxItem item, CallToAction.ActionModel extra, int position) {
        // indexOf compares with equals, which InboxItem does not override, so only the same
        // instance is found; when it is no longer in the list, nothing is redrawn.
        int index = items.indexOf(item);
        if (index >= 0) notifyItemChanged(index);
    }

    /** A tap on a row's call to action. */
    public abstract void onItemClick(InboxItem value, CallToAction.ActionModel action, int position);

    /**
     * Positions past the end get a null id; otherwise the row's header, cast to String, is the id
     * that groups rows under one sticky header.
     */
    @Override
    public String getHeaderId(int position) {

        if (position >= items.size())
            return null;
        return (String) items.get(position).header;
    }

    /**
     * The bounds are checked against getItemCount, not the list, and a miss throws a checked
     * Exception naming the position and the size.
     */
    public InboxItem getItemAt(int position) throws Exception {
        if (position >= getItemCount())
            throw new Exception("No Item at Position"+ position+
                    " Size: "+getItemCount());

        return items.get(position);


    }

    /**
     * Keeps only rows whose value is a MiniProfileData, in list order, and returns them as a Guava
     * immutable list.
     */
    public List<MiniProfileData> getMiniProfiles() {



        Predicate<InboxItem> isMiniProfile = new Predicate<InboxItem>() {
            @Override
            public boolean apply(InboxItem inboxItem) {
                return inboxItem.getValue() instanceof MiniProfileData;
            }
        };

        Function<InboxItem, MiniProfileData> toMiniProfile = new Function<InboxItem, MiniProfileData>() {
            @Override
            public MiniProfileData apply(InboxItem inboxItem) {
                return (MiniProfileData) inboxItem.getValue();
            }
        };

        return FluentIterable.from(items).filter(isMiniProfile).transform(toMiniProfile).toList();


    }

    /**
     * Gives the index of the first profile row whose memberlogin equals the argument exactly, case
     * included, or -1 when none matches; rows holding other values never match.
     */
    public int findPositionByMemberLogin(String memberlogin) {

        Optional<InboxItem> optional = FluentIterable.from(items)
                .firstMatch(item -> {


                    if (item.getValue() instanceof MiniProfileData) {
                        MiniProfileData mini = (MiniProfileData) item.getValue();

                        return mini.getMemberlogin().equals(memberlogin);

                    }

                    return false;

                });
        if (optional.isPresent()) {

            return items.indexOf(optional.get());
        } else {
            return -1;
        }
    }

    /**
     * The second parameter is the item, despite its name. It goes in at index, and the rows from
     * there on are rebound so their positions update.
     */
    @Override
    public void insertItem(int index, InboxItem position) {

        items.add(index, position);

        notifyItemInserted(index);
        notifyItemRangeChanged(index, getItemCount());

    }


    /**
     * A null list counts as not empty, so it never triggers a refresh.
     */
    public boolean isItemsEmpty() {

        return ((items != null) && (items.isEmpty()));

    }




    /**
     * Re-tags and retitles a refine header for the given filter type without touching its button
     * or icon. If the last bound filter was disabled, the remembered icon is hidden again.
     */
    @Override
    public void onReDraw(RecyclerView.ViewHolder holder, String inboxFilterType) {

        if (!(holder instanceof RefineViewHolder))
            return;
        holder.itemView.setTag(inboxFilterType);
          bindHeaderTitle( ((RefineViewHolder)holder), inboxFilterType);

        if (!iconEnabled)
            hideCheckedIcon();

    }




}
