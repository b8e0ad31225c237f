/*
 * Builds an Epoxy list row that shows a title, a details line and an icon, with a click listener
 * on the whole row, using the complete_your_profile_row layout. Epoxy creates a holder through
 * createNewHolder, lets the holder look up its views in bindView once the row is inflated, and
 * then calls bind to copy this model's fields into those views. The constructor also makes a
 * MainNavigator from the given Context and keeps it in panelController.
 */
package com.zalvara.android.data.network.models;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.zalvara.android.ui.main.MainNavigator;
import com.sikhshaadi.android.R;

/**
 * The field is spelled titile, and that spelling runs through its accessors and the builder
 * subclass. Renaming it means changing all of those places together.
 */
public class CompleteYourProfileMenuListData extends EpoxyModelWithHolder<CompleteYourProfileMenuListData.CompleteYourProfileMenuListHolder> {
    View.OnClickListener clickListener;
    String details;
    int icon;
    MainNavigator panelController;
    String titile;

    class CompleteYourProfileMenuListHolder extends EpoxyHolder {
        ImageButton imgIcon;
        View itemView;
        TextView tvDetails;
        TextView tvTitle;

        CompleteYourProfileMenuListHolder() {
        }

        /**
         * Looks up the views by id once for each holder, so bind only sets their contents. If an
         * id is missing from the layout, its field stays null and bind throws
         * NullPointerException.
         */
        @Override
        protected void bindView(View itemView) {
            this.tvTitle = (TextView) itemView.findViewById(R.id.txt_title);
            this.tvDetails = (TextView) itemView.findViewById(R.id.txt_details);
            this.imgIcon = (ImageButton) itemView.findViewById(R.id.img_icon);
            this.itemView = itemView;
        }
    }

    public CompleteYourProfileMenuListData(Context context) {
        this.panelController = new MainNavigator(context);
    }

    public String getDetails() {
        return this.details;
    }

    public int getIcon() {
        return this.icon;
    }

    public String getTitile() {
        return this.titile;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }

    /**
     * Returns the title alone, which can be null before a title is set.
     */
    @Override
    public String toString() {
        return this.titile;
    }

    @Override
    protected CompleteYourProfileMenuListHolder createNewHolder(ViewParent parent) {
        return new CompleteYourProfileMenuListHolder();
    }

    @Override
    public void bind(CompleteYourProfileMenuListHolder holder) {
        holder.tvTitle.setText(this.titile);
        holder.tvDetails.setText(this.details);
        // The icon must be a drawable resource id. An unset icon is 0.
        holder.imgIcon.setImageResource(this.icon);
        // Passing the stored listener, even when it is null, replaces whatever listener a recycled
        // row view kept from an earlier bind.
        holder.itemView.setOnClickListener(this.clickListener);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.complete_your_profile_row;
    }
}
